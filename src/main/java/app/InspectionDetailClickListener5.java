/*
 * Every click calls InspectionDetailFragment.onFifthActionClick with the fragment held since
 * construction; the listener keeps no other state and never reads the clicked view.
 */
package app;

import android.view.View;

import com.branedex.prism1.phoenix.core.inspection.view.InspectionDetailFragment;

public final class InspectionDetailClickListener5 implements View.OnClickListener {
    private InspectionDetailFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        InspectionDetailFragment.onFifthActionClick(this.fragment);
    }

    public InspectionDetailClickListener5(InspectionDetailFragment inspectionDetailFragment) {
        this.fragment = inspectionDetailFragment;
    }
}
