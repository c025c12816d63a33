/*
 * Click listener that hands its fragment to the static InspectionSingleQuestionViewFragment.write;
 * the clicked view is ignored, so every click does the same thing.
 */
package o;

import android.view.View;

import com.branedex.prism1.phoenix.core.inspection.view.InspectionSingleQuestionViewFragment;

public final class SingleQuestionClickListener implements View.OnClickListener {
    private InspectionSingleQuestionViewFragment fragment;

    @Override
    public final void onClick(View view) {
        InspectionSingleQuestionViewFragment.write(this.fragment);
    }

    public SingleQuestionClickListener(InspectionSingleQuestionViewFragment inspectionSingleQuestionViewFragment) {
        this.fragment = inspectionSingleQuestionViewFragment;
    }
}
