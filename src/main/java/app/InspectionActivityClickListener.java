/*
 * Click listener that ignores which view was clicked and calls
 * InspectionDetailsActivity.onFirstActionClick with the activity given to its constructor, keeping
 * that reference as long as the listener lives.
 */
package app;

import android.view.View;

import com.branedex.prism1.phoenix.core.inspection.view.InspectionDetailsActivity;

public final class InspectionActivityClickListener implements View.OnClickListener {
    private InspectionDetailsActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        InspectionDetailsActivity.onFirstActionClick(this.activity);
    }

    public InspectionActivityClickListener(InspectionDetailsActivity inspectionDetailsActivity) {
        this.activity = inspectionDetailsActivity;
    }
}
