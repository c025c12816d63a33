/*
 * Forwards every click to InspectionSingleQuestionViewFragment.handleClick with the fragment given
 * at construction, ignoring which view was clicked.
 */
package common;

import android.view.View;

import com.branedex.prism1.phoenix.core.inspection.view.InspectionSingleQuestionViewFragment;

public final class FragmentClickListener implements View.OnClickListener {
  @Override
  public final void onClick(View view) {
    InspectionSingleQuestionViewFragment.handleClick(fragment);
  }

  private InspectionSingleQuestionViewFragment fragment;

  public FragmentClickListener(InspectionSingleQuestionViewFragment fragment) {
    this.fragment = fragment;
  }
}
