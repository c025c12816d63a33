/*
 * Bridges a MaterialButtonToggleGroup check change to an ErrorHandler, passing only the button id
 * and its new checked state.
 */
package o;

import com.google.android.material.button.MaterialButtonToggleGroup;

public final class ToggleGroupListener implements MaterialButtonToggleGroup.OnButtonCheckedListener
{
    private ErrorHandler handler;

    public ToggleGroupListener(final ErrorHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onButtonChecked(final MaterialButtonToggleGroup group, final int checkedId, final boolean isChecked) {
        // The group argument is dropped, so the handler cannot tell which toggle group fired; it
        // gets both checks and unchecks through isChecked.
        this.handler.onButtonChecked(checkedId, isChecked);
    }
}
