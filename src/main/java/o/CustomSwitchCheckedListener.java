/*
 * Checked-change listener that ignores which CompoundButton fired and passes the new checked
 * state, with the CustomSwitch given at construction, to CustomSwitch.handleCheckedChange.
 */
package o;

import android.widget.CompoundButton;

import com.branedex.prism1.phoenix.customui.CustomSwitch;

public final class CustomSwitchCheckedListener implements CompoundButton.OnCheckedChangeListener {
    private CustomSwitch customSwitch;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        CustomSwitch.handleCheckedChange(this.customSwitch, isChecked);
    }

    public CustomSwitchCheckedListener(CustomSwitch customSwitch) {
        this.customSwitch = customSwitch;
    }
}
