/*
 * Click listener that passes every click on its view to AlertMessageDialog.handleClick, along with
 * the dialog given when the listener was built.
 */
package o;

import android.view.View;
import com.branedex.prism1.phoenix.core.view.widgets.AlertMessageDialog;

public final class getGetCurrentUserUseCase implements View.OnClickListener {
    private AlertMessageDialog dialog;

    @Override
    public final void onClick(View view) {
        AlertMessageDialog.handleClick(dialog);
    }

    public getGetCurrentUserUseCase(AlertMessageDialog dialog) {
        this.dialog = dialog;
    }
}
