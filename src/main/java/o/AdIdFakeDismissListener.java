/*
 * Reacts to an auto-complete dropdown closing by updating the shared DropdownIconController: it
 * marks the popup dirty, records when it closed, and reverses the icon animation if the icon was
 * checked.
 */
package o;

import android.widget.AutoCompleteTextView;

public final class AdIdFakeDismissListener implements AutoCompleteTextView.OnDismissListener {
    private DropdownIconController controller;

    @Override // android.widget.AutoCompleteTextView.OnDismissListener
    public final void onDismiss() {
        DropdownIconController controller = this.controller;
        controller.popupDirty = true;
        controller.popupDismissedAt = System.currentTimeMillis();
        if (controller.iconChecked) {
            controller.iconChecked = false;
            // The check animation is cancelled first so that it does not run alongside the uncheck
            // animation.
            controller.checkAnimator.cancel();
            controller.uncheckAnimator.start();
        }
    }

    public AdIdFakeDismissListener(DropdownIconController controller) {
        this.controller = controller;
    }
}
