/*
 * Click listener that calls InspectionDetailFragment.onFirstDetailClicked with the fragment given
 * to its constructor, ignoring which View was clicked.
 */
package o;

import android.view.View;

import com.branedex.prism1.phoenix.core.inspection.view.InspectionDetailFragment;

public final class FirstDetailClickListener implements View.OnClickListener {
    private InspectionDetailFragment owner;

    @Override
    public final void onClick(View v) {
        InspectionDetailFragment.onFirstDetailClicked(owner);
    }

    public FirstDetailClickListener(
            InspectionDetailFragment owner
    ) {
        this.owner = owner;
    }
}
