/*
 * Click listener that ignores the clicked view and forwards every click to
 * InspectionSingleQuestionViewFragment.onPrimaryClicked, passing the fragment that was stored by
 * the constructor and is never reassigned.
 */
package app;

import android.view.View;

import com.branedex.prism1.phoenix.core.inspection.view.InspectionSingleQuestionViewFragment;

public final class QuestionViewPrimaryClickListener implements View.OnClickListener {
   private InspectionSingleQuestionViewFragment fragment;

   public QuestionViewPrimaryClickListener(InspectionSingleQuestionViewFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      InspectionSingleQuestionViewFragment.onPrimaryClicked(this.fragment);
   }
}
