/*
 * Calls AlertMessageDialog.dispatchAlert with the stored dialog on each click, like the dispatch
 * listener but with another fixed int pair.
 */
package o;

import android.view.View;

import com.branedex.prism1.phoenix.core.view.widgets.AlertMessageDialog;

public final class AlertMessageDialogIssueClickListener implements View.OnClickListener {
    private final AlertMessageDialog dialog;

    @Override
    public final void onClick(View view) {
        // The array holds only the dialog; the two ints and the truncated current time complete
        // the call.
        AlertMessageDialog.dispatchAlert(new Object[]{this.dialog}, 1410758426, -1410758422, (int) System.currentTimeMillis());
    }

    public AlertMessageDialogIssueClickListener(AlertMessageDialog d) {
        this.dialog = d;
    }
}
