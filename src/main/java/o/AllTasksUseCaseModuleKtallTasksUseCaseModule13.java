/*
 * Click listener that stores a Function0 and passes it to getAssetUseCaseModule$1$3.handleClick on
 * every click.
 */
package o;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class AllTasksUseCaseModuleKtallTasksUseCaseModule13 implements View.OnClickListener {
    public AllTasksUseCaseModuleKtallTasksUseCaseModule13(Function0 function0) {
        this.function = function0;
    }

    public final void onClick(View view) {
        getAssetUseCaseModule$1$3.handleClick(this.function);
    }

    private Function0 function;
}
