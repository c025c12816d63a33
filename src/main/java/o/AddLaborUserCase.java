/*
 * Click listener that forwards every click to the static AlertMessageDialog.PlaybackStateCompat,
 * passing the dialog captured at construction and ignoring which view was clicked.
 */
package o;

import android.view.View;

public final class AddLaborUserCase implements View.OnClickListener {
    private com.branedex.prism1.phoenix.core.view.widgets.AlertMessageDialog dialog;

    @Override
    public final void onClick(View view) {
        com.branedex.prism1.phoenix.core.view.widgets.AlertMessageDialog.PlaybackStateCompat(dialog);
    }

    public AddLaborUserCase(com.branedex.prism1.phoenix.core.view.widgets.AlertMessageDialog dialog) {
        this.dialog = dialog;
    }
}
