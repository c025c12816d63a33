/*
 * Forwards a click to the static onViewClicked of the AllFiltersAndSortingFragment captured at
 * construction. The clicked view itself is not passed on.
 */
package o;

import android.view.View;

public final class AllFiltersClickListener implements View.OnClickListener {
    private com.branedex.prism1.phoenix.core.allFilters.view.AllFiltersAndSortingFragment fragment;

    @Override
    public final void onClick(View view) {
        // Every click on any view this listener is attached to has the same effect, because only
        // the stored fragment is passed.
        com.branedex.prism1.phoenix.core.allFilters.view.AllFiltersAndSortingFragment.onViewClicked(this.fragment);
    }

    public AllFiltersClickListener(com.branedex.prism1.phoenix.core.allFilters.view.AllFiltersAndSortingFragment allFiltersAndSortingFragment) {
        this.fragment = allFiltersAndSortingFragment;
    }
}
