/*
 * Forwards each click to the static click handler of the fragment captured at construction, so the
 * fragment does not need to implement the listener itself.
 */
package common;

import android.view.View;

import com.branedex.prism1.phoenix.core.allFilters.view.AllFiltersAndSortingFragment;

public final class AllFiltersClickListener implements View.OnClickListener {
    private AllFiltersAndSortingFragment fragment;

    public AllFiltersClickListener(AllFiltersAndSortingFragment allFiltersAndSortingFragment) {
        this.fragment = allFiltersAndSortingFragment;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view is ignored; only the stored fragment is passed on.
        AllFiltersAndSortingFragment.handleClick(this.fragment);
    }
}
