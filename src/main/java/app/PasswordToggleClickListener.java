/*
 * Toggles the owner's text field between masked and plain text on each click, keeping the cursor
 * where it was.
 */
package app;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.TextView;

public final class PasswordToggleClickListener implements View.OnClickListener {
    private PasswordToggleDelegate owner;

    public PasswordToggleClickListener(PasswordToggleDelegate passwordEditTextRes) {
        owner = passwordEditTextRes;
    }

    @Override
    public final void onClick(View view) {
        TextView editText = owner.editText;
        if (editText != null) {
            // Captured before the swap so it can be restored afterwards; -1 means no selection,
            // which the check below skips.
            int start = editText.getSelectionEnd();
            if (owner.editText != null && owner.editText.getTransformationMethod() instanceof PasswordTransformationMethod) {
                owner.editText.setTransformationMethod(null);
            } else {
                owner.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            if (start >= 0) {
                owner.editText.setSelection(start);
            }
            // Written after every toggle, whichever way it went.
            owner.toggleState.write(false);
        }
    }
}
