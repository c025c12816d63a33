/*
 * Sends every click on the attached view to AlertMessageDialog.confirm for the dialog held by this
 * listener.
 */
package o;

import android.view.View;

import com.branedex.prism1.phoenix.core.view.widgets.AlertMessageDialog;

public final class AlertMessageDialogConfirmListener implements View.OnClickListener {
    private final AlertMessageDialog dialog;

    @Override
    public final void onClick(View view) {
        // The clicked view is ignored; the result depends only on the stored dialog.
        AlertMessageDialog.confirm(this.dialog);
    }

    public AlertMessageDialogConfirmListener(AlertMessageDialog d) {
        this.dialog = d;
    }
}
