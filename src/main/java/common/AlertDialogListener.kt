package common

import com.branedex.prism1.phoenix.core.view.widgets.AlertMessageDialog
import o.Priority

/** Told when an [AlertMessageDialog] closes or one of its buttons is pressed. */
interface AlertDialogListener {
    fun onDialogDismissed()
    fun onDialogButtonClicked(type: AlertMessageDialog.DialogType?, priority: Priority)
}
