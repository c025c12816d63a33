/*
 * On every click, calls the fragment class's static refresh with the fragment supplied at
 * construction; the clicked view itself is ignored.
 */
package o;

import android.view.View;

public final class FragmentClickListener implements View.OnClickListener {
    private com.branedex.prism1.phoenix.core.inspection.view.questionanswerfragment.QuestionAnswerBaseFragment fragment;

    public FragmentClickListener(com.branedex.prism1.phoenix.core.inspection.view.questionanswerfragment.QuestionAnswerBaseFragment questionAnswerBaseFragment) {
        this.fragment = questionAnswerBaseFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        com.branedex.prism1.phoenix.core.inspection.view.questionanswerfragment.QuestionAnswerBaseFragment.refresh(this.fragment);
    }
}
