/*
 * Click listener that ignores the clicked view and, on each tap, calls AlertMessageDialog's static
 * r8lambda2cjYUgBL_h3GYXosVpuLYmdKjEI with the dialog held here.
 */
package o;

import android.view.View;

import com.branedex.prism1.phoenix.core.view.widgets.AlertMessageDialog;

public final class GetInspectionDetailsUseCase implements View.OnClickListener {
    /**
     * Fixed at construction for the listener's whole lifetime.
     */
    private final AlertMessageDialog dialog;

    @Override
    public final void onClick(View view) {
        AlertMessageDialog.r8lambda2cjYUgBL_h3GYXosVpuLYmdKjEI(this.dialog);
    }

    public GetInspectionDetailsUseCase(AlertMessageDialog dialog) {
        this.dialog = dialog;
    }
}
