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

    private fun openPlayStore() {
        try {
            // The market: scheme needs a store app to handle it. Without one,
            // ActivityNotFoundException is caught and the web listing opens instead. The fallback
            // call has no catch of its own.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (e: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                )
            )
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

    private fun showFormDialog(formEntityCompanion: Fragment) {
        replaceFragment(
            fragmentId = R.id.activity_fragmentContainer_FrameLayout,
            formEntityCompanion = formEntityCompanion
        )
    }

    private fun showFormFragment(
        formEntityCompanion: Fragment,
        addToBackStack: String? = null,
    ) {
        replaceFragment(
            fragmentId = R.id.activity_fragmentContainer_FrameLayout,
            formEntityCompanion = formEntityCompanion,
            addToBackStack = addToBackStack
        )
    }

    fun showFragment(
        formEntityCompanion: Fragment,
        addToBackStack: String?,
        @IdRes fragmentId: Int = R.id.activity_fragmentContainer_FrameLayout,
    ) {
        addFragment(fragmentId, formEntityCompanion, addToBackStack)
    }

    private fun replaceFragment(
        @IdRes fragmentId: Int,
        formEntityCompanion: Fragment,
        addToBackStack: String? = null,
    ) {
        // Replace tolerates running after state is saved, and the change can be lost on restore.
        // Add uses commit, which throws IllegalStateException in that case.
        this.obtainFormFactory().replace(
            fragmentId,
            formEntityCompanion,
            addToBackStack
        ).commitAllowingStateLoss()
    }

    /**
     * Adds a fragment to the given container and commits the transaction.
     *
     * @param fragmentId container view id to add the fragment to.
     * @param formEntityCompanion [Fragment] to add.
     * @param addToBackStack [String]? tag of the added fragment.
     */
    protected fun addFragment(
        @IdRes fragmentId: Int,
        formEntityCompanion: Fragment,
        addToBackStack: String? = null,
    ) {
        this.obtainFormFactory().add(
            fragmentId,
            formEntityCompanion,
            addToBackStack
        ).commit()
    }

    // Transaction with the shared enter/exit animations, added to the back stack as "recipe".
    private fun obtainFormFactory(): FragmentTransaction {
        return supportFragmentManager.beginTransaction().apply {
            // Pops use the same animation pair as the forward transaction.
            setCustomAnimations(
                2130772013,
                2130772017,
                2130772013,
                2130772017
            )
            // Each add or replace becomes its own back stack entry, so back undoes them one at a
            // time. The caller's addToBackStack argument is passed to add and replace as the
            // fragment tag.
            addToBackStack("recipe")
        }
    }

    private fun applyWindowFlags(activity: Activity) {
        activity.window?.setFlags(
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // super runs first so fragments receive the result before handleActivityResult.
        super.onActivityResult(requestCode, resultCode, data)
        handleActivityResult(
            requestCode = requestCode,
            resultCode = resultCode,
            data = data
        )
    }

    fun setWindowFlagsLegacy() {
        // The window ignores all touch input until clearWindowFlags is called, so every call needs
        // a matching clear.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
    }

    fun clearWindowFlags() {
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    private fun findFormFragment(): Fragment? {
        return supportFragmentManager.findFragmentById(R.id.activity_fragmentContainer_FrameLayout)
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
