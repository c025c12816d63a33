/*
 * A write() task that first notifies the owning host through its static accessor, then dismisses
 * the captured dialog if it is still showing.
 */
package common;

import android.app.Dialog;

final class DismissDialogTask extends OfflineLogWriterDefaultImpls {
    final DialogOwner owner;
    final Dialog dialog;

    DismissDialogTask(DialogOwner owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public final void write() {
        DialogHost.access$2300(this.owner.host);
        if (this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
    }
}
