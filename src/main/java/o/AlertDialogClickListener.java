/*
 * Forwards every click to AlertMessageDialog's static button handler for the dialog given at
 * construction, ignoring which view was clicked.
 */
package o;

import android.view.View;

import com.branedex.prism1.phoenix.core.view.widgets.AlertMessageDialog;

public final class AlertDialogClickListener implements android.view.View.OnClickListener {

    private AlertMessageDialog dialog;

    @Override
    public final void onClick(View view) {
        AlertMessageDialog.onButtonClick(dialog);
    }

    public AlertDialogClickListener(AlertMessageDialog alertMessageDialog) {
        dialog = alertMessageDialog;
    }
}
