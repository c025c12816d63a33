/*
 * Routes every click to InspectionDetailsActivity.onSecondActionClick with the activity captured
 * at construction; the clicked view is not used, so one instance can serve any number of views.
 */
package app;

import android.view.View;

import com.branedex.prism1.phoenix.core.inspection.view.InspectionDetailsActivity;

public final class InspectionActivityClickListener2 implements View.OnClickListener {
    private InspectionDetailsActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        InspectionDetailsActivity.onSecondActionClick(this.activity);
    }

    public InspectionActivityClickListener2(InspectionDetailsActivity inspectionDetailsActivity) {
        this.activity = inspectionDetailsActivity;
    }
}
