/*
 * Forwards each click on the view it is attached to into AlertDataEntryDialog's static assignees
 * handler, passing the dialog given at construction.
 */
package o;

import android.view.View;

import com.branedex.prism1.phoenix.core.view.widgets.AlertDataEntryDialog;

public final class AssigneesClickListener implements View.OnClickListener {
    private AlertDataEntryDialog dialog;

    @Override
    public final void onClick(View view) {
        AlertDataEntryDialog.onAssigneesClick(this.dialog);
    }

    public AssigneesClickListener(AlertDataEntryDialog alertDataEntryDialog) {
        this.dialog = alertDataEntryDialog;
    }
}
