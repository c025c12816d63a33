/*
 * Click listener that ignores the clicked view and, on each tap, calls AlertMessageDialog's static
 * _init_lambda2 with the dialog captured at construction.
 */
package o;

import android.view.View;

import com.branedex.prism1.phoenix.core.view.widgets.AlertMessageDialog;

public final class GetInspectionDetailsUseCaseImpl implements View.OnClickListener {
    /**
     * Never reassigned, so all clicks act on this dialog.
     */
    private final AlertMessageDialog dialog;

    @Override
    public final void onClick(View view) {
        AlertMessageDialog._init_lambda2(this.dialog);
    }

    public GetInspectionDetailsUseCaseImpl(AlertMessageDialog dialog) {
        this.dialog = dialog;
    }
}
