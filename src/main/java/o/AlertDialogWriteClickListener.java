/*
 * Forwards each click to AlertMessageDialog's static dispatch method, packing the stored dialog
 * and the clicked view into its argument array.
 */
package o;

import android.view.View;

import com.branedex.prism1.phoenix.core.view.widgets.AlertMessageDialog;

public final class AlertDialogWriteClickListener implements android.view.View.OnClickListener {

    private AlertMessageDialog dialog;

    @Override
    public final void onClick(View view) {
        // The final dispatch argument is the current time in milliseconds, cast to int.
        AlertMessageDialog.dispatch(new Object[]{
                dialog, view
        }, -1995749957, 1995749960, (int)System.currentTimeMillis());
    }

    public AlertDialogWriteClickListener(AlertMessageDialog alertMessageDialog) {
        dialog = alertMessageDialog;
    }
}
