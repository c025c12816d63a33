/*
 * Click listener that ignores the clicked view and forwards every click to
 * AlertMessageDialog.onSecondaryClick, passing the dialog supplied to its constructor.
 */
package o;

import android.view.View;

import com.branedex.prism1.phoenix.core.view.widgets.AlertMessageDialog;

public final class AlertMessageDialogSecondaryClickListener implements View.OnClickListener {
    private AlertMessageDialog dialog;

    @Override
    public final void onClick(View view) {
        AlertMessageDialog.onSecondaryClick(this.dialog);
    }

    public AlertMessageDialogSecondaryClickListener(AlertMessageDialog alertMessageDialog) {
        this.dialog = alertMessageDialog;
    }
}
