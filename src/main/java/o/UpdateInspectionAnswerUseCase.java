/*
 * Click listener that calls AlertMessageDialog.onConfirm with the dialog captured at construction,
 * whichever View was clicked.
 */
package o;

import android.view.View;

import com.branedex.prism1.phoenix.core.view.widgets.AlertMessageDialog;

public final class UpdateInspectionAnswerUseCase implements View.OnClickListener {
    private AlertMessageDialog dialog;

    public UpdateInspectionAnswerUseCase(AlertMessageDialog alertMessageDialog) {
        dialog = alertMessageDialog;
    }

    @Override
    public final void onClick(View view) {
        AlertMessageDialog.onConfirm(dialog);
    }
}
