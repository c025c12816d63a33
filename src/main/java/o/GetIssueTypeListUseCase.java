/*
 * Click listener that ignores the clicked view and forwards each tap to AlertMessageDialog.write,
 * with the dialog wrapped in a one-element Object array and two fixed ints.
 */
package o;

import android.view.View;

import com.branedex.prism1.phoenix.core.view.widgets.AlertMessageDialog;

public final class GetIssueTypeListUseCase implements View.OnClickListener {
    private final AlertMessageDialog dialog;

    @Override
    public final void onClick(View view) {
        // The final argument is the current millisecond clock cast to int, so only its low 32 bits
        // arrive.
        AlertMessageDialog.write(new Object[]{this.dialog}, 681310793, -681310787, (int) System.currentTimeMillis());
    }

    public GetIssueTypeListUseCase(AlertMessageDialog dialog) {
        this.dialog = dialog;
    }
}
