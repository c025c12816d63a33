/*
 * Click listener that ignores the clicked view and, on each tap, calls AlertMessageDialog's static
 * accessensureViewModelStore with the dialog captured at construction.
 */
package o;

import android.view.View;

import com.branedex.prism1.phoenix.core.view.widgets.AlertMessageDialog;

public final class GetInspSerdyFormUseCaseImpl implements View.OnClickListener {
    /**
     * Never reassigned, so all clicks act on this dialog.
     */
    private final AlertMessageDialog dialog;

    @Override
    public final void onClick(View view) {
        AlertMessageDialog.accessensureViewModelStore(this.dialog);
    }

    public GetInspSerdyFormUseCaseImpl(AlertMessageDialog dialog) {
        this.dialog = dialog;
    }
}
