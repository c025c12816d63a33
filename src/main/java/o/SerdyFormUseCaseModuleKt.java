/*
 * Forwards each click to PmTaskUseCaseModuleKtpmTaskUseCaseModule19.handleClick with the module
 * given at construction, ignoring the clicked view.
 */
package o;

import android.view.View;

public final class SerdyFormUseCaseModuleKt implements View.OnClickListener {
    private PmTaskUseCaseModuleKtpmTaskUseCaseModule19 module;

    public SerdyFormUseCaseModuleKt(PmTaskUseCaseModuleKtpmTaskUseCaseModule19 pmTaskUseCaseModuleKtpmTaskUseCaseModule19) {
        this.module = pmTaskUseCaseModuleKtpmTaskUseCaseModule19;
    }

    @Override
    public final void onClick(View view) {
        PmTaskUseCaseModuleKtpmTaskUseCaseModule19.handleClick(this.module);
    }
}
