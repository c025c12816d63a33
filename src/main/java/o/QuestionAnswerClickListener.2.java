/*
 * A click listener bound to one question-answer fragment, passing each click to the fragment's
 * static dispatch with the fragment wrapped in an array.
 */
package o;

import android.view.View;

import com.branedex.prism1.phoenix.core.inspection.view.questionanswerfragment.QuestionAnswerBaseFragment;

public final class QuestionAnswerClickListener implements View.OnClickListener{
    public QuestionAnswerClickListener(QuestionAnswerBaseFragment questionAnswerBaseFragment) {
        this.fragment = questionAnswerBaseFragment;
    }

    private QuestionAnswerBaseFragment fragment;

    /**
     * The clicked view is not passed on; only the fragment, two fixed constants and the current
     * time in milliseconds, truncated by the int cast, reach dispatch.
     */
    @Override
    public final void onClick(View view) {
        // Hands the click to the fragment's static dispatcher.
        QuestionAnswerBaseFragment.dispatch(new Object[]{fragment}, 1874221295, -1874221294, (int) System.currentTimeMillis());
    }
}
