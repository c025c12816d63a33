/*
 * Click listener that calls InspectionDetailFragment.onThirdDetailClicked with the fragment given
 * to its constructor, ignoring which View was clicked.
 */
package o;

import android.view.View;

import com.branedex.prism1.phoenix.core.inspection.view.InspectionDetailFragment;

public final class ThirdDetailClickListener implements View.OnClickListener {
    private InspectionDetailFragment owner;

    @Override
    public final void onClick(View v) {
        InspectionDetailFragment.onThirdDetailClicked(owner);
    }

    public ThirdDetailClickListener(
            InspectionDetailFragment owner
    ) {
        this.owner = owner;
    }
}
