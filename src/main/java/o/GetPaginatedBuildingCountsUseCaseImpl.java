/*
 * Click listener that ignores the clicked view and, on each tap, calls WorkOrderDetailFragment's
 * static MediaBrowserCompatSearchResultReceiver with the fragment captured at construction.
 */
package o;

import android.view.View;

import com.branedex.prism1.phoenix.core.view.fragments.WorkOrderDetailFragment;

public final class GetPaginatedBuildingCountsUseCaseImpl implements View.OnClickListener {
    /**
     * Set once, so every click acts on the same work-order fragment.
     */
    private final WorkOrderDetailFragment fragment;

    @Override
    public final void onClick(View view) {
        WorkOrderDetailFragment.MediaBrowserCompatSearchResultReceiver(this.fragment);
    }

    public GetPaginatedBuildingCountsUseCaseImpl(WorkOrderDetailFragment fragment) {
        this.fragment = fragment;
    }
}
