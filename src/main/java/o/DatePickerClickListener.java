/*
 * Handles a click by updating the held MaterialDatePicker. A button is enabled only when the date
 * selection is complete, the picker's write field is toggled, and a 0/1 field is flipped. Two
 * picker methods then run with the new state.
 */
package o;

import android.view.View;
import android.widget.Button;

import com.google.android.material.datepicker.MaterialDatePicker;

public final class DatePickerClickListener implements View.OnClickListener {
    private MaterialDatePicker picker;

    @Override
    public final void onClick(View view) {
        MaterialDatePicker materialDatePicker = this.picker;
        Button button = materialDatePicker.MediaBrowserCompatCustomActionResultReceiver_4;
        if (materialDatePicker.IconCompatParcelizer == null) {
            // The selector is read lazily from the arguments under DATE_SELECTOR_KEY; without it
            // the isSelectionComplete call below would throw a NullPointerException.
            materialDatePicker.IconCompatParcelizer = (DateSelector) materialDatePicker.getArguments().getParcelable("DATE_SELECTOR_KEY");
        }
        button.setEnabled(materialDatePicker.IconCompatParcelizer.isSelectionComplete());
        materialDatePicker.write.toggle();
        // Flips the field: 1 becomes 0, and any other value, including 0, becomes 1.
        materialDatePicker.RemoteActionCompatParcelizer = (materialDatePicker.RemoteActionCompatParcelizer == 1 ? 0 : 1);
        materialDatePicker.write(materialDatePicker.write);
        materialDatePicker.MediaMetadataCompat();
    }

    public DatePickerClickListener(MaterialDatePicker materialDatePicker) {
        this.picker = materialDatePicker;
    }
}
