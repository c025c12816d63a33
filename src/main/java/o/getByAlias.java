/*
 * Declares a single lookup that returns a database Cursor for a given Uri.
 */
package o;

import android.database.Cursor;
import android.net.Uri;

interface getByAlias {
    public Cursor query(Uri uri);
}
