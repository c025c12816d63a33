/*
 * Click listener that ignores the clicked view and, on each tap, calls the single-argument
 * AlertMessageDialog.write overload with the stored dialog.
 */
package o;

import android.view.View;

import com.branedex.prism1.phoenix.core.view.widgets.AlertMessageDialog;

public final class GetIssueTypeSearchUseCaseImpl implements View.OnClickListener {
    /**
     * Never reassigned, so all clicks act on this dialog.
     */
    private final AlertMessageDialog dialog;

    @Override
    public final void onClick(View view) {
        AlertMessageDialog.write(this.dialog);
    }

    public GetIssueTypeSearchUseCaseImpl(AlertMessageDialog dialog) {
        this.dialog = dialog;
    }
}
