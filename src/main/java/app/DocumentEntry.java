/*
 * Base for entries in a parent-linked document tree, whose public factory wraps a content Uri as
 * an entry.
 */
package app;

import android.content.Context;
import android.net.Uri;

public abstract class DocumentEntry {
    private final DocumentEntry parent;

    DocumentEntry(DocumentEntry parent) {
        this.parent = parent;
    }

    public static DocumentEntry create(Context context, Uri uri) {
        // The null parent makes the returned entry a root.
        return new UriDocumentEntry(null, context, uri);
    }

    public abstract boolean isValid();
}
