/*
 * Runnable that dismisses a time picker's current presenter when that presenter supports
 * dismissal.
 */
package o;

import com.google.android.material.timepicker.MaterialTimePicker;

public final class DismissRunnable implements Runnable {
    private MaterialTimePicker picker;

    @Override // java.lang.Runnable
    public final void run() {
        PickerPresenter presenter = this.picker.read;
        // Presenters that are not Dismissible are left as they are, so running this has no effect
        // on them.
        if (presenter instanceof Dismissible) {
            ((Dismissible) presenter).dismiss();
        }
    }

    public DismissRunnable(MaterialTimePicker materialTimePicker) {
        this.picker = materialTimePicker;
    }
}
