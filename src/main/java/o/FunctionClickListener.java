package o;

import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * Click listener that ignores the view and passes its stored Function0 to ClickActions.run.
 */
public final class FunctionClickListener implements View.OnClickListener {
    private Function0 function;

    @Override
    public final void onClick(View view) {
        ClickActions.run(this.function);
    }

    public FunctionClickListener(Function0 function) {
        this.function = function;
    }
}
