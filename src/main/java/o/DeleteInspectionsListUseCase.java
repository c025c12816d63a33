/*
 * Click listener tied to one AlertMessageDialog; any click passes that dialog to
 * AlertMessageDialog.MediaDescriptionCompat and ignores the clicked view.
 */
package o;

import android.view.View;

import com.branedex.prism1.phoenix.core.view.widgets.AlertMessageDialog;

public final class DeleteInspectionsListUseCase implements View.OnClickListener {
    private AlertMessageDialog dialog;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AlertMessageDialog.MediaDescriptionCompat(this.dialog);
    }

    public DeleteInspectionsListUseCase(AlertMessageDialog alertMessageDialog) {
        this.dialog = alertMessageDialog;
    }
}
