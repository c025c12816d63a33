/*
 * Click listener that passes its activity, two fixed integers and the current time in
 * milliseconds, cast to int, to the static InspectionDetailsActivity.dispatch.
 */
package o;

import android.view.View;

import com.branedex.prism1.phoenix.core.inspection.view.InspectionDetailsActivity;

public final class InspectionDetailsClickListener implements View.OnClickListener {
    private InspectionDetailsActivity activity;

    @Override
    public final void onClick(View view) {
        InspectionDetailsActivity.dispatch(new Object[]{this.activity}, -2085810829, 2085810834, (int) System.currentTimeMillis());
    }

    public InspectionDetailsClickListener(InspectionDetailsActivity inspectionDetailsActivity) {
        this.activity = inspectionDetailsActivity;
    }
}
