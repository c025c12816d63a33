/*
 * Delegates each click to InspectionDetailFragment.onFourthActionClick with the fragment captured
 * by the constructor; the clicked view is ignored, so attaching it to several views has the same
 * effect.
 */
package app;

import android.view.View;

import com.branedex.prism1.phoenix.core.inspection.view.InspectionDetailFragment;

public final class InspectionDetailClickListener4 implements View.OnClickListener {
    private InspectionDetailFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        InspectionDetailFragment.onFourthActionClick(this.fragment);
    }

    public InspectionDetailClickListener4(InspectionDetailFragment inspectionDetailFragment) {
        this.fragment = inspectionDetailFragment;
    }
}
