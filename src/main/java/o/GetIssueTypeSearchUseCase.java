/*
 * Click listener that ignores the clicked view and forwards each tap to AlertMessageDialog.write,
 * with the dialog in a one-element Object array and two fixed ints.
 */
package o;

import android.view.View;

import com.branedex.prism1.phoenix.core.view.widgets.AlertMessageDialog;

public final class GetIssueTypeSearchUseCase implements View.OnClickListener {
    private final AlertMessageDialog dialog;

    @Override
    public final void onClick(View view) {
        // The same write entry point as the issue-type list listener, reached with a different
        // fixed pair and the truncated current time.
        AlertMessageDialog.write(new Object[]{this.dialog}, 1670497656, -1670497654, (int) System.currentTimeMillis());
    }

    public GetIssueTypeSearchUseCase(AlertMessageDialog dialog) {
        this.dialog = dialog;
    }
}
