/*
 * Sends every click on the attached view to AlertMessageDialog.retry for the dialog given at
 * construction.
 */
package o;

import android.view.View;

import com.branedex.prism1.phoenix.core.view.widgets.AlertMessageDialog;

public final class AlertMessageDialogRetryListener implements View.OnClickListener {
    private final AlertMessageDialog dialog;

    @Override
    public final void onClick(View view) {
        // Only the stored dialog is passed; the clicked view is not used.
        AlertMessageDialog.retry(this.dialog);
    }

    public AlertMessageDialogRetryListener(AlertMessageDialog d) {
        this.dialog = d;
    }
}
