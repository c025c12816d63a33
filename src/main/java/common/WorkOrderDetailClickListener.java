/*
 * Click listener bound to one WorkOrderDetailFragment that forwards every click to that fragment
 * class's static read method.
 */
package common;

import android.view.View;

import com.branedex.prism1.phoenix.core.view.fragments.WorkOrderDetailFragment;

public final class WorkOrderDetailClickListener implements View.OnClickListener {
    /**
     * Set once by the constructor; holding it keeps the fragment reachable for as long as the
     * listener is referenced.
     */
    private WorkOrderDetailFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Hands the click to the fragment's static dispatcher.
        WorkOrderDetailFragment.read(new Object[]{this.fragment}, 2137424566, -2137424566, (int) System.currentTimeMillis());
    }

    public WorkOrderDetailClickListener(WorkOrderDetailFragment workOrderDetailFragment) {
        this.fragment = workOrderDetailFragment;
    }
}
