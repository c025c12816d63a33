/*
 * Calls WorkOrderDetailFragment.refreshBuildingCounts for the stored fragment on each click,
 * whichever view carries this listener.
 */
package o;

import android.view.View;

import com.branedex.prism1.phoenix.core.view.fragments.WorkOrderDetailFragment;

public final class BuildingCountsRefreshClickListener implements View.OnClickListener {
    private final WorkOrderDetailFragment fragment;

    @Override
    public final void onClick(View view) {
        // Only the fragment captured in the constructor is passed; the clicked view is not.
        WorkOrderDetailFragment.refreshBuildingCounts(this.fragment);
    }

    public BuildingCountsRefreshClickListener(WorkOrderDetailFragment f) {
        this.fragment = f;
    }
}
