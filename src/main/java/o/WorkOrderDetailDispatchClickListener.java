/*
 * Forwards each click to WorkOrderDetailFragment.dispatch with the stored fragment wrapped in a
 * one-element Object array.
 */
package o;

import android.view.View;

import com.branedex.prism1.phoenix.core.view.fragments.WorkOrderDetailFragment;

public final class WorkOrderDetailDispatchClickListener implements View.OnClickListener {
    private final WorkOrderDetailFragment fragment;

    @Override
    public final void onClick(View view) {
        // The call also passes two fixed ints and the current time cast to int, but never the
        // clicked view.
        WorkOrderDetailFragment.dispatch(new Object[]{this.fragment}, 1448407188, -1448407177, (int) System.currentTimeMillis());
    }

    public WorkOrderDetailDispatchClickListener(WorkOrderDetailFragment f) {
        this.fragment = f;
    }
}
