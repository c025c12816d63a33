/*
 * Click listener tied to one AllFiltersAndSortingFragment. Each click calls that fragment class's
 * static MediaBrowserCompatMediaItem with the stored fragment and ignores the clicked view.
 */
package o;

import android.view.View;
import com.branedex.prism1.phoenix.core.allFilters.view.AllFiltersAndSortingFragment;

public final class isNteLimit implements View.OnClickListener {
    private AllFiltersAndSortingFragment fragment;

    public isNteLimit(AllFiltersAndSortingFragment allFiltersAndSortingFragment) {
        this.fragment = allFiltersAndSortingFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AllFiltersAndSortingFragment.MediaBrowserCompatMediaItem(this.fragment);
    }
}
