/*
 * Adapts a Kotlin no-argument function to a view click listener, passing it to ClickHandlers on
 * each click.
 */
package app;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class FunctionClickListener implements View.OnClickListener {
    private Function0 action;

    @Override
    public final void onClick(View view) {
        ClickHandlers.handle(this.action);
    }

    public FunctionClickListener(Function0 action) {
        this.action = action;
    }
}
