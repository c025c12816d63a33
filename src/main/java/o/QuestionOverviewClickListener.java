/*
 * Click listener that passes the fragment it was built with to the static
 * InspectionQuestionOverviewFragment.read, ignoring which view was clicked.
 */
package o;

import android.view.View;

import com.branedex.prism1.phoenix.core.inspection.view.InspectionQuestionOverviewFragment;

public final class QuestionOverviewClickListener implements View.OnClickListener {
    private InspectionQuestionOverviewFragment fragment;

    @Override
    public final void onClick(View view) {
        InspectionQuestionOverviewFragment.read(this.fragment);
    }

    public QuestionOverviewClickListener(InspectionQuestionOverviewFragment inspectionQuestionOverviewFragment) {
        this.fragment = inspectionQuestionOverviewFragment;
    }
}
