/*
 * Opens building counts by calling WorkOrderDetailFragment.showBuildingCounts with the stored
 * fragment whenever the attached view is clicked.
 */
package o;

import android.view.View;

import com.branedex.prism1.phoenix.core.view.fragments.WorkOrderDetailFragment;

public final class BuildingCountsClickListener implements View.OnClickListener {
    private final WorkOrderDetailFragment fragment;

    @Override
    public final void onClick(View view) {
        // The view argument is ignored; the fragment fixed at construction is used.
        WorkOrderDetailFragment.showBuildingCounts(this.fragment);
    }

    public BuildingCountsClickListener(WorkOrderDetailFragment f) {
        this.fragment = f;
    }
}
