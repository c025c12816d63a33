package com.branedex.prism1.phoenix.core.view.activities

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.WindowManager
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.branedex.kmm.common.ConnectivityProfile
import com.branedex.kmm.core.service.KmmServiceLocator
import com.branedex.prism1.R
import com.branedex.prism1.phoenix.core.view.fragments.HelpFragment
import com.branedex.prism1.phoenix.core.view.widgets.AlertMessageDialog
import shared.ActionFailureHandler
import shared.ActivityCallbacks
import shared.AlertDialogListener
import shared.AppLogger
import shared.CertificatePins
import shared.EncodedStrings
import shared.NavigationHost
import shared.NetworkOverrides
import o.Priority
import shared.ScreenHost
import shared.StatusMessage
import shared.StatusMessageListener

abstract class BaseActivity : AppCompatActivity(),
    HelpFragment.HelpListener,
    AlertDialogListener,
    StatusMessageListener, ScreenHost,
    ActivityCallbacks, NavigationHost {

    /**
     * pendingFlagB and pendingFlagC are set when the dialog's primary button is chosen, and are
     * read by the next status message.
     */
    private var pendingMessage: String? = null
    private var pendingFlagA = false
    private var pendingFlagB = false
    private var pendingFlagC = false

    companion object {
        val text: String
            get() {
                return EncodedStrings.decode(arrayOf(), -1569997806, 1569997812, System.currentTimeMillis().toInt()) as String
            }
    }

    override fun onDialogClosed() {
        AppLogger.log("Dialog closed")
    }

    override fun onDialogButtonClicked(
        gotoId: AlertMessageDialog.AlertType?,
        messageType: Priority,
    ) {
        // A null alert type falls through to the empty else branch and does nothing.
        when (gotoId) {
            AlertMessageDialog.AlertType.FormTemplateConflict -> {
                performPendingAction()
            }

            AlertMessageDialog.AlertType.PauseLink -> {
                when (messageType) {
                    Priority.Primary -> {
                        setItemReceiverEnabled(false)
                        pendingFlagB = true
                    }

                    Priority.Secondary -> {
                        discardPendingChanges()
                        setSyncEnabled(false)
                    }

                    else -> Unit
                }
            }

            AlertMessageDialog.AlertType.AddEquipmentCustomField -> {
                when (messageType) {
                    Priority.Primary -> {
                        setItemReceiverEnabled(false)
                        pendingFlagC = true
                    }

                    Priority.Secondary -> {
                        // The pending action runs first, then the pending message is handled only
                        // if one is set.
                        performPendingAction()
                        pendingMessage?.let {
                            handlePendingMessage(this, it)
                        }
                    }

                    else -> Unit
                }
            }

            AlertMessageDialog.AlertType.HistoryUnavailable -> {
                when (messageType) {
                    Priority.Primary -> {
                        reloadContent(true)
                    }
                    else -> Unit
                }
            }

            AlertMessageDialog.AlertType.AddPartAppliesToPopover -> {
                when (messageType) {
                    Priority.Primary -> {
                        reloadCertificatePins()
                        // The retry is posted on the main looper 2000 ms later, so it runs two
                        // seconds after the pin update call returns. It is not cancelled if the
                        // activity finishes first.
                        Handler(Looper.getMainLooper()).postDelayed({
                            retryAfterPinUpdate()
                        }, 2000)
                    }

                    Priority.Secondary -> {
                        openPlayStore()
                    }

                    else -> Unit
                }
            }

            else -> {}
        }
    }

    private fun reloadCertificatePins() {
        val environment = KmmServiceLocator.environmentManager.getCurrentEnvironment()
        environment.apiUrl?.let {
            // Pins are replaced only when the environment has both an API URL and a sha256 value.
            // If either is null, nothing changes, but the delayed retry is still scheduled.
            environment.sha256?.let { pins ->
                CertificatePins.update(it, pins)
            }
        }
    }

    override fun onStatusMessage(
        message: String,
        awaitData: StatusMessage.Type,
    ) {
        when (awaitData) {
            StatusMessage.Type.Success -> {
                // A success clears both pending flags, so a later error triggers no failure
                // handler or retry.
                pendingFlagB = false
                pendingFlagC = false
                showSuccessMessage(message)
            }

            StatusMessage.Type.Error -> {
                showErrorMessage(message, false)
                when {
                    // Only one pending flag is handled per error, and pendingFlagB wins if both
                    // are set. The other flag stays set until a later success or error.
                    pendingFlagB -> {
                        pendingFlagB = false
                        (this as? ActionFailureHandler)?.onActionFailed()
                    }

                    pendingFlagC -> {
                        pendingFlagC = false
                        pendingMessage?.let {
                            retryPendingRequest(
                                it,
                                true
                            )
                        }
                    }
                }


            }

            else -> {

            }
        }
    }

    /**
     * true if device is offline.
     */
    fun isOffline(): Boolean {
        val monitor = connectivityMonitor()
        // A forced-online override wins. The device counts as offline only when no override is
        // active and the current profile is OFFLINE.
        if (!NetworkOverrides.isOnlineForced()) {
            if (monitor.connectivity.currentProfile() == ConnectivityProfile.OFFLINE) {
                return true
            }
        }
        return false
    }

    /**
     * Display a dialog about history.
     */
    fun showHistoryDialog() {
        showAlert(
            AlertMessageDialog.AlertType.HistoryUnavailable,
            "",
            "",
            this
        )
    }
}
