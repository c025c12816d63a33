/*
 * Click listener that calls InspectionDetailFragment.onFourthDetailClicked with the fragment given
 * to its constructor, ignoring which View was clicked.
 */
package o;

import android.view.View;

import com.branedex.prism1.phoenix.core.inspection.view.InspectionDetailFragment;

public final class FourthDetailClickListener implements View.OnClickListener {
    private InspectionDetailFragment owner;

    @Override
    public final void onClick(View v) {
        InspectionDetailFragment.onFourthDetailClicked(owner);
    }

    public FourthDetailClickListener(
            InspectionDetailFragment owner
    ) {
        this.owner = owner;
    }
}
