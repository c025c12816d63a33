/*
 * A dialog fragment that shows an AlertDialog with the given title and message, an OK button and a
 * Cancel button. The listener is set on the public property after construction. It hears OK as a
 * button click carrying the dialog's type and Priority.HIGH, and it hears every dismissal.
 */
package com.branedex.prism1.phoenix.core.view.widgets

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import common.AlertDialogListener
import o.Priority

/**
 * The app's alert: a title and a message with a confirming and a cancelling button. The listener
 * hears the confirming button (HIGH) and the dismissal; cancelling only dismisses, as the original
 * listeners (FullScreenPlansFragment, RegionsFragment) act on any button they hear.
 */
class AlertMessageDialog(
    val dialogType: DialogType? = null,
    private val title: String? = null,
    private val message: String? = null,
) : DialogFragment() {

    /**
     * If this is left null, the dialog still works and reports nothing.
     */
    var listener: AlertDialogListener? = null

    /**
     * The type is handed back to the listener so that one listener can tell its dialogs apart.
     */
    enum class DialogType {
        ActiveTimer, AddEquipmentCustomField, AddLaborAlert, AddLaborMaterial, AddPartAppliesToPopover,
        BuildingSelectionWarningOnline, CancelTimeTracker, ChangeYourRegion, ClearLogs, Completion,
        Confirmation, DeleteBarcode, DeleteFile, DeleteImage, DeleteMaterial, DeletePhoto,
        EquipmentUnsavedProgress, FileToLarge, FormTemplateConflict, HistoryUnavailable,
        InspectionSyncErrors, LogOut, MessageTemplateAlert, MessageUnsavedProgress,
        ModifyOfflineSettings, NoConnectivity, OpenURL, PauseLink, PropertyWarningModel,
        PropertyWarningModelAfterLogout, RemovePin, SSLCertificateError, ScrollToTabsAlert,
        SessionExpired, ShowTabsAlert, UnableToAccessFile, UnsavedProgress, UnsupportedAppVersion,
        UnsupportedOSVersion, UpdateStatusWithActiveTimer, WrongAccountType
    }

    fun showDialog(fragmentManager: FragmentManager, tag: String?) {
        show(fragmentManager, tag)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Cancel has no handler, so AlertDialog only closes the dialog and the listener hears the
        // dismissal alone. After OK, the listener hears the click first and then the dismissal.
        return AlertDialog.Builder(requireContext())
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                listener?.onDialogButtonClicked(dialogType, Priority.HIGH)
            }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
    }

    /**
     * Runs however the dialog closes, whether by either button, a back press or a tap outside, so
     * onDialogDismissed follows each of them.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener?.onDialogDismissed()
    }
}
