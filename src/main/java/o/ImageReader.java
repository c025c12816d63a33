/*
 * FilenameFilter that accepts a file when the NameFilter matches its bare name; the parent
 * directory argument is ignored.
 */
package o;

import java.io.File;
import java.io.FilenameFilter;

public final class ImageReader implements FilenameFilter {
    private NameFilter filter;

    @Override // java.io.FilenameFilter
    public final boolean accept(File file, String str) {
        return this.filter.matches(str);
    }

    public ImageReader(NameFilter nameFilter) {
        this.filter = nameFilter;
    }
}
