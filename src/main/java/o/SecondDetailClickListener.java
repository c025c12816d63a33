/*
 * Click listener that calls InspectionDetailFragment.onSecondDetailClicked with the fragment given
 * to its constructor, ignoring which View was clicked.
 */
package o;

import android.view.View;

import com.branedex.prism1.phoenix.core.inspection.view.InspectionDetailFragment;

public final class SecondDetailClickListener implements View.OnClickListener {
    private InspectionDetailFragment owner;

    @Override
    public final void onClick(View v) {
        InspectionDetailFragment.onSecondDetailClicked(owner);
    }

    public SecondDetailClickListener(
            InspectionDetailFragment owner
    ) {
        this.owner = owner;
    }
}
