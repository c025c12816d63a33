/*
 * Forwards each click on the view it is attached to to AllFiltersAndSortingFragment.handleClick,
 * carrying the fragment given at construction.
 */
package o;

import android.view.View;
import com.branedex.prism1.phoenix.core.allFilters.view.AllFiltersAndSortingFragment;

public final class AllFiltersClickListener implements View.OnClickListener {
    private AllFiltersAndSortingFragment fragment;

    @Override
    public final void onClick(View view) {
        // The two integer constants pass through unchanged, and the last argument is the current
        // time cast to int, which keeps its low 32 bits.
        AllFiltersAndSortingFragment.handleClick(new Object[]{this.fragment}, -1803811375, 1803811381, (int) System.currentTimeMillis());
    }

    public AllFiltersClickListener(AllFiltersAndSortingFragment allFiltersAndSortingFragment) {
        this.fragment = allFiltersAndSortingFragment;
    }
}
