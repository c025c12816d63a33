/*
 * Click listener that ignores the clicked view and, on each tap, calls AlertMessageDialog's static
 * _init_lambda4 with the dialog captured at construction.
 */
package o;

import android.view.View;

import com.branedex.prism1.phoenix.core.view.widgets.AlertMessageDialog;

public final class GetInspectionRequiredUseCase implements View.OnClickListener {
    /**
     * Set once, so every click acts on the same dialog.
     */
    private final AlertMessageDialog dialog;

    @Override
    public final void onClick(View view) {
        AlertMessageDialog._init_lambda4(this.dialog);
    }

    public GetInspectionRequiredUseCase(AlertMessageDialog dialog) {
        this.dialog = dialog;
    }
}
