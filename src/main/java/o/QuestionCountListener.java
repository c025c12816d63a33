package o;

import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * Holds a Function0 and passes it to QuestionCounter.invokeCallback on each click, so what runs
 * depends on the supplied function.
 */
public final class QuestionCountListener implements View.OnClickListener {
    private final Function0 callback;

    @Override
    public final void onClick(View view) {
        QuestionCounter.invokeCallback(this.callback);
    }

    public QuestionCountListener(Function0 function0) {
        this.callback = function0;
    }
}
