/*
 * Click listener that calls AlertMessageDialog.onCancel with the dialog captured at construction,
 * without consulting the clicked View.
 */
package o;

import android.view.View;

import com.branedex.prism1.phoenix.core.view.widgets.AlertMessageDialog;

public final class UpdateInspectionAnswerUseCaseImpl implements View.OnClickListener {
    private AlertMessageDialog dialog;

    public UpdateInspectionAnswerUseCaseImpl(AlertMessageDialog alertMessageDialog) {
        dialog = alertMessageDialog;
    }

    @Override
    public final void onClick(View view) {
        AlertMessageDialog.onCancel(dialog);
    }
}
