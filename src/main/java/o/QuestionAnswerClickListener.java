package o;

import android.view.View;

import com.branedex.prism1.phoenix.core.inspection.view.questionanswerfragment.QuestionAnswerBaseFragment;

/**
 * Click listener that ignores the clicked view and forwards each click to the static handler on
 * the question-answer fragment it was built with.
 */
public final class QuestionAnswerClickListener implements View.OnClickListener {
    private QuestionAnswerBaseFragment fragment;

    @Override
    public final void onClick(View view) {
        QuestionAnswerBaseFragment.handleClick(this.fragment);
    }

    public QuestionAnswerClickListener(QuestionAnswerBaseFragment questionAnswerBaseFragment) {
        this.fragment = questionAnswerBaseFragment;
    }
}
