/*
 * Forwards each click to a static AlertMessageDialog method, passing the dialog supplied at
 * construction; the clicked view is ignored.
 */
package o;

import android.view.View;

import com.branedex.prism1.phoenix.core.view.widgets.AlertMessageDialog;

public final class LoadFloorPlanClickListener implements View.OnClickListener {
    private AlertMessageDialog dialog;

    public LoadFloorPlanClickListener(final AlertMessageDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View view) {
        AlertMessageDialog.r8lambda7aKmqYuIF_m7fi95T1aOJxSNE(this.dialog);
    }
}
