/*
 * Click listener that passes each click on to the fragment's static filter handler, giving it the
 * fragment stored at construction.
 */
package o;

import android.view.View;

import com.branedex.prism1.phoenix.core.allFilters.view.AllFiltersAndSortingFragment;

public final class FilterClickListener implements View.OnClickListener {
    private AllFiltersAndSortingFragment fragment;

    @Override
    public final void onClick(View view) {
        // The clicked view is not used.
        AllFiltersAndSortingFragment.handleFilterClick(this.fragment);
    }

    public FilterClickListener(AllFiltersAndSortingFragment allFiltersAndSortingFragment) {
        this.fragment = allFiltersAndSortingFragment;
    }
}
