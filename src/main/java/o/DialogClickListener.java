/*
 * Forwards every click on its view to AlertDataEntryDialog.onDialogClick for the dialog given to
 * the constructor, and ignores the clicked view itself.
 */
package o;

import android.view.View;

import com.branedex.prism1.phoenix.core.view.widgets.AlertDataEntryDialog;

public final class DialogClickListener implements View.OnClickListener {
    private AlertDataEntryDialog dialog;

    @Override
    public final void onClick(View view) {
        AlertDataEntryDialog.onDialogClick(this.dialog);
    }

    public DialogClickListener(AlertDataEntryDialog alertDataEntryDialog) {
        this.dialog = alertDataEntryDialog;
    }
}
