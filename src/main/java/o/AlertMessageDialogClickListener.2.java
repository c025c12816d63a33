/*
 * Calls AlertMessageDialog.dismissAlert on the stored dialog for every click on the attached view.
 */
package o;

import android.view.View;

import com.branedex.prism1.phoenix.core.view.widgets.AlertMessageDialog;

public final class AlertMessageDialogClickListener implements View.OnClickListener {
    private final AlertMessageDialog dialog;

    @Override
    public final void onClick(View view) {
        // Uses only the dialog captured in the constructor, never the clicked view.
        AlertMessageDialog.dismissAlert(this.dialog);
    }

    public AlertMessageDialogClickListener(AlertMessageDialog d) {
        this.dialog = d;
    }
}
