/*
 * Calls WorkOrderDetailFragment.showGroups with the stored fragment on every click of the attached
 * view.
 */
package o;

import android.view.View;

import com.branedex.prism1.phoenix.core.view.fragments.WorkOrderDetailFragment;

public final class WorkOrderDetailGroupsClickListener implements View.OnClickListener {
    private final WorkOrderDetailFragment fragment;

    @Override
    public final void onClick(View view) {
        // Only the fragment captured in the constructor is passed; the view is ignored.
        WorkOrderDetailFragment.showGroups(this.fragment);
    }

    public WorkOrderDetailGroupsClickListener(WorkOrderDetailFragment f) {
        this.fragment = f;
    }
}
