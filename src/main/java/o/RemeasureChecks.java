/*
 * Returns true only for a node with ParcelableVolumeInfo set whose PlaybackStateCompat() node
 * lacks one, or whose layout delegate has write_3 set.
 */
package o;

public final class RemeasureChecks {
    public static final boolean needsRemeasure(io_realm_kotlin_schema node) {
        if (node.ParcelableVolumeInfo != null) {
            io_realm_kotlin_schema related = node.PlaybackStateCompat();
            if ((related != null ? related.ParcelableVolumeInfo : null) == null || node.getLayoutDelegate$ui_release().write_3) {
                return true;
            }
        }
        return false;
    }
}
