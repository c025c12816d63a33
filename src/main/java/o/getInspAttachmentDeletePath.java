/*
 * Holder for a public Cursor field, which is null until a caller sets it.
 */
package o;

import android.database.Cursor;

public final class getInspAttachmentDeletePath {
    public Cursor cursor;

    public getInspAttachmentDeletePath(getEquipmentV2Path path) {
        this();
    }

    private getInspAttachmentDeletePath() {
    }
}
