/*
 * Cancels the stored AlertMessageDialog through its static cancel method whenever the attached
 * view is clicked.
 */
package o;

import android.view.View;

import com.branedex.prism1.phoenix.core.view.widgets.AlertMessageDialog;

public final class AlertMessageDialogCancelListener implements View.OnClickListener {
    private final AlertMessageDialog dialog;

    @Override
    public final void onClick(View view) {
        // The view argument plays no part; the dialog fixed at construction is the only input.
        AlertMessageDialog.cancel(this.dialog);
    }

    public AlertMessageDialogCancelListener(AlertMessageDialog d) {
        this.dialog = d;
    }
}
