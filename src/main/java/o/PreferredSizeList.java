/*
 * Reorders candidate sizes so that a preferred size from a DeviceFeatures source comes first. With
 * no source or no preference, the very same input list is returned.
 */
package o;

import android.util.Size;

import java.util.ArrayList;
import java.util.List;

public class PreferredSizeList {
    private final SearchViewSearchAutoComplete source;

    public PreferredSizeList() {
        this(DeviceFeatures.get(SearchViewSearchAutoComplete.class));
    }

    PreferredSizeList(SearchViewSearchAutoComplete searchViewSearchAutoComplete) {
        this.source = searchViewSearchAutoComplete;
    }

    // Moves the preferred size, if there is one, to the front of the list.
    public List<Size> applyPreferredSize(SizeSelection.Request request, List<Size> fullList) {
        if (this.source == null) {
            return fullList;
        }
        Size preferredSize = this.source.getPreferredSize(request);
        if (preferredSize == null) {
            return fullList;
        }
        // The preferred size goes first even if fullList lacks it, and every entry equal to it is
        // dropped: with B preferred, [A, B, B] gives [B, A].
        List<Size> sizes = new ArrayList<>();
        sizes.add(preferredSize);
        for (Size size : fullList) {
            if (!size.equals(preferredSize)) {
                sizes.add(size);
            }
        }
        return sizes;
    }
}
