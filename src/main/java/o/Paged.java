/*
 * Contract that fetches a page as a string, given a Uri and three string arguments.
 */
package o;

import android.net.Uri;

public interface Paged {
    String fetchPage(Uri uri, String first, String second, String third);
}
