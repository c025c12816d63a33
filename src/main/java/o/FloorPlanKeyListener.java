/*
 * Lets AlertMessageDialog.handleKey decide from the key code alone whether a dialog key press is
 * consumed; the dialog and event go unused.
 */
package o;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.branedex.prism1.phoenix.core.view.widgets.AlertMessageDialog;

public final class FloorPlanKeyListener implements DialogInterface.OnKeyListener {
    @Override
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        return AlertMessageDialog.handleKey(i);
    }
}
