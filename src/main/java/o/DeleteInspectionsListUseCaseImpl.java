/*
 * Click listener tied to one AlertMessageDialog; any click passes that dialog to the static
 * AlertMessageDialog.r8lambdaTBM3L3VS_9NHmoEBNDr8MKJejY8 method, whatever view was clicked.
 */
package o;

import android.view.View;

import com.branedex.prism1.phoenix.core.view.widgets.AlertMessageDialog;

public final class DeleteInspectionsListUseCaseImpl implements View.OnClickListener {
    private AlertMessageDialog dialog;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AlertMessageDialog.r8lambdaTBM3L3VS_9NHmoEBNDr8MKJejY8(this.dialog);
    }

    public DeleteInspectionsListUseCaseImpl(AlertMessageDialog alertMessageDialog) {
        this.dialog = alertMessageDialog;
    }
}
