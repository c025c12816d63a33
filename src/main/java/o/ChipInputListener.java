/*
 * Links an hour and a minute chip input so keyboard actions move the selection between them.
 * attach must run first to install the IME options and listeners. After that, editor actions and
 * key events call setMode, which checks the matching chip and stores 10 (hour) or 12 (minute) in
 * host.selection. onKey reads host.selection to decide which field's rules apply.
 */
package o;

import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.timepicker.ChipTextInputComboView;

final class ChipInputListener implements TextView.OnEditorActionListener, View.OnKeyListener {
    private final ChipTextInputComboView hourInput;
    private final TimeInputHost host;
    private final ChipTextInputComboView minuteInput;
    /**
     * Re-entry guard: a key event raised while onKey is still running returns false at once
     * instead of being handled twice.
     */
    private boolean handlingKey = false;

    ChipInputListener(ChipTextInputComboView chipTextInputComboView, ChipTextInputComboView chipTextInputComboView2, TimeInputHost host) {
        this.hourInput = chipTextInputComboView;
        this.minuteInput = chipTextInputComboView2;
        this.host = host;
    }

    public final void attach() {
        com.google.android.material.textfield.TextInputLayout textInputLayout = this.hourInput.textInputLayout;
        com.google.android.material.textfield.TextInputLayout textInputLayout2 = this.minuteInput.textInputLayout;
        EditText editText = textInputLayout.getEditText();
        EditText editText2 = textInputLayout2.getEditText();
        // IME_FLAG_NO_EXTRACT_UI | IME_ACTION_NEXT, and IME_FLAG_NO_EXTRACT_UI | IME_ACTION_DONE
        editText.setImeOptions(268435461);
        editText2.setImeOptions(268435462);
        // Only the hour field gets the editor action listener, so the minute field's Done action
        // is not handled here.
        editText.setOnEditorActionListener(this);
        editText.setOnKeyListener(this);
        editText2.setOnKeyListener(this);
    }

    /**
     * Mode 12 checks the minute chip and 10 checks the hour chip. Any other value unchecks both
     * but is still stored as the selection.
     */
    private void setMode(int i) {
        this.minuteInput.setChecked(i == 12);
        this.hourInput.setChecked(i == 10);
        this.host.selection = i;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // IME_ACTION_NEXT moves focus to the minute input
        if (i == 5) {
            setMode(12);
            return true;
        }
        return false;
    }

    @Override // android.view.View.OnKeyListener
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        if (this.handlingKey) {
            return false;
        }
        this.handlingKey = true;
        EditText editText = (EditText) view;
        boolean z = false;
        // Key action 0 is ACTION_DOWN and 1 is ACTION_UP. The minute branch reacts on press, while
        // the hour branch advances on release.
        if (this.host.selection == 12) {
            // Backspace (KEYCODE_DEL) on an empty minute field goes back to the hour field
            if (i == 67 && keyEvent.getAction() == 0 && TextUtils.isEmpty(editText.getText())) {
                setMode(10);
                z = true;
            } else if (editText.getSelectionStart() == 0 && editText.length() == 2) {
                editText.getText().clear();
            }
        } else {
            Editable text = editText.getText();
            if (text != null) {
                // A digit key (KEYCODE_0..KEYCODE_9) completing two hour digits moves on to minutes
                if (i >= 7 && i <= 16 && keyEvent.getAction() == 1 && editText.getSelectionStart() == 2 && text.length() == 2) {
                    setMode(12);
                    z = true;
                } else if (editText.getSelectionStart() == 0 && editText.length() == 2) {
                    editText.getText().clear();
                }
            }
        }
        // The flag is cleared on every path before returning, so the next event is handled again.
        this.handlingKey = false;
        return z;
    }
}
