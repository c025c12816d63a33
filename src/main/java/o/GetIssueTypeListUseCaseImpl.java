/*
 * Click listener that ignores the clicked view and, on each tap, calls AlertMessageDialog's static
 * r8lambdarJQNM1M7Vkmb7bGfu3UBP50ggDI with the stored dialog.
 */
package o;

import android.view.View;

import com.branedex.prism1.phoenix.core.view.widgets.AlertMessageDialog;

public final class GetIssueTypeListUseCaseImpl implements View.OnClickListener {
    /**
     * Fixed at construction for the listener's whole lifetime.
     */
    private final AlertMessageDialog dialog;

    @Override
    public final void onClick(View view) {
        AlertMessageDialog.r8lambdarJQNM1M7Vkmb7bGfu3UBP50ggDI(this.dialog);
    }

    public GetIssueTypeListUseCaseImpl(AlertMessageDialog dialog) {
        this.dialog = dialog;
    }
}
