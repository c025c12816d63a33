/*
 * Shows offline-sync results as dialogs and gives detail screens an alert for a missing labor
 * entry and a camera launcher. While the view is started, it collects the sync-state stream: a
 * Failure opens an error dialog on the host BaseActivity, and a Progress whose status is
 * "completed" shows a success message. The use case is read each time collection restarts, so a
 * null value means nothing is observed until a later start finds it set.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import android.app.Activity
import android.os.Bundle
import android.view.View

import androidx.lifecycle.Lifecycle.State.STARTED
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.repeatOnLifecycle

import com.branedex.prism1.phoenix.R
import com.branedex.prism1.phoenix.core.view.activities.BaseActivity
import com.branedex.prism1.phoenix.core.view.activities.CameraActivity
import com.branedex.prism1.phoenix.core.view.widgets.AlertMessageDialog

import o.AddMaterialUseCaseImpl
import common.AlertDialogListener
import common.ErrorDialogListener
import o.GetFavBuildingSkipUseCase
import o.GetOrgTenantSearchUseCaseImpl
import o.IsOfflineSyncPendingUseCase
import o.TaskParams

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.activityViewModel

abstract class DetailsBaseFragment : FragmentWithTimer(),
    ErrorDialogListener,AlertDialogListener  {

    var offlineSyncPendingUseCase: IsOfflineSyncPendingUseCase? = null


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reports the offline sync outcome while the fragment is started
        viewLifecycleOwner.lifecycle.coroutineScope.launch {
            // Collection is cancelled when the view drops below STARTED and begins again on the
            // next start, so no dialog is raised for a stopped screen.
            repeatOnLifecycle(STARTED) {
                offlineSyncPendingUseCase?.offlineSyncStates()?.collectLatest { offlineStateEntity ->
                    when (offlineStateEntity) {
                        is GetOrgTenantSearchUseCaseImpl.Failure -> {
                            // A Failure whose data is not a TaskParams throws here, and that
                            // payload is handed to the error dialog along with this fragment as
                            // listener.
                            val error = offlineStateEntity.data as TaskParams


                            (activity as?  BaseActivity)?.showErrorDialog(getString(R.string.error),
                                getString(R.string.conflict_resolution),
                                R.color.red,
                                R.color.white,
                                this@DetailsBaseFragment,
                                error)
                        }

                        is GetOrgTenantSearchUseCaseImpl.Progress -> {
                            // Only the exact status "completed" shows a message, and every other
                            // progress status is ignored.
                            if (offlineStateEntity.status == "completed") {
                                (activity as?  BaseActivity)?.showMessage(getString(R.string.offline_sync_completed),
                                    R.color.abi_success,
                                    R.color.white,
                                    true)
                            }
                        }

                        else -> {}
                    }
                }
            }
        }
    }





    /**
     * Returns true when at least one labor entry exists. For a count of zero or less it shows the
     * AddLaborAlert dialog with this fragment as listener and returns false; for example, 0 gives
     * false and 1 gives true.
     */
    protected fun showAddLaborAlertIfEmpty(laborCount: Int): Boolean {
        if (laborCount <= 0) {
            // show alert
            alertReceiver = AlertMessageDialog.AlertType.AddLaborAlert
            alertReceiver?.let { receiver ->
                AlertMessageDialog(receiver, "").apply {
                    listener =  this@DetailsBaseFragment
                    setCancelable(true)
                }.show(childFragmentManager, "")
            }
            return false
        }

        return true
    }
    var titleLabel: String? = null
    var messageLabel: String? = null
    /**
     * Holds the alert type last shown by showAddLaborAlertIfEmpty.
     */
    protected var alertReceiver: AlertMessageDialog.AlertType? =
        null

    // Hands the captured items to fragments that handle camera results
    protected val cameraLauncher = registerForActivityResult(
        CameraActivity.CaptureContract()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK && this is GetFavBuildingSkipUseCase) {

            val list = result.items
            (this as GetFavBuildingSkipUseCase).onCameraResult(list)

        }
    }
    /**
     * Koin scopes this view model to the host activity, so fragments of the same activity share
     * one instance.
     */
    val mediaItem: Lazy<AddMaterialUseCaseImpl> = activityViewModel()
}
