/*
 * Click listener that forwards each click to InspectionDetailFragment.onInspectionClicked, passing
 * the fragment and the Inspection captured at construction. The clicked View plays no part in the
 * call.
 */
package o;

import android.view.View;

import com.branedex.kmm.core.interfaces.data.Inspection;
import com.branedex.prism1.phoenix.core.inspection.view.InspectionDetailFragment;

public final class InspectionClickListener implements View.OnClickListener {
    private InspectionDetailFragment owner;
    private Inspection object;

    @Override
    public final void onClick(View v) {
        // Both values are fixed when the listener is built, so one listener is needed per
        // Inspection shown.
        InspectionDetailFragment.onInspectionClicked(owner, object);
    }

    public InspectionClickListener(
            InspectionDetailFragment owner,
            Inspection object
    ) {
        this.owner = owner;
        this.object = object;
    }
}
