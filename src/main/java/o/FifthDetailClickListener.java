/*
 * Click listener that calls InspectionDetailFragment.onFifthDetailClicked with the fragment given
 * to its constructor, ignoring which View was clicked.
 */
package o;

import android.view.View;

import com.branedex.prism1.phoenix.core.inspection.view.InspectionDetailFragment;

public final class FifthDetailClickListener implements View.OnClickListener {
    private InspectionDetailFragment owner;

    @Override
    public final void onClick(View v) {
        InspectionDetailFragment.onFifthDetailClicked(owner);
    }

    public FifthDetailClickListener(
            InspectionDetailFragment owner
    ) {
        this.owner = owner;
    }
}
