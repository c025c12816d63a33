/*
 * Forwards each click to the static AlertMessageDialog.write with the stored dialog in a
 * one-element array, two fixed integers and the current time cast to int; the clicked view is
 * ignored.
 */
package o;

import android.view.View;

import com.branedex.prism1.phoenix.core.view.widgets.AlertMessageDialog;

public final class AssigneesClickListener implements View.OnClickListener {
    private AlertMessageDialog dialog;

    public AssigneesClickListener(final AlertMessageDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View view) {
        AlertMessageDialog.write(new Object[]{this.dialog}, 347699857, -347699856, (int) System.currentTimeMillis());
    }
}
