/*
 * Dialog callbacks: one for dismissal and one for an alert with a message type and Priority.
 */
package o;

import com.branedex.prism1.phoenix.core.view.widgets.AlertMessageDialog;

public interface AlertDialogHandler {
    void onDismiss();

    void onAlert(AlertMessageDialog.MessageType msg, Priority level);
}
