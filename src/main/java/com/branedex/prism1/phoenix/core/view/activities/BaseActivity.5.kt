package com.branedex.prism1.phoenix.core.view.activities

import androidx.appcompat.app.AppCompatActivity
import com.branedex.kmm.common.ConnectivityProfile
import com.branedex.kmm.core.domain.config.DataLoaderConfigImpl
import com.branedex.kmm.core.interfaces.data.CurrentUser
import com.branedex.kmm.data.offline.OfflineRepository
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.prism1.phoenix.core.buildingTaskList.view.ListsActivity
import com.branedex.prism1.phoenix.core.view.fragments.HelpFragment
import com.branedex.prism1.phoenix.core.view.widgets.AlertMessageDialog
import java.lang.ref.WeakReference
import o.InspectionEntityCompanionio_realm_kotlin_fields1
import o.InspectionEntityCompanionio_realm_kotlin_fields12
import o.ViewPropertyTransition
import o.endCheck
import o.equal
import o.getSpaceCount
import o.getTotalLaborCost
import o.getTotalLaborCostCurrency
import o.isFinite
import o.js_keyFor
import o.setHref
import o.setInspectionTemplateId
import o.transforms
import support.ActivityCallbacks
import support.ActivityEvents
import o.CountTasksPlusUseCase
import o.DeleteEquipmentListUseCase
import support.DialogActionListener
import o.GetPmTaskStepUseCase
import o.LaborListUseCaseImpl
import support.OfflineDownloadState
import o.PatchPmStepUseCaseImpl
import o.ReadingParams
import o.RegisterDeviceUseCase
import o.UnRegisterDeviceUseCaseImpl
import support.ValueResolver

abstract class BaseActivity :
    AppCompatActivity(),
    HelpFragment.HelpCallback,
    DialogActionListener,
    ActivityCallbacks,
    DeleteEquipmentListUseCase,
    ActivityEvents,
    GetPmTaskStepUseCase {

    private var networkStateHandled = false
    private var userStateHandled = false
    private val connectivityHolder: transforms
    private val failureTracker: PatchPmStepUseCaseImpl
    private val sessionHolder: transforms

    companion object {
        // Branch state shared by the control-flow checks of this class.
        private var controlFlowState: Int = 0
        private var controlFlowSeed: Int = 0

        fun getTag(): String {
            return ValueResolver.resolve(arrayOf<Any?>(), -1569997806, 1569997812, System.currentTimeMillis().toInt()) as String
        }
    }

    private fun setupObservers() {
        val owner = this as getTotalLaborCost
        // Every profile change is logged, but only HomeActivity launches NetworkChangeTask, on its
        // lifecycle scope, so the task ends with that activity.
        offlineViewModel().connectivityProfile.read(owner, setHref<ConnectivityProfile> { profile ->
            equal.read.IconCompatParcelizer("BaseActivity_performNetworkChangeAction")
                .RemoteActionCompatParcelizer("connectivityProfile=$profile")
            val activity = this@BaseActivity
            if (activity is HomeActivity) {
                val activityOwner = activity as getTotalLaborCost
                isFinite.RemoteActionCompatParcelizer(
                    getTotalLaborCostCurrency.RemoteActionCompatParcelizer(activityOwner.lifecycle),
                    endCheck.write(),
                    null,
                    NetworkChangeTask(activity, profile, null) as suspend js_keyFor.() -> Unit,
                    2
                )
            }
        })
        // Collects while the activity is at least STARTED.
        isFinite.RemoteActionCompatParcelizer(
            getTotalLaborCostCurrency.RemoteActionCompatParcelizer(owner.lifecycle),
            null,
            null,
            {
                setInspectionTemplateId.IconCompatParcelizer(
                    (this@BaseActivity as getTotalLaborCost).lifecycle,
                    getSpaceCount.RemoteActionCompatParcelizer.STARTED,
                    StartedStateTask(this@BaseActivity, null) as suspend js_keyFor.() -> Unit
                )
            },
            3
        )
        // handleFailure writes null back into failureEvent, which re-delivers here, so a null pair
        // or null response must be ignored to avoid a loop.
        failureViewModel().failureEvent.read(owner, setHref { pair: Pair<KmmDataResponse<*>, Int>? ->
            if (pair != null) {
                val first = pair.first
                if (first != null) {
                    // Error returns early so a response is never handled twice; ErrorWithMessage
                    // takes the same path, and both may pass a null status code.
                    if (first is KmmDataResponse.Error) {
                        handleFailure(first.httpStatusCode?.value)
                        return@setHref
                    }
                    if (first is KmmDataResponse.ErrorWithMessage) {
                        handleFailure(first.httpStatusCode?.value)
                    }
                }
            }
        })
        // Runs on each current-user change: the user change is handled before the restrictions
        // view reloads.
        offlineViewModel().currentUser.read(owner, setHref<CurrentUser> {
            onCurrentUserChanged()
            loadAppRestrictionsView()
        })
        val next = controlFlowSeed + 11
        controlFlowState = next % 128
        if (next % 2 != 0) {
            val unused = 74 / 0
        }
    }

    /**
     * Only a 408 status shows a message. Every call, including one with a null status, ends by
     * clearing the event.
     */
    private fun handleFailure(statusCode: Int?) {
        var seed = controlFlowSeed
        val first = seed + 15
        controlFlowState = first % 128
        if (statusCode != null) {
            seed += 33
            controlFlowState = seed % 128
            if (statusCode == 408) {
                val next = controlFlowState + 45
                controlFlowSeed = next % 128
                showMessage(getString(2131952989))
            }
        }
        // Clearing the event keeps a later observer from receiving the same failure again; the
        // null that lands in the observer above is ignored there.
        failureViewModel().failureEvent.write(null)
    }

    /**
     * The alert is shown with empty title and message, and this activity receives its actions.
     */
    private fun showSslCertificateError() {
        val next = controlFlowSeed + 81
        controlFlowState = next % 128
        showAlert(AlertMessageDialog.AlertType.SSLCertificateError, "", "", this)
        val after = controlFlowState + 69
        controlFlowSeed = after % 128
    }

    private fun handleConnectivityState() {
        val online = UnRegisterDeviceUseCaseImpl.isOnline()
        // The pending-sync flag is read once, before any branching, so every check below uses the
        // same value.
        val offlineSyncPending = (dispatch(arrayOf<Any?>(this), 446094429, -446094418, System.identityHashCode(this)) as OfflineRepository).isOfflineSyncPending()
        val activity = WeakReference(this).get()
        if (activity != null) {
            val isHome = activity is HomeActivity
            if (isHome) {
                val owner = this as getTotalLaborCost
                isFinite.RemoteActionCompatParcelizer(
                    getTotalLaborCostCurrency.RemoteActionCompatParcelizer(owner.lifecycle),
                    endCheck.write(),
                    null,
                    { (activity as HomeActivity).refreshOfflineStatus() },
                    2
                )
            }
            // Network state is applied for every activity; the indicator and the dispatches below
            // are skipped for LaunchActivity and LoginMainActivity.
            applyNetworkState(online)
            if (activity !is LaunchActivity && activity !is LoginMainActivity) {
                val step = controlFlowState + 123
                controlFlowSeed = step % 128
                if (step % 2 == 0) {
                    updateNetworkIndicator(online)
                    val unused = 28 / 0
                } else {
                    updateNetworkIndicator(online)
                }
                // When online with offline sync pending, only the first dispatch runs. Otherwise
                // HomeActivity and ListsActivity get the second dispatch and other activities get
                // neither.
                if (online && offlineSyncPending) {
                    dispatch(arrayOf<Any?>(this), -983386750, 983386754, System.identityHashCode(this))
                } else if (!isHome) {
                    val check = controlFlowState + 61
                    controlFlowSeed = check % 128
                    if (check % 2 == 0) {
                        val isLists = activity is ListsActivity
                        val unused = 62 / 0
                        if (isLists) {
                            dispatch(arrayOf<Any?>(this), 1837040436, -1837040409, System.identityHashCode(this))
                        }
                    } else if (activity is ListsActivity) {
                        dispatch(arrayOf<Any?>(this), 1837040436, -1837040409, System.identityHashCode(this))
                    }
                } else {
                    dispatch(arrayOf<Any?>(this), 1837040436, -1837040409, System.identityHashCode(this))
                }
            }
            // Buildings reload only while online, so an offline change leaves the current list in
            // place.
            if (activity is BuildingListSelectorActivity && online) {
                val next = controlFlowState + 103
                controlFlowSeed = next % 128
                activity.reloadBuildings()
                if (next % 2 == 0) {
                    throw NullPointerException()
                }
            }
        }
    }

    /**
     * Offline: the download UI is cleared and nothing else happens.
     */
    private fun downloadOfflineData() {
        if (!UnRegisterDeviceUseCaseImpl.isOnline()) {
            updateDownloadState(OfflineDownloadState.CLEAR_UI)
            return
        }
        // The stored user id is used when non-empty; a null or empty one falls back to the default
        // id. A null result leaves the download state untouched.
        val storedUserId: CharSequence? = ReadingParams.getUserId()
        var userId: String? = null
        if (storedUserId != null) {
            val check = controlFlowSeed + 29
            controlFlowState = check % 128
            if (check % 2 != 0) {
                storedUserId.length
                throw NullPointerException()
            }
            if (storedUserId.length != 0) {
                userId = ReadingParams.getUserId()
            }
        }
        if (storedUserId == null || storedUserId.length == 0) {
            val step = controlFlowState + 47
            controlFlowSeed = step % 128
            userId = CountTasksPlusUseCase.getDefaultUserId()
        }
        if (userId != null) {
            // A download starts only when one is needed and none is already in progress.
            if (CountTasksPlusUseCase.shouldDownloadOfflineData(userId)) {
                val check = controlFlowState + 1
                controlFlowSeed = check % 128
                if (check % 2 == 0) {
                    RegisterDeviceUseCase.isDownloadInProgress()
                    throw NullPointerException()
                }
                if (!RegisterDeviceUseCase.isDownloadInProgress()) {
                    equal.read.MediaBrowserCompatCustomActionResultReceiver("Offline Download Started")
                    // The in-progress flag is set before the loader is launched, so a call
                    // arriving meanwhile takes the "already in progress" path instead of starting
                    // a second download.
                    RegisterDeviceUseCase.setDownloadInProgress(true)
                    updateDownloadState(OfflineDownloadState.DOWNLOAD_START)
                    val viewModel = offlineViewModel()
                    val logger = equal.read
                    val ignoreUpdatedSince = ReadingParams.dispatch(arrayOf<Any?>(), 1112011237, -1112011205, System.currentTimeMillis().toInt()) as Boolean
                    logger.MediaBrowserCompatCustomActionResultReceiver("startDownLoadOfflineData : ignoreUpdatedSinceInLoader = $ignoreUpdatedSince")
                    val config = DataLoaderConfigImpl()
                    // Full data is fetched for the given buildings with no assignee filter.
                    config.buildingIds = ViewPropertyTransition.MediaBrowserCompatCustomActionResultReceiver as List<Nothing>
                    config.assigneeIds = null
                    config.fetchFullData = true
                    config.ignoreUpdatedSince = ReadingParams.dispatch(arrayOf<Any?>(), 1112011237, -1112011205, System.currentTimeMillis().toInt()) as Boolean
                    // The loader runs on the view model's scope and dispatcher, so it is not
                    // cancelled when this activity's lifecycle ends.
                    isFinite.RemoteActionCompatParcelizer(
                        InspectionEntityCompanionio_realm_kotlin_fields12.RemoteActionCompatParcelizer(viewModel as InspectionEntityCompanionio_realm_kotlin_fields1),
                        viewModel.dispatcher,
                        null,
                        LaborListUseCaseImpl.LoadOfflineData(viewModel, config, null) as suspend js_keyFor.() -> Unit,
                        2
                    )
                    return
                }
            }
            // With a download needed and already running, this returns without changing the shown
            // state.
            if (CountTasksPlusUseCase.shouldDownloadOfflineData(userId)) {
                val check = controlFlowSeed + 109
                controlFlowState = check % 128
                if (RegisterDeviceUseCase.isDownloadInProgress()) {
                    equal.read.MediaBrowserCompatCustomActionResultReceiver("Download is already in progress")
                    return
                }
            }
            // Reached when no download is needed, so the UI is moved straight to completed.
            updateDownloadState(OfflineDownloadState.DOWNLOAD_COMPLETED)
        }
    }

    /**
     * The state update runs on this activity's lifecycle scope and is dropped if the activity is
     * destroyed first.
     */
    protected fun updateDownloadState(state: OfflineDownloadState) {
        val owner = this as getTotalLaborCost
        isFinite.RemoteActionCompatParcelizer(
            getTotalLaborCostCurrency.RemoteActionCompatParcelizer(owner.lifecycle),
            null,
            null,
            DownloadStateTask(state, this, null) as suspend js_keyFor.() -> Unit,
            3
        )
        val next = controlFlowSeed + 5
        controlFlowState = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }
}
