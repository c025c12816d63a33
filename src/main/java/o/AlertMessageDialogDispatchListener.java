/*
 * Passes the stored dialog to AlertMessageDialog.dispatchAlert on each click, wrapped in a
 * one-element Object array.
 */
package o;

import android.view.View;

import com.branedex.prism1.phoenix.core.view.widgets.AlertMessageDialog;

public final class AlertMessageDialogDispatchListener implements View.OnClickListener {
    private final AlertMessageDialog dialog;

    @Override
    public final void onClick(View view) {
        // Besides the array, two fixed ints and the current time cast to int are passed.
        AlertMessageDialog.dispatchAlert(new Object[]{this.dialog}, -2123606921, 2123606926, (int) System.currentTimeMillis());
    }

    public AlertMessageDialogDispatchListener(AlertMessageDialog d) {
        this.dialog = d;
    }
}
