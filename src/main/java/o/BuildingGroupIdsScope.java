/*
 * A click listener that holds one StaticFiltersListFragment and hands it to that class's static
 * read method on each click; the clicked view is ignored.
 */
package o;

import android.view.View;

public final class BuildingGroupIdsScope implements View.OnClickListener {
    private com.branedex.prism1.phoenix.core.allFilters.view.StaticFiltersListFragment fragment;

    @Override
    public final void onClick(final View view) {
        com.branedex.prism1.phoenix.core.allFilters.view.StaticFiltersListFragment.read(this.fragment);
    }

    public BuildingGroupIdsScope(com.branedex.prism1.phoenix.core.allFilters.view.StaticFiltersListFragment fragment) {
        this.fragment = fragment;
    }
}
