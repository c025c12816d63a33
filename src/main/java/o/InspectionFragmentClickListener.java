/*
 * A click listener that forwards every click to InspectionSingleQuestionViewFragment.handleClick
 * for the fragment given at construction, ignoring which view was clicked.
 */
package o;

import android.view.View;

import com.branedex.prism1.phoenix.core.inspection.view.InspectionSingleQuestionViewFragment;

public final class InspectionFragmentClickListener implements View.OnClickListener {
    private InspectionSingleQuestionViewFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        InspectionSingleQuestionViewFragment.handleClick(this.fragment);
    }

    public InspectionFragmentClickListener(InspectionSingleQuestionViewFragment inspectionSingleQuestionViewFragment) {
        this.fragment = inspectionSingleQuestionViewFragment;
    }
}
