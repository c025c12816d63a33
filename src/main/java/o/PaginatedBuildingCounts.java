/*
 * Holds a mutable list of Glide ImageHeaderParser objects. The getter reads the field under the
 * instance lock but returns the live list itself.
 */
package o;

import java.util.ArrayList;
import java.util.List;

public final class PaginatedBuildingCounts {
    public final List<com.bumptech.glide.load.ImageHeaderParser> imageHeaderParsers = new ArrayList();

    public final List<com.bumptech.glide.load.ImageHeaderParser> getImageHeaderParsers() {
        List<com.bumptech.glide.load.ImageHeaderParser> list;
        synchronized (this) {
            list = this.imageHeaderParsers;
        }
        return list;
    }
}
