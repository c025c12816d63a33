/*
 * Provides the behaviour shared by the app's screens. One abstract AppCompatActivity attaches
 * lifecycle-bound observers for connectivity, failure events and the current user, shows feedback
 * banners and AlertMessageDialog fragments, runs the offline data download, starts and schedules
 * the timer service, dials numbers behind the CALL_PHONE permission and clears the session on
 * logout. Many members do not act directly: they pass an argument array and a pair of integer ids
 * to dispatch or invokeMember, and several id pairs recur, so one target can be reached from more
 * than one caller. attachBaseContext runs a startup check that reuses or rebuilds a stored table
 * based on a saved stamp, and it ends in an exception when two values read from that table differ.
 * The companion holds static bridges that unpack argument arrays and call instance members, plus
 * the string decoders the instance code depends on; these return their result through a
 * one-element out array.
 */
package com.branedex.prism1.phoenix.core.view.activities

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.LifecycleOwner

import timber.log.Timber

import kotlinx.coroutines.Dispatchers

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.appcompat.app.AppCompatActivity
import com.branedex.kmm.common.flow.CertPinningMonitorImpl
import com.branedex.kmm.data.offline.OfflineRepository
import com.branedex.kmm.data.user.UserRepositoryImpl
import com.branedex.prism1.phoenix.core.view.fragments.HelpFragment
import java.lang.reflect.Method
import o.ApiModuleKtapiModule116
import o.ApiModuleKtapiModule118
import o.ApiModuleKtapiModule124
import o.CountWorkOrdersUseCase
import shared.DecodeState
import o.DeleteEquipmentListUseCase
import o.GetPmTaskStepUseCase
import o.GetUserConnectivityProfileImplkVault2
import shared.MaterialTemplateHost
import shared.OrganizationIdHolder
import o.PatchPmStepUseCaseImpl
import shared.ReflectionLoader
import shared.ResultLauncher
import shared.SavedFiltersProvider
import shared.Transforms
import o.WOUpdateAssigneeUseCaseImplinvoke1
import android.view.View
import shared.ActivityCallback
import shared.ActivityDelegate
import shared.ActivityHost
import shared.OrganizationIdSetter
import shared.ScreenHost
import shared.ServiceProvider
import android.widget.Toast
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import o.ApiError
import o.ReportedByUserParams
import o.ResourceStrings
import o.UnRegisterDeviceUseCaseImpl
import o.transforms
import com.branedex.kmm.common.ConnectivityProfile
import com.branedex.kmm.core.domain.config.DataLoaderConfigImpl
import com.branedex.kmm.core.interfaces.data.CurrentUser
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.prism1.phoenix.core.buildingTaskList.view.ListsActivity
import com.branedex.prism1.phoenix.core.view.widgets.AlertMessageDialog
import java.lang.ref.WeakReference
import o.setHref
import o.setInspectionTemplateId
import support.ActivityCallbacks
import support.ActivityEvents
import o.CountTasksPlusUseCase
import support.DialogActionListener
import o.LaborListUseCaseImpl
import support.OfflineDownloadState
import o.ReadingParams
import o.RegisterDeviceUseCase
import support.ValueResolver
import android.content.res.Configuration
import android.os.Handler
import android.os.Looper
import android.widget.LinearLayout
import com.branedex.kmm.core.service.KmmKvaultServiceUtils
import com.branedex.prism1.phoenix.R
import com.branedex.prism1.phoenix.core.view.custom.CustomSnack
import java.util.Date
import common.AlertDialogListener
import common.AppLogger
import common.BaseActivityCallbacks
import common.BaseScreenContract
import common.LogTagProvider
import common.OfflineTaskEvent
import common.OrderUpdate
import o.SetLastRefreshTime
import common.VisibilityUtils
import o.getActivityResultRegistry
import o.setFormId
import android.text.Html
import android.widget.TextView
import java.util.Locale
import common.ActivityCallbacks
import common.ActivityObserver
import common.ActivityTransforms
import common.ActivityViewModel
import common.AppLog
import common.CoroutineContexts
import common.CoroutineLauncher
import common.HelpCallback
import common.HostCallbacks
import common.LifecycleWatcher
import common.ReflectiveDispatcher
import common.SavedFilters
import common.ScreenCallbacks
import common.ThemeColors
import common.ViewCallbacks
import common.ViewModelScopes
import common.VisibilityMapper
import com.branedex.kmm.core.interfaces.LogMetadata
import shared.ActivityContract
import shared.ApiModuleComponent
import shared.ApiModuleHost
import shared.ApiModuleListener
import shared.AppLabelSource
import shared.MetadataLogger
import android.graphics.PointF
import android.util.TypedValue
import android.view.KeyEvent
import androidx.lifecycle.lifecycleScope
import kotlin.coroutines.CoroutineContext
import o.getAllSavedFilters
import shared.ActivityCallbacks
import shared.AppLogger
import shared.CipherState
import shared.HostCallbacks
import shared.IndirectCalls
import o.ReflectionCache
import shared.ScreenCallbacks
import androidx.constraintlayout.widget.ConstraintLayout
import shared.AlertDialogListener
import shared.AppSession
import shared.CoroutineLauncher
import shared.DispatcherProvider
import shared.FilterSession
import shared.KeyboardUtils
import shared.LifecycleScopes
import shared.PermissionCheck
import shared.PermissionRequest
import shared.PhoneDialer
import shared.RetryClickListener
import android.app.ActivityManager
import android.os.Messenger
import android.widget.ImageView
import com.branedex.prism1.R
import com.branedex.prism1.phoenix.core.datalayer.service.TimerService
import com.branedex.prism1.phoenix.core.view.fragments.LaborHoursFragment
import common.ActivityResultHolder
import common.AlertMessageListener
import common.ApiModuleListener
import common.BackImageClickListener
import common.BackLayoutClickListener
import common.BackTextClickListener
import o.ClearUserDataImpl
import o.CountWorkOrdersUseCaseImpl
import common.DoneLayoutClickListener
import o.GetWorkflowUseCaseImpl
import o.KMMDataLoadingEvent
import common.MaterialTemplateUseCaseModule
import common.MoreLayoutClickListener
import common.ResultLauncher
import common.TimerMessageHandler
import common.Transforms
import common.WOUpdateAssigneeInvoker
import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.os.PersistableBundle
import com.branedex.prism1.phoenix.core.inspection.view.InspectionDetailsActivity
import shared.ActivityState
import o.CreateEquipmentUseCase
import shared.Dependency
import shared.ScreenEvents
import shared.TimerActions
import shared.TimerEvents
import shared.ValueDispatcher
import android.animation.ObjectAnimator
import shared.CallDispatcher
import shared.DialogHost
import android.app.Activity
import android.content.ActivityNotFoundException
import android.net.Uri
import android.view.WindowManager
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.branedex.kmm.core.service.KmmServiceLocator
import shared.ActionFailureHandler
import shared.CertificatePins
import shared.EncodedStrings
import shared.NavigationHost
import shared.NetworkOverrides
import o.Priority
import shared.StatusMessage
import shared.StatusMessageListener
import android.telephony.cdma.CdmaCellLocation
import shared.BaseEvent
import shared.MismatchEvent
import shared.ScreenListener
import java.lang.reflect.InvocationTargetException
import o.ApiModuleKtapiModule120
import o.BuildingUseCaseModuleKtbuildingUseCaseModule12
import o.FormEntityCompanion
import o.TaskParams
import o.WorkOrderUpdateUseCaseImplinvoke3
import o.setOrganizationIdIn

/**
 * Abstract base for the screens. Type checks inside shared methods pick per-screen behaviour:
 * HomeActivity, ListsActivity, BuildingListSelectorActivity, LaunchActivity, LoginMainActivity and
 * CreateEquipmentUseCase each get their own branches, so a new screen gets that behaviour only by
 * being one of those types. The class also receives callbacks from HelpFragment, from its alert
 * dialogs and from status messages, through onHelpOptionSelected, onDialogButtonClicked and
 * onStatusMessage.
 */
@Suppress("LocalVariableName")
abstract class BaseActivity : AppCompatActivity(),
        HelpFragment.Listener,
        ApiModuleKtapiModule118,
        ApiModuleKtapiModule116,
        DeleteEquipmentListUseCase,
        MaterialTemplateHost,
        GetPmTaskStepUseCase {
    private lateinit var orgIdHolder: OrganizationIdHolder

    private lateinit var transformsHolder: Transforms

    private lateinit var patchStepUseCase: PatchPmStepUseCaseImpl

    private var activityResultRegistry: ResultLauncher<Intent>? = null

    private var progressDialogCancelable: SavedFiltersProvider? = null

    private val contentViewProvider: ServiceProvider

    /**
     * Supplies the OfflineRepository that the companion's offlineRepository(args) reads. The value
     * is cast on every read, so a provider that yields any other type fails with
     * ClassCastException.
     */
    private val offlineRepositoryProvider: ServiceProvider

    /**
     * Supplies the object that certPinningMonitor() returns. It is cast to CertPinningMonitorImpl
     * on every call and is not cached in the activity.
     */
    private val certPinningProvider: ServiceProvider

    /**
     * Supplies the ActivityCallback that callback() returns. As with the other providers, it is
     * queried again on every call.
     */
    private val callbackProvider: ServiceProvider

    private val organizationIdSetter: OrganizationIdSetter

    private val pmStepUpdater: PatchPmStepUseCaseImpl

    /**
     * Supplies the CountWorkOrdersUseCase that workOrderCounter() returns, with the cast done on
     * each call.
     */
    private val workOrderCountProvider: ServiceProvider

    /**
     * Reads the monitor from certPinningProvider each time it is called. Nothing is cached here,
     * so if the provider returns a new object on each call, each call gets a new monitor.
     */
    private fun certPinningMonitor(): CertPinningMonitorImpl {
        val step = primaryCounter + 79
        secondaryCounter = step % 128
        val odd = step % 2 != 0
        val monitor = certPinningProvider.get() as CertPinningMonitorImpl
        if (odd) {
            throw NullPointerException()
        }
        val nextStep = primaryCounter + 13
        secondaryCounter = nextStep % 128
        if (nextStep % 2 != 0) {
            throw NullPointerException()
        }
        return monitor
    }

    /**
     * Queries callbackProvider on each call and casts the result to ActivityCallback. A provider
     * that yields another type fails here with ClassCastException.
     */
    private fun callback(): ActivityCallback {
        val step = primaryCounter + 77
        secondaryCounter = step % 128
        val callback = callbackProvider.get() as ActivityCallback
        val nextStep = primaryCounter + 113
        secondaryCounter = nextStep % 128
        return callback
    }

    /**
     * Queries workOrderCountProvider on each call and casts the result to CountWorkOrdersUseCase.
     */
    private fun workOrderCounter(): CountWorkOrdersUseCase {
        val step = secondaryCounter + 123
        primaryCounter = step % 128
        val counter = workOrderCountProvider.get() as CountWorkOrdersUseCase
        val nextStep = secondaryCounter + 15
        primaryCounter = nextStep % 128
        return counter
    }

    private lateinit var appLabel: AppLabelSource

    private val patchPmStepUseCase: PatchPmStepUseCaseImpl

    /**
     * Reapplies the active state from UnRegisterDeviceUseCaseImpl every time the screen becomes
     * visible again. This runs after super.onStart, as the platform requires.
     */
    public override fun onStart() {
        super.onStart()
        applyState(UnRegisterDeviceUseCaseImpl.isActive())
    }

    // Runs the started-state work each time the activity reaches STARTED.
    private fun observeStarted() {
        lifecycle.coroutineScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // repeatOnLifecycle cancels this block when the lifecycle falls below STARTED and
                // launches it again on the next start. collectWhileStarted must therefore cope
                // with being restarted from the beginning.
                collectWhileStarted()
            }
        }
    }

    // Logs the error, shows the message that matches its kind, then toasts a final notice and ends the process.
    private fun handleErrorResource(resource: ApiError) {
        // Local helper. decodeValues writes its result into out[0], and the string is interned so
        // repeated decodes share one instance.
        fun decodedValues(): String {
            val out = arrayOfNulls<Any>(1)
            decodeValues(127, null, byteArrayOf(), null, out)
            return (out[0] as String).intern()
        }

        // Same pattern built on decodeChars. The byte and int arguments select which string comes
        // back.
        fun decodedChars(b: Byte, i: Int): String {
            val out = arrayOfNulls<Any>(1)
            decodeChars(charArrayOf(), b, i, out)
            return (out[0] as String).intern()
        }

        // Logged before any predicate is checked, so a log entry exists even when none of the
        // cases below match.
        Timber.i(decodedValues())
        // Only the first predicate that holds runs, in the order written. Each branch passes a
        // resource string to handleUnknownException and then logs the error body. An error for
        // which no predicate holds shows no specific message but still reaches the toast and the
        // process exit below.
        when {
            resource.isBadRequest() -> {
                handleUnknownException(ResourceStrings.getString(2131951703))
                Timber.i(decodedValues(), resource.errorBody())
            }
            resource.isParseError() -> {
                handleUnknownException(ResourceStrings.getString(2131951919))
                Timber.i(decodedChars(83, 28), resource.errorBody())
            }
            resource.isForbidden() -> {
                handleUnknownException(ResourceStrings.getString(2131952147))
                Timber.i(decodedValues(), resource.errorBody())
            }
            resource.isNotFound() -> {
                handleUnknownException(ResourceStrings.getString(2131952961))
                Timber.i(decodedValues(), resource.errorBody())
            }
            resource.isConflict() -> {
                handleUnknownException(ResourceStrings.getString(2131951920))
                Timber.i(decodedValues(), resource.errorBody())
            }
            resource.isUnauthorized() -> {
                handleUnknownException(ResourceStrings.getString(2131952821))
                Timber.i(decodedValues(), resource.errorBody())
            }
            resource.isAccessDenied() -> {
                handleUnknownException(ResourceStrings.getString(2131952094))
                Timber.i(decodedValues(), resource.errorBody())
            }
            resource.isLoginRequired() -> {
                handleUnknownException(ResourceStrings.getString(2131952824))
                Timber.i(decodedValues(), resource.errorBody())
            }
            resource.isServerError() -> {
                handleUnknownException(ResourceStrings.getString(2131953068))
                Timber.i(decodedChars(48, 42), resource.errorBody())
            }
            resource.isNetworkError() -> {
                handleUnknownException(ResourceStrings.getString(2131952915))
                Timber.i(decodedChars(42, 40), resource.errorBody())
            }
        }
        // The final notice joins two resource strings with appLabelText() between them. No
        // separators are added here.
        val errorMessage = "${ResourceStrings.getString(2131952877)}${appLabelText()}${
            ResourceStrings.getString(2131952115)
        }"
        // ReportedByUserParams.instance() serves as the toast's Context, so the toast does not
        // depend on this activity.
        Toast.makeText(ReportedByUserParams.instance(), errorMessage, Toast.LENGTH_LONG).show()
        // Ends the process with status 1, so code after a call to handleErrorResource never runs
        // in the caller. The throw that follows is reached only if exit returns.
        System.exit(1)
        throw RuntimeException(decodedChars(27, 65))
    }

    private val connectivityHolder: transforms

    private val failureTracker: PatchPmStepUseCaseImpl

    private val sessionHolder: transforms

    /**
     * Registers every observer this base class needs, with this activity as the LifecycleOwner.
     * Connectivity, failure and current-user streams each get one observer, and a STARTED-scoped
     * collector is launched between them.
     */
    private fun setupObservers() {
        val owner = this as LifecycleOwner
        // Every connectivity change is logged for all screens. Only HomeActivity reacts, by
        // launching NetworkChangeTask on the main dispatcher in its own lifecycle scope.
        offlineViewModel().connectivityProfile.read(owner, setHref<ConnectivityProfile> { profile ->
            Timber.tag("BaseActivity_performNetworkChangeAction")
                .i("connectivityProfile=$profile")
            val activity = this@BaseActivity
            if (activity is HomeActivity) {
                val activityOwner = activity as LifecycleOwner
                activityOwner.lifecycle.coroutineScope.launch(Dispatchers.Main, block = NetworkChangeTask(activity, profile, null) as suspend CoroutineScope.() -> Unit)
            }
        })
        // Collects while the activity is at least STARTED.
        owner.lifecycle.coroutineScope.launch(block = {
                setInspectionTemplateId.IconCompatParcelizer(
                    (this@BaseActivity as LifecycleOwner).lifecycle,
                    Lifecycle.State.STARTED,
                    StartedStateTask(this@BaseActivity, null) as suspend CoroutineScope.() -> Unit
                )
            })
        // Only KmmDataResponse.Error and ErrorWithMessage are acted on; both pass the optional
        // HTTP status value to handleFailure. A null pair, a null first element or any other
        // response type is ignored. handleFailure itself writes null back into failureEvent once
        // it has handled an event.
        failureViewModel().failureEvent.read(owner, setHref { pair: Pair<KmmDataResponse<*>, Int>? ->
            if (pair != null) {
                val first = pair.first
                if (first != null) {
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
        // On every current-user emission, the user-dependent state is refreshed first and the app
        // restrictions view is reloaded second. The emitted user itself is not read here.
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
     * Only status 408 (HTTP Request Timeout) shows a message; any other code, or null, ends with
     * just the reset below. For example, 408 calls showMessage with resource 2131952989 and then
     * resets, while 500 only resets.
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
        // Clearing the event after handling keeps the observer in setupObservers from acting on
        // the same failure again.
        failureViewModel().failureEvent.write(null)
    }

    /**
     * Shows the SSL certificate alert with empty title and message texts and this activity as
     * listener.
     */
    private fun showSslCertificateError() {
        val next = controlFlowSeed + 81
        controlFlowState = next % 128
        showAlert(AlertMessageDialog.AlertType.SSLCertificateError, "", "", this)
        val after = controlFlowState + 69
        controlFlowSeed = after % 128
    }

    /**
     * Decides what each screen does after a connectivity change. The online state and whether
     * offline changes are waiting to sync are each read once, at the start, and every later
     * decision uses those two values.
     */
    private fun handleConnectivityState() {
        val online = UnRegisterDeviceUseCaseImpl.isOnline()
        // These dispatch ids are the ones offlineRepository() uses. The returned repository is
        // then asked whether an offline sync is pending.
        val offlineSyncPending = (dispatch(arrayOf<Any?>(this), 446094429, -446094418, System.identityHashCode(this)) as OfflineRepository).isOfflineSyncPending()
        val activity = WeakReference(this).get()
        if (activity != null) {
            // HomeActivity also refreshes its offline status, in a coroutine on the main
            // dispatcher within its lifecycle scope.
            val isHome = activity is HomeActivity
            if (isHome) {
                val owner = this as LifecycleOwner
                owner.lifecycle.coroutineScope.launch(Dispatchers.Main, block = { (activity as HomeActivity).refreshOfflineStatus() })
            }
            // Every screen gets the new network state here, including the launch and login screens
            // excluded just below.
            applyNetworkState(online)
            // Launch and login screens skip this block: they neither update the network indicator
            // nor trigger sync or permission work.
            if (activity !is LaunchActivity && activity !is LoginMainActivity) {
                val step = controlFlowState + 123
                controlFlowSeed = step % 128
                if (step % 2 == 0) {
                    updateNetworkIndicator(online)
                    val unused = 28 / 0
                } else {
                    updateNetworkIndicator(online)
                }
                // Being online with a pending offline sync takes priority, and dispatches with the
                // ids saveStateCheck() uses. Otherwise, non-home screens act only if they are a
                // ListsActivity, and HomeActivity takes the final branch. For example,
                // ListsActivity online with nothing pending reaches the ListsActivity dispatch,
                // while HomeActivity offline reaches the last dispatch.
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
                    // HomeActivity, when it is not online with a pending sync, always dispatches
                    // with the ids requestPermissionsCheck() uses, whether it is online or
                    // offline.
                    dispatch(arrayOf<Any?>(this), 1837040436, -1837040409, System.identityHashCode(this))
                }
            }
            // Runs regardless of the launch/login check above. Only a BuildingListSelectorActivity
            // that is online reloads its buildings.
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
     * Starts the offline download for the current user, or reports its state. An offline device
     * only clears the download UI. When online, a user id is resolved, and then a full download is
     * started, a running one is left alone, or completion is reported.
     */
    private fun downloadOfflineData() {
        if (!UnRegisterDeviceUseCaseImpl.isOnline()) {
            updateDownloadState(OfflineDownloadState.CLEAR_UI)
            return
        }
        // A stored user id is used only when it is non-empty. A null or empty one falls back to
        // CountTasksPlusUseCase.getDefaultUserId() below.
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
        // Reached for a null or empty stored id. If the default user id is also null, the method
        // ends below without any download state change.
        if (storedUserId == null || storedUserId.length == 0) {
            val step = controlFlowState + 47
            controlFlowSeed = step % 128
            userId = CountTasksPlusUseCase.getDefaultUserId()
        }
        if (userId != null) {
            if (CountTasksPlusUseCase.shouldDownloadOfflineData(userId)) {
                val check = controlFlowState + 1
                controlFlowSeed = check % 128
                if (check % 2 == 0) {
                    RegisterDeviceUseCase.isDownloadInProgress()
                    throw NullPointerException()
                }
                // The in-progress flag is set before the state update and before the loader is
                // launched. A second call while this download runs therefore takes the "already in
                // progress" path below instead of starting another download.
                if (!RegisterDeviceUseCase.isDownloadInProgress()) {
                    Timber.d("Offline Download Started")
                    RegisterDeviceUseCase.setDownloadInProgress(true)
                    updateDownloadState(OfflineDownloadState.DOWNLOAD_START)
                    val viewModel = offlineViewModel()
                    val logger = Timber
                    // This value is only logged. The config below reads it again from the same
                    // dispatch call rather than reusing it.
                    val ignoreUpdatedSince = ReadingParams.dispatch(arrayOf<Any?>(), 1112011237, -1112011205, System.currentTimeMillis().toInt()) as Boolean
                    logger.d("startDownLoadOfflineData : ignoreUpdatedSinceInLoader = $ignoreUpdatedSince")
                    // The loader config has an empty building id list, no assignee ids and
                    // fetchFullData set. Only ignoreUpdatedSince can differ between calls.
                    val config = DataLoaderConfigImpl()
                    config.buildingIds = emptyList<Nothing>() as List<Nothing>
                    config.assigneeIds = null
                    config.fetchFullData = true
                    // The load runs in the view model's own scope on its dispatcher. Its lifetime
                    // is therefore tied to the view model, not to this activity's lifecycle scope.
                    config.ignoreUpdatedSince = ReadingParams.dispatch(arrayOf<Any?>(), 1112011237, -1112011205, System.currentTimeMillis().toInt()) as Boolean
                    ((viewModel as ViewModel).viewModelScope).launch(viewModel.dispatcher, block = LaborListUseCaseImpl.LoadOfflineData(viewModel, config, null) as suspend CoroutineScope.() -> Unit)
                    return
                }
            }
            // Reached when no new download was started, because one is not needed or one is
            // already running. A running download returns here without changing the state.
            if (CountTasksPlusUseCase.shouldDownloadOfflineData(userId)) {
                val check = controlFlowSeed + 109
                controlFlowState = check % 128
                if (RegisterDeviceUseCase.isDownloadInProgress()) {
                    Timber.d("Download is already in progress")
                    return
                }
            }
            // Every remaining case, including "no download needed", reports completion to the UI.
            updateDownloadState(OfflineDownloadState.DOWNLOAD_COMPLETED)
        }
    }

    /**
     * Posts the state change as a DownloadStateTask in the lifecycle coroutine scope, so the UI
     * work is cancelled along with the activity's lifecycle.
     */
    protected fun updateDownloadState(state: OfflineDownloadState) {
        val owner = this as LifecycleOwner
        owner.lifecycle.coroutineScope.launch(block = DownloadStateTask(state, this, null) as suspend CoroutineScope.() -> Unit)
        val next = controlFlowSeed + 5
        controlFlowState = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    private lateinit var mediaTransform: transforms

    private lateinit var configurationChanges: setFormId<Configuration>

    private lateinit var itemTransform: transforms

    private var activityLauncher: getActivityResultRegistry<Intent>? = null

    /**
     * Shows or hides the CustomSnack view and resets its type to 0. The view is looked up once and
     * cached in snackView; on a screen without R.id.customSnack nothing happens.
     */
    private fun updateSnackVisibility(hide: Boolean) {
        var view = snackView

        if (view == null) {
            view = findViewById<CustomSnack>(R.id.customSnack)
            snackView = view
        }
        if (view != null) {
            val step = flowIndex + 15
            flowCounter = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            // Hiding a snack that is already GONE with type 0 does nothing. Every other
            // combination writes both type and visibility; for example, hide = false always makes
            // the snack visible with type 0.
            if (hide) {
                val next = flowCounter + 119
                flowIndex = next % 128
                if (view.visibility == View.GONE && view.type == 0) {
                    return
                }
            }
            view.type = 0
            view.visibility = VisibilityUtils.toVisibility(!hide)
            val next = flowIndex + 119
            flowCounter = next % 128
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        val step = flowCounter + 107
        flowIndex = step % 128
        super.onConfigurationChanged(newConfig)
        // configurationChanges receives the new configuration only after super has processed it.
        configurationChanges.write(newConfig)
        val next = flowCounter + 49
        flowIndex = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    private fun launchSnackUpdate(hide: Boolean) {
        lifecycle.coroutineScope.launch(Dispatchers.IO, block = { _, _ -> updateSnackVisibility(hide) })
        val step = flowIndex + 87
        flowCounter = step % 128
    }

    /**
     * Returns the memory status that SetLastRefreshTime computes for this activity. Nothing is
     * cached.
     */
    fun memoryStatus(): ReportedByUserParams {
        val step = flowIndex + 49
        flowCounter = step % 128
        val params = SetLastRefreshTime.getMemoryStatus(this)
        val next = flowIndex + 21
        flowCounter = next % 128
        return params
    }

    /**
     * Passes the message to renderLayoutMessage. Which flag combination is used depends on the
     * parity of the shared counter: false/false/false when odd, false/true/true when even.
     */
    fun showLayoutMessage(layout: LinearLayout, message: String) {
        val step = flowIndex + 51
        flowCounter = step % 128
        if (step % 2 != 0) {
            renderLayoutMessage(layout, message, false, false, false)
        } else {
            renderLayoutMessage(layout, message, false, true, true)
        }
        val next = flowIndex + 67
        flowCounter = next % 128
    }

    private var savedFilters: getAllSavedFilters? = null

    private var helpCallback: HelpCallback? = null

    private val lifecycleObserver: ActivityObserver

    private val activityTransforms: ActivityTransforms

    // Hides the feedback view when posted.
    private val hideRunnable: Runnable

    /**
     * Shows an error banner, replacing the raw text with a resource message when it contains one
     * of two runtime-decoded patterns. If the first pattern matches, its message is shown at once.
     * If only the second matches, its resource message replaces the text. Otherwise the original
     * text, which may be null, is shown.
     */
    fun doError(error: String?) {
        var message = error

        // Swap in a resource message when the text contains an encoded pattern.
        if (error != null) {
            // Both the error and the decoded pattern are lowercased with Locale.ROOT, so the match
            // ignores case and does not depend on the device locale.
            val lowerError = error.lowercase(Locale.ROOT)
            val patternChars = charArrayOf()
            val classNameOut = arrayOfNulls<Any>(1)
            // The class name, method name and decode key used to build the first pattern are
            // computed at runtime. The key comes from the length of the application's package
            // name, so a different package name gives a different key.
            decodeClassName(Color.rgb(0, 0, 0) + 16803443, charArrayOf(), classNameOut)
            val contextClass = Class.forName(classNameOut[0] as String)
            val methodNameOut = arrayOfNulls<Any>(1)
            decodeMethodName(
                (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion - 16,
                charArrayOf(),
                methodNameOut
            )
            val key = ((contextClass.getMethod(methodNameOut[0] as String).invoke(null) as Context)
                .applicationContext.packageName.length + 37).toByte()
            val otherClassNameOut = arrayOfNulls<Any>(1)
            decodeClassName((ViewConfiguration.getEdgeSlop() shr 16) + 26227, charArrayOf(), otherClassNameOut)
            val otherClass = Class.forName(otherClassNameOut[0] as String)
            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
            val otherMethodNameOut = arrayOfNulls<Any>(1)
            decodeMethodName(
                19 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1),
                charArrayOf(),
                otherMethodNameOut
            )
            (otherClass.getMethod(otherMethodNameOut[0] as String).invoke(null) as Context).applicationContext
            val patternOut = arrayOfNulls<Any>(1)
            decodeChars(patternChars, key, 14, patternOut)
            val pattern = (patternOut[0] as String).intern().lowercase(Locale.ROOT)
            if (lowerError.contains(pattern)) {
                message = getString(2131952126)
                showFeedbackFor(message, true)
                return
            }
        }

        // Second check, reached only when the first pattern did not match. A match here only
        // replaces the text; it still falls through to the single show call at the end.
        if (error != null) {
            val lowerError = error.lowercase(Locale.ROOT)
            val patternChars = charArrayOf()
            val classNameOut = arrayOfNulls<Any>(1)
            decodeClassName(
                (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.resources.getString(2131952211)
                    .substring(0, 5).codePointAt(2) + 26191,
                charArrayOf(),
                classNameOut
            )
            val contextClass = Class.forName(classNameOut[0] as String)
            val methodNameOut = arrayOfNulls<Any>(1)
            decodeMethodName(
                (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion - 16,
                charArrayOf(),
                methodNameOut
            )
            val key = ((contextClass.getMethod(methodNameOut[0] as String).invoke(null) as Context)
                .applicationContext.packageName.length + 40).toByte()
            val otherClassNameOut = arrayOfNulls<Any>(1)
            decodeClassName(
                (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.packageName.length + 26201,
                charArrayOf(),
                otherClassNameOut
            )
            val otherClass = Class.forName(otherClassNameOut[0] as String)
            val otherMethodNameOut = arrayOfNulls<Any>(1)
            decodeMethodName(
                (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.resources.getString(2131951771)
                    .substring(0, 5).codePointAt(1) - 31,
                charArrayOf(),
                otherMethodNameOut
            )
            val offset = (otherClass.getMethod(otherMethodNameOut[0] as String).invoke(null) as Context)
                .applicationContext.packageName.codePointAt(17) - 76
            val patternOut = arrayOfNulls<Any>(1)
            decodeChars(patternChars, key, offset, patternOut)
            val pattern = (patternOut[0] as String).intern().lowercase(Locale.ROOT)
            if (lowerError.contains(pattern)) {
                message = getString(2131952999)
            }
        }

        // persist = true makes showFeedbackLayout use the error colour for the banner.
        showFeedbackFor(message, true)
    }

    /**
     * Shows a message in a layout supplied by the caller, using the non-error colour cinnabar.
     */
    fun showFeedbackMessage(layout: LinearLayout, message: String?) {
        showFeedbackLayout(layout, message, false, true, true)
    }

    /**
     * Targets the activity's own R.id.feedbackLayout. persist is passed as showFeedbackLayout's
     * error flag, so true selects red_papaya_whip.
     */
    private fun showFeedbackFor(message: String?, persist: Boolean) {
        showFeedbackLayout(findViewById<LinearLayout>(R.id.feedbackLayout), message, persist, true, true)
    }

    /**
     * Displays the banner and schedules its dismissal. Both the layout and R.id.feedbackText must
     * exist in the current content view; if either is missing, only a log line is written.
     */
    private fun showFeedbackLayout(feedbackLayout: LinearLayout?, message: String?, error: Boolean, dismiss: Boolean, close: Boolean) {
        val feedBackTextView = findViewById<View>(R.id.feedbackText)

        if (feedbackLayout != null && feedBackTextView != null) {

            // Define dismiss listener
            feedBackTextView.setOnClickListener { postWithDelay(feedBackTextView, 200L) }

            // Color
            val color = if (error) R.color.red_papaya_whip else R.color.cinnabar
            // The same resolved colour is used for the layout background and, further down, for
            // the status bar, so the two always change together.
            feedbackLayout.setBackgroundColor(ThemeColors.resolve(this, color))

            // Message
            if (feedBackTextView is TextView) {
                // The message is parsed as HTML in compact mode, so markup in it is rendered
                // rather than shown as text. When feedbackText is not a TextView, the text goes to
                // R.id.feedbackMessage instead, if that view exists.
                feedBackTextView.text = Html.fromHtml(message, Html.FROM_HTML_MODE_COMPACT)
            } else {
                val feedBackText = findViewById<TextView>(R.id.feedbackMessage)
                feedBackText?.text = Html.fromHtml(message, Html.FROM_HTML_MODE_COMPACT)
            }

            // Display
            feedBackTextView.visibility = VisibilityMapper.toVisibility(true)
            // The status bar keeps this colour after the banner hides, because nothing here
            // restores the previous colour.
            window.statusBarColor = ThemeColors.resolve(this, color)

            // Dismiss automatically
            postWithDelay(feedBackTextView, 3000L)

        } else {
            AppLog.logger.logMessage("Can't show feedback message [$message], please provide appropriate feedbackLayout");
        }
    }

    /**
     * Reschedules hideRunnable on the view. The pending run is removed first, so only the latest
     * delay counts: a tap one second after the banner appears replaces the 3000 ms timer with a
     * 200 ms one.
     */
    fun postWithDelay(feedBackTextView: View, timer: Long) {
        feedBackTextView.removeCallbacks(hideRunnable)
        feedBackTextView.postDelayed(hideRunnable, timer)
    }

    /**
     * After super.onDestroy, passes lifecycleObserver to lifecycle.IconCompatParcelizer. It then
     * drops the saved filters and the snackbar so they are not held after destruction.
     */
    override fun onDestroy() {
        super.onDestroy()

        lifecycle.IconCompatParcelizer(lifecycleObserver as LifecycleWatcher)

        // Nullify.
        savedFilters = null
        snackbar = null
    }

    /**
     * Maps a HelpFragment option name to an action by the enum constant's position, not by its
     * name, so reordering HelpOption changes which action runs. Ordinal 1, and any ordinal above
     * 5, does nothing.
     */
    override fun onHelpOptionSelected(option: String) {
        val helpOption = try {
            // An unknown name is logged and rethrown as IllegalArgumentException with the original
            // exception as its cause, so the caller sees the failure.
            HelpFragment.HelpOption.valueOf(option)
        } catch (e: IllegalArgumentException) {
            AppLog.logger.logError(e)
            throw IllegalArgumentException("Bad help option identifier", e)
        }

        when (helpOption.ordinal) {
            0 -> openHelpGuide()
            2 -> closeHelp()
            3 -> openHelpContact()
            4 -> reloadViewModel()
            // Option 5 calls dispatchCall with the ids that reloadContent() passes to
            // invokeMember.
            5 -> dispatchCall(
                arrayOf<Any?>(this),
                -2085520373,
                2085520386,
                (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.resources.getString(2131951704)
                    .substring(0, 5).codePointAt(1) + 2003911248
            )
        }
    }

    /**
     * Starts ActivityViewModel.WorkBlock with the enabled flag in the view model's scope, using
     * the work context from CoroutineContexts.
     */
    fun launchViewModelWork(enabled: Boolean) {
        val model = obtainViewModel()
        CoroutineLauncher.launch(
            ViewModelScopes.scopeOf(model),
            CoroutineContexts.workContext(),
            null,
            ActivityViewModel.WorkBlock(model, enabled, null),
            2
        )
    }

    protected fun reloadViewModel() {
        obtainViewModel().load()
    }

    private lateinit var lambdaModule: ApiModuleComponent

    /**
     * Dispatches with the same ids as connectivityProfile(), then logs the metadata for this
     * activity through MetadataLogger.log.
     */
    protected fun applyMetadata(metadata: LogMetadata) {
        // The last argument is offset by the length of a six-character prefix of a string resource
        val vault: MetadataLogger = dispatch(
            arrayOf<Any?>(this),
            -1880567578,
            1880567600,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources.getString(2131951766)
                .substring(0, 6).length + 1615321208
        ) as MetadataLogger
        MetadataLogger.log(this, metadata)
    }

    /**
     * Uses isInitializing to stop initialisation from overlapping. A successful start leaves the
     * flag set, so later calls return false until something else clears it. A failed start shows a
     * message and clears the flag, so the next call can try again. For example, a first call while
     * available returns true, and a second call returns false.
     */
    open fun initialize(): Boolean {
        return if (isInitializing) false else {
            isInitializing = true
            if (UnRegisterDeviceUseCaseImpl.isAvailable()) { updateState(true)
                true} else {
                showMessage(getString(2131951795))
                false
            }.also { if (!it) isInitializing = false }
        }
    }

    private var uiHelper: getAllSavedFilters? = null

    private val repositoryHolder: transforms

    private val serviceHolder: transforms

    private var intentLauncher: getActivityResultRegistry<Intent>? = null

    /**
     * Tears down the session in a fixed order. It marks the session inactive, then clears local
     * state and stored user data synchronously. Next it starts the repository logout and key
     * deletion on Dispatchers.IO, and finally it dispatches the logout flag. The IO part runs in
     * lifecycleScope, so it is cancelled if the activity is destroyed first, and the final
     * dispatch does not wait for it.
     */
    fun performLogout(logoutFlag: Boolean) {
        setSessionActive(false)
        AppLogger.log("Log files cleared on clicking logout")
        clearSessionState()
        ReadingParams.reset()
        ReadingParams.setCurrentUser(null)
        ReadingParams.clearCache()
        ReadingParams.dispatch(
            arrayOf<Any?>(null), -1436002851, 1436002889,
            System.currentTimeMillis().toInt()
        )
        ReadingParams.setStoredValue(null)
        ReadingParams.applySelection(null)
        ReadingParams.applyFilter(null)
        lifecycleScope.launch(Dispatchers.IO as CoroutineContext) {
            userRepository.logout()
            // keys[0] is decoded at runtime from this int pair, keys[1] is the literal Common, and
            // both keys are deleted in one call.
            val keyLength = 3 - (ViewConfiguration.getScrollBarSize() shr 8)
            val encoded = intArrayOf(-437207185, 850067368)
            val keys = arrayOfNulls<String>(2)
            val decoded = arrayOfNulls<Any>(1)
            decodeString(keyLength, encoded, decoded)
            keys[0] = (decoded[0] as java.lang.String).intern()
            keys[1] = "Common"
            KmmKvaultServiceUtils.deleteKeys(keys.asList())
        }
        // Passes reportedByUserParams() and the logout flag to ReportedByUserParams.dispatch. The
        // last argument is computed from a string resource on each call.
        ReportedByUserParams.dispatch(
            arrayOf<Any?>(reportedByUserParams(), logoutFlag), -32994447,
            32994449,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources.getString(2131951704).substring(0, 5)
                .length + 423309571
        )
        val counter = branchCounter + 13
        branchResult = counter % 128
        if (counter % 2 != 0) {
            val trap = 36 / 0
        }
    }

    private var filterSession: FilterSession? = null

    private var dialogType: AlertMessageDialog.Type? = null

    private val activityDelegate: ActivityDelegate

    /**
     * Releases the filter session if one exists. filterSession keeps its reference afterwards, so
     * a later call releases the same object again.
     */
    protected fun releaseFilters() {
        val zero = 2 % 2
        val entryStep = flowCounter + 89
        var step = entryStep % 128
        flowState = step
        val entryParity = entryStep % 2
        val filters = filterSession
        if (entryParity == 0) {
            val trap = 14 / 0
            if (filters == null) {
                return
            }
        } else if (filters == null) {
            return
        }
        step += 33
        flowCounter = step % 128
        val stepParity = step % 2
        filters.release()
        val exitStep = flowCounter + 65
        flowState = exitStep % 128
        val exitParity = exitStep % 2
    }

    /**
     * Decodes a fixed phone number at runtime into result[0] and passes it to callPhone. The
     * decode seed and length depend on the parity of the shared counter.
     */
    protected fun dialPhone() {
        val zero = 2 % 2
        val entryStep = flowCounter + 97
        flowState = entryStep % 128
        val decoded: Any?
        if (entryStep % 2 == 0) {
            val key = charArrayOf()
            val complexToFloat = TypedValue.complexToFloat(0)
            val seed = (102 - (if (complexToFloat > 1.0f) 1 else if (complexToFloat == 1.0f) 0 else -1)).toByte()
            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            val length = 57 / (if (elapsedRealtimeNanos < 1L) -1 else if (elapsedRealtimeNanos == 1L) 0 else 1)
            val result = arrayOfNulls<Any>(1)
            decodeChars(key, seed, length, result)
            decoded = result[0]
        } else {
            val key = charArrayOf()
            val complexToFloat = TypedValue.complexToFloat(0)
            val seed = (21 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)).toByte()
            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            val length = (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 9
            val result = arrayOfNulls<Any>(1)
            decodeChars(key, seed, length, result)
            decoded = result[0]
        }
        callPhone((decoded as String).intern())
    }

    /**
     * Dials a number, requesting CALL_PHONE first when it is not yet granted. On a device without
     * telephony the method returns at once and does not store the number.
     */
    fun callPhone(number: String?) {
        val zero = 2 % 2
        if (!hasTelephony()) {
            return
        }
        // Stored before the permission check so that onRequestPermissionsResult can dial it once
        // the user grants the request.
        pendingPhoneNumber = number
        val permissions = arrayOf("android.permission.CALL_PHONE")
        val context: Context = this
        // 0 is PackageManager.PERMISSION_GRANTED. With the permission held, a non-null number is
        // dialled immediately and a null one is ignored.
        if (PermissionCheck.checkSelfPermission(context, permissions[0]) == 0) {
            val entryStep = flowCounter + 35
            flowState = entryStep % 128
            val entryParity = entryStep % 2
            if (number != null) {
                PhoneDialer.call(context, number)
                val exitStep = flowState + 77
                flowCounter = exitStep % 128
                if (exitStep % 2 != 0) {
                    throw NullPointerException()
                }
                return
            }
        } else {
            // 10 is the request code handled in onRequestPermissionsResult
            PermissionRequest.requestPermissions(this, permissions, 10)
        }
    }

    /**
     * Handles only request code 10, which comes from callPhone. Any other code is handled by super
     * alone.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        val zero = 2 % 2
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 10) {
            var counter = flowCounter
            val entryStep = counter + 37
            var step = entryStep % 128
            flowState = step
            val entryParity = entryStep % 2
            val noResults: Int
            // An empty grantResults array means the request was interrupted, and nothing is
            // dialled.
            if (grantResults.size == 0) {
                step += 93
                flowCounter = step % 128
                val stepParity = step % 2
                noResults = 1
            } else {
                counter += 69
                flowState = counter % 128
                if (counter % 2 == 0) {
                    val filler = 2 % 5
                }
                noResults = 0
            }
            // True when grantResults had at least one entry.
            if ((noResults xor 1) != 0) {
                val checkStep = flowState + 71
                var nextStep = checkStep % 128
                flowCounter = nextStep
                if (if (checkStep % 2 != 0) grantResults[1] == 0 else grantResults[0] == 0) {
                    // Dials the number callPhone kept. If that number is null, nothing is dialled
                    // even after the grant.
                    val number = pendingPhoneNumber
                    if (number != null) {
                        nextStep += 65
                        flowState = nextStep % 128
                        val nextParity = nextStep % 2
                        PhoneDialer.call(this, number)
                        val exitStep = flowState + 45
                        flowCounter = exitStep % 128
                        val exitParity = exitStep % 2
                    }
                }
            }
        }
    }

    /**
     * Builds an AlertMessageDialog with the given title and message, records its type in
     * dialogType, attaches the listener, and shows it under a tag decoded at runtime. Returns the
     * dialog currentDialog() holds after it is shown.
     */
    fun close(type: AlertMessageDialog.Type, title: String?, message: String?, listener: AlertDialogListener?): AlertMessageDialog {
        val zero = 2 % 2
        this.dialogType = type
        setCurrentDialog(AlertMessageDialog(type, title, message))
        val dialog = currentDialog()
        dialog.listener = listener
        val fragmentManager = supportFragmentManager
        // The dialog tag is decoded at runtime
        val tagKey = charArrayOf()
        val tagSeed = (TextUtils.getTrimmedLength("") + 104).toByte()
        val classSeed = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources.getString(2131951771).substring(0, 5)
            .length + 26222
        val classKey = charArrayOf()
        val className = arrayOfNulls<Any>(1)
        decodeClassName(classSeed, classKey, className)
        val appClass = Class.forName(className[0] as String)
        val methodSeed = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion - 16
        val methodKey = charArrayOf()
        val methodName = arrayOfNulls<Any>(1)
        decodeMethodName(methodSeed, methodKey, methodName)
        val tagLength = (appClass.getMethod(methodName[0] as String).invoke(null) as Context).applicationContext
            .applicationInfo.targetSdkVersion - 22
        val tag = arrayOfNulls<Any>(1)
        decodeChars(tagKey, tagSeed, tagLength, tag)
        dialog.showDialog(fragmentManager, (tag[0] as String).intern())
        val shownDialog = currentDialog()
        val exitStep = flowState + 19
        flowCounter = exitStep % 128
        val exitParity = exitStep % 2
        return shownDialog
    }

    /**
     * Stores the type, then builds an AlertMessageDialog from it with false as the second
     * argument, attaches the listener and shows the dialog. Returns the dialog currentDialog()
     * holds after it is shown.
     */
    fun showDialog(type: AlertMessageDialog.Type, listener: AlertDialogListener?): AlertMessageDialog {
        val zero = 2 % 2
        this.dialogType = type
        setCurrentDialog(AlertMessageDialog(type, false))
        val dialog = currentDialog()
        dialog.listener = listener
        val fragmentManager = supportFragmentManager
        // The dialog tag is decoded at runtime
        val tagKey = charArrayOf()
        val classSeed = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources.getString(2131951906).substring(1, 3)
            .codePointAt(1) + 26182
        val classKey = charArrayOf()
        val className = arrayOfNulls<Any>(1)
        decodeClassName(classSeed, classKey, className)
        val appClass = Class.forName(className[0] as String)
        val methodSeed = 17 - KeyEvent.getModifierMetaStateMask().toByte()
        val methodKey = charArrayOf()
        val methodName = arrayOfNulls<Any>(1)
        decodeMethodName(methodSeed, methodKey, methodName)
        val tagSeed = ((appClass.getMethod(methodName[0] as String).invoke(null) as Context).applicationContext
            .applicationInfo.targetSdkVersion + 70).toByte()
        val tagLength = View.resolveSize(0, 0) + 12
        val tag = arrayOfNulls<Any>(1)
        decodeChars(tagKey, tagSeed, tagLength, tag)
        dialog.showDialog(fragmentManager, (tag[0] as String).intern())
        val shownDialog = currentDialog()
        val exitStep = flowCounter + 71
        flowState = exitStep % 128
        val exitParity = exitStep % 2
        return shownDialog
    }

    /**
     * Shows a dialog with custom button text. Only the positive button text and the extra text
     * come from the arguments. Title, message, negative text and neutral text are always null
     * here, whatever is passed; the companion's mount passes null for those anyway.
     */
    private fun onCreate(
        type: AlertMessageDialog.Type,
        title: String?,
        message: String?,
        listener: AlertDialogListener?,
        positiveButtonText: String?,
        negativeButtonText: String?,
        neutralButtonText: String?,
        extraText: String?,
    ) {
        val zero = 2 % 2
        this.dialogType = type
        setCurrentDialog(AlertMessageDialog(type, null, null))
        val dialog = currentDialog()
        dialog.listener = listener
        dialog.positiveButtonText = positiveButtonText
        dialog.negativeButtonText = null
        dialog.neutralButtonText = null
        dialog.extraText = extraText
        val fragmentManager = supportFragmentManager
        // The dialog tag is decoded at runtime
        val tagKey = charArrayOf()
        val tagSeed = (104 - (android.os.Process.myPid() shr 22)).toByte()
        val classSeed = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.packageName.length + 26201
        val classKey = charArrayOf()
        val className = arrayOfNulls<Any>(1)
        decodeClassName(classSeed, classKey, className)
        val appClass = Class.forName(className[0] as String)
        val methodSeed = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources.getString(2131952610).substring(0, 12)
            .length + 6
        val methodKey = charArrayOf()
        val methodName = arrayOfNulls<Any>(1)
        decodeMethodName(methodSeed, methodKey, methodName)
        (appClass.getMethod(methodName[0] as String).invoke(null) as Context).applicationContext
        val tagLength = "OPTION_INDEX".codePointAt(10) - 57
        val tag = arrayOfNulls<Any>(1)
        decodeChars(tagKey, tagSeed, tagLength, tag)
        dialog.showDialog(fragmentManager, (tag[0] as String).intern())
        val exitStep = flowCounter + 117
        flowState = exitStep % 128
        if (exitStep % 2 == 0) {
            val trap = 87 / 0
        }
    }

    /**
     * Clears AppSession immediately, then marks the reported-by user as logged out in a coroutine
     * on the lifecycle scope, so the logged-in flag changes only after this method returns.
     */
    private fun launchUserParamsJob() {
        val zero = 2 % 2
        val params: ReportedByUserParams = reportedByUserParams()
        AppSession.clear()
        CoroutineLauncher.launch(
            LifecycleScopes.scopeOf(lifecycle),
            DispatcherProvider.dispatcher(),
            null,
            { _: Any?, _: Any? -> params.setLoggedIn(false) },
            2,
        )
        val exitStep = flowCounter + 5
        flowState = exitStep % 128
        if (exitStep % 2 == 0) {
            val trap = 17 / 0
        }
    }

    /**
     * Delegates to KeyboardUtils with this activity. Subclasses may override it.
     */
    open fun hideKeyboard(view: View) {
        val zero = 2 % 2
        val entryStep = flowState + 23
        flowCounter = entryStep % 128
        val entryParity = entryStep % 2
        KeyboardUtils.hideKeyboard(view, this)
        val exitStep = flowCounter + 71
        flowState = exitStep % 128
        if (exitStep % 2 == 0) {
            val trap = 56 / 0
        }
    }

    /**
     * Shows or hides the retry bar. On every call the retry text view is made visible and wired to
     * RetryClickListener before the bar's own visibility is decided.
     */
    fun retry(value: Boolean, retryText: String) {
        val zero = 2 % 2
        val constraintLayout = findViewById<ConstraintLayout>(2131362679)
        val textView = constraintLayout.findViewById<TextView>(2131362142)
        textView.visibility = 0
        textView?.setOnClickListener(RetryClickListener(this))
        // false sets the bar to 8 (View.GONE). true sets it to 0 (View.VISIBLE) and fills the
        // message view from resource 2131952161, formatted with retryText.
        if (!value) {
            if (constraintLayout != null) {
                val hideStep = flowCounter + 119
                flowState = hideStep % 128
                val hideParity = hideStep % 2
                constraintLayout.visibility = 8
            }
        } else {
            val showStep = flowState + 53
            flowCounter = showStep % 128
            val showParity = showStep % 2
            if (constraintLayout != null) {
                constraintLayout.visibility = 0
                val shownStep = flowCounter + 39
                flowState = shownStep % 128
                val shownParity = shownStep % 2
            }
            constraintLayout.findViewById<TextView>(2131363797).text = resources.getString(2131952161, retryText)
        }
    }

    private var messengerHandler: TimerMessageHandler? = null

    private val drawerTransforms: Transforms

    private val timerTransforms: Transforms

    private val menuTransforms: Transforms

    private val screenName: String

    private val viewTransforms: Transforms

    private lateinit var resultRegistry: ResultLauncher<Intent>

    /**
     * Showing requires the app to be in the foreground. Only then is the timer service bound, the
     * current pause state pushed to the new handler, the timer views refreshed, a dispatch made
     * with the ids registerResults() uses, and the overlay made visible. Hiding needs no
     * foreground check.
     */
    fun setOverlayVisible(z: Boolean) {
        val view = findViewById<ConstraintLayout?>(R.id.overlay_layout)
        if (z) {
            if (isAppInForeground()) {
                val i1 = isUpdating + 83
                newDraftId = i1 % 128
                bindTimerService()
                // The handler is the one bindTimerService just created. A null handler would skip
                // this update.
                messengerHandler?.setTimerPaused(GetWorkflowUseCaseImpl.isTimerPaused())
                refreshTimerViews()
                dispatch(arrayOf<Any?>(this), -1722410751, 1722410765, System.identityHashCode(this))
                if (view != null) {
                    val i3 = isUpdating + 1
                    newDraftId = i3 % 128
                    if (i3 % 2 == 0) {
                        view.visibility = 1
                        return
                    }
                    view.visibility = View.VISIBLE
                    return
                }
            }
        } else if (view != null) {
            val i1 = isUpdating + 39
            newDraftId = i1 % 128
            view.visibility = View.GONE
        }
    }

    /**
     * Creates a new TimerMessageHandler, replacing any earlier one in messengerHandler, and puts a
     * Messenger for it in the start intent so the service can send messages back.
     */
    private fun bindTimerService() {
        val createdMessengerHandler = TimerMessageHandler(this)
        messengerHandler = createdMessengerHandler
        val serviceIntent = Intent(this, TimerService::class.java)
        val m = Messenger(createdMessengerHandler)
        // The extra key is decoded at runtime
        val os = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf(), (80 - Color.green(0)).toByte(), (ViewConfiguration.getLongPressTimeout() shr 16) + 13, os)
        serviceIntent.putExtra((os[0] as String).intern(), m)
        // startService keeps the service running independently of any binding. bindService with
        // BIND_AUTO_CREATE then connects through a new TimerServiceConnection on every call.
        startService(serviceIntent)
        val connection = TimerServiceConnection()
        bindService(serviceIntent, connection, Context.BIND_AUTO_CREATE)
        val i2 = isUpdating + 107
        newDraftId = i2 % 128
        if (i2 % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Closes the drawer, then acts only if a timer is running or paused. The stored alert is shown
     * only when both its title and message exist; if either is null, the timer is stopped instead.
     * With no timer active, only the drawer closes.
     */
    private fun refreshMain() {
        val i1 = isUpdating + 97
        newDraftId = i1 % 128
        closeDrawer()
        if (GetWorkflowUseCaseImpl.isTimerRunning() || GetWorkflowUseCaseImpl.isTimerPaused()) {
            val alertTitle = ReadingParams.getAlertTitle()
            val alertMessage = ReadingParams.getAlertMessage()
            if (alertTitle != null) {
                val i3 = isUpdating + 35
                newDraftId = i3 % 128
                if (alertMessage != null) {
                    dismissSnack()
                    showAlertMessage(alertTitle, alertMessage, this)
                    return
                }
            }
            stopTimer()
        }
    }

    /**
     * Opens AddLaborHourActivity for the current workflow record through resultRegistry, which
     * must be initialised before this runs. The class and method names used for the Context
     * lookups below are decoded once at the top and reused for every extra key.
     */
    private fun launchLaborHourEditor(closeAfterLaunch: Boolean) {
        val os = arrayOfNulls<Any>(1)
        decodeText(26227 - View.MeasureSpec.getSize(0), charArrayOf(), os)
        val className = os[0] as String
        val methodNameCode = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources.getString(2131952610).substring(0, 12).length + 6
        val os1 = arrayOfNulls<Any>(1)
        decodeSymbols(methodNameCode, charArrayOf(), os1)
        val methodName = os1[0] as String
        dismissSnack()
        // Account, user, record, name and date values are read before the intent is built. Any of
        // them may be null, and they go into the intent unchanged.
        val accountId = ClearUserDataImpl.getAccountId()
        val userId = GetWorkflowUseCaseImpl.getUserId()
        val type = GetWorkflowUseCaseImpl.getType()
        val recordId = GetWorkflowUseCaseImpl.getRecordId()
        val recordName = GetWorkflowUseCaseImpl.getRecordName(recordId)
        // The workflow type that follows is compared against four string resources in order: work
        // order, PM task, inspection, message. A type that matches none becomes an empty string,
        // and the type extra carries that.
        val currentDate = GetWorkflowUseCaseImpl.dispatch(arrayOf<Any?>(), -1299424707, 1299424709,
            System.currentTimeMillis().toInt()) as String?
        val laborType: Any = if (type == CountWorkOrdersUseCaseImpl.getString(this, R.string.mobile_work_order_id)) {
            val i4 = newDraftId + 11
            isUpdating = i4 % 128
            LaborHoursFragment.LaborType.Work
        } else if (type == CountWorkOrdersUseCaseImpl.getString(this, R.string.mobile_pmtask_id)) {
            LaborHoursFragment.LaborType.PMTask
        } else if (type == CountWorkOrdersUseCaseImpl.getString(this, R.string.mobile_inspection_id)) {
            LaborHoursFragment.LaborType.Inspection
        } else if (type == CountWorkOrdersUseCaseImpl.getString(this, R.string.mobile_message_id)) {
            val i4 = isUpdating + 103
            newDraftId = i4 % 128
            KMMDataLoadingEvent.Message
        } else {
            ""
        }
        // Every extra key below is decoded at runtime. The values are put in this order: account
        // id, user id, record id, labor type text, record name, current date.
        val intent = Intent(this, AddLaborHourActivity::class.java)
        // All extra keys below are decoded at runtime
        val accountKeyCode = (Class.forName(className).getMethod(methodName).invoke(null) as Context)
            .applicationContext.packageName.length + 101
        val os2 = arrayOfNulls<Any>(1)
        decodeBytes(accountKeyCode, null, byteArrayOf(), null, os2)
        intent.putExtra((os2[0] as String).intern(), accountId)
        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
        val userKeyCode = 128 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)
        val os3 = arrayOfNulls<Any>(1)
        decodeBytes(userKeyCode, null, byteArrayOf(), null, os3)
        intent.putExtra((os3[0] as String).intern(), userId)
        val recordIdKeySeed = (29 - Color.red(0)).toByte()
        val recordIdKeyCode = (Class.forName(className).getMethod(methodName).invoke(null) as Context)
            .applicationContext.applicationInfo.targetSdkVersion - 25
        val os4 = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf(), recordIdKeySeed, recordIdKeyCode, os4)
        intent.putExtra((os4[0] as String).intern(), recordId)
        val typeKeySeed = ((Class.forName(className).getMethod(methodName).invoke(null) as Context)
            .applicationContext.packageName.codePointAt(8) - 5).toByte()
        val typeKeyCode = (Class.forName(className).getMethod(methodName).invoke(null) as Context)
            .applicationContext.packageName.codePointAt(16) - 91
        val os5 = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf(), typeKeySeed, typeKeyCode, os5)
        intent.putExtra((os5[0] as String).intern(), laborType.toString())
        (Class.forName(className).getMethod(methodName).invoke(null) as Context).applicationContext
        val nameKeySeed = ("rejected".codePointAt(5) - 33).toByte()
        val nameKeyCode = (Class.forName(className).getMethod(methodName).invoke(null) as Context)
            .applicationContext.applicationInfo.targetSdkVersion - 16
        val os6 = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf(), nameKeySeed, nameKeyCode, os6)
        intent.putExtra((os6[0] as String).intern(), recordName)
        val dateKeyCode = (Class.forName(className).getMethod(methodName).invoke(null) as Context)
            .applicationContext.applicationInfo.targetSdkVersion + 93
        val os7 = arrayOfNulls<Any>(1)
        decodeBytes(dateKeyCode, null, byteArrayOf(), null, os7)
        intent.putExtra((os7[0] as String).intern(), currentDate)
        // Launched for a result. When closeAfterLaunch is true, the drawer is also closed.
        resultRegistry.launch(intent, null)
        if (closeAfterLaunch) {
            val i10 = isUpdating + 39
            newDraftId = i10 % 128
            val i11 = i10 % 2
            closeDrawer()
            if (i11 == 0) {
                throw NullPointerException()
            }
        }
    }

    private var savedState: ActivityState? = null

    private val primaryDependency: Dependency

    private val secondaryDependency: Dependency

    private val tertiaryDependency: Dependency

    private val extraDependency: Dependency

    /**
     * A running, unpaused timer is resumed. Any other state, stopped or paused, schedules the
     * timer job instead.
     */
    private fun syncTimer() {
        val menuProvider = 2 % 2
        val next = menuSlot + 91
        contentSlot = next % 128
        if (next % 2 != 0) {
            GetWorkflowUseCaseImpl.isRunning()
            throw NullPointerException()
        }
        if (GetWorkflowUseCaseImpl.isRunning() && !GetWorkflowUseCaseImpl.isPaused()) {
            val after = contentSlot + 107
            menuSlot = after % 128
            if (after % 2 == 0) {
                resumeTimer()
                throw NullPointerException()
            }
            resumeTimer()
            return
        }
        scheduleTimerJob()
    }

    /**
     * Dismisses the current dialog first, then dispatches this activity and pendingFlag with the
     * ids applyFlag() uses.
     */
    private fun dismissAndDispatch() {
        val menuProvider = 2 % 2
        val next = contentSlot + 23
        menuSlot = next % 128
        if (next % 2 != 0) {
            dismissCurrent()
            val args = arrayOfNulls<Any>(2)
            val flag = pendingFlag
            args[0] = this
            args[1] = flag
            dispatch(args, -91748203, 91748227, System.identityHashCode(this))
            val after = menuSlot + 21
            contentSlot = after % 128
            val afterParity = after % 2
            return
        }
        dismissCurrent()
        val args = arrayOfNulls<Any>(2)
        val flag = pendingFlag
        args[0] = this
        args[1] = flag
        dispatch(args, -91748203, 91748227, System.identityHashCode(this))
        throw NullPointerException()
    }

    /**
     * Opens the detail screen for the workflow's current task. If the task id or type is missing,
     * the method ends without navigating. A null extra becomes an empty string.
     */
    private fun openTaskOrInspection(z: Boolean) {
        val menuProvider = 2 % 2
        val next = menuSlot + 73
        contentSlot = next % 128
        val nextParity = next % 2
        val taskId = GetWorkflowUseCaseImpl.getTaskId() ?: return
        val taskType = GetWorkflowUseCaseImpl.getTaskType() ?: return
        var extra = GetWorkflowUseCaseImpl.dispatchCall(
            arrayOf<Any?>(), -1299424707, 1299424709,
            System.currentTimeMillis().toInt()
        ) as String?
        if (extra == null) {
            val after = contentSlot + 23
            menuSlot = after % 128
            if (after % 2 == 0) {
                throw NullPointerException()
            }
            extra = ""
        }
        val context = this as Context
        // The task type is compared with string resource 2131952187. A match opens
        // InspectionDetailsActivity; anything else opens TaskDetailActivity. Both get the same id,
        // type and extra values.
        if (taskType == CountWorkOrdersUseCaseImpl.stringFor(context, 2131952187)) {
            val function: (Intent) -> Unit = { intent ->
                intent.putExtra("id", taskId)
                intent.putExtra("type", taskType)
                intent.putExtra("extra", extra)
            }
            val intent = Intent(context, InspectionDetailsActivity::class.java)
            function(intent)
            context.startActivity(intent, null)
        } else {
            val function: (Intent) -> Unit = { intent ->
                intent.putExtra("id", taskId)
                intent.putExtra("type", taskType)
                intent.putExtra("extra", extra)
            }
            val intent = Intent(context, TaskDetailActivity::class.java)
            function(intent)
            context.startActivity(intent, null)
        }
        // z = true also dismisses the current dialog once the screen has been started.
        if (z) {
            dismissCurrent()
        }
    }

    /**
     * Resets and refreshes the base state first. A screen that implements CreateEquipmentUseCase
     * then refreshes its own content; other screens stop after resetViews.
     */
    final override fun refreshEquipmentState() {
        val menuProvider = 2 % 2
        updateState(false)
        refreshState()
        resetViews()
        val isEquipment = this is CreateEquipmentUseCase
        var listener: CreateEquipmentUseCase? = null
        if (isEquipment) {
            var content = contentSlot
            val next = content + 1
            menuSlot = next % 128
            if (next % 2 == 0) {
                val unusedCast = this as CreateEquipmentUseCase
                throw NullPointerException()
            }
            listener = this as CreateEquipmentUseCase
            content += 53
            menuSlot = content % 128
            val contentParity = content % 2
        }
        if (listener != null) {
            val after = menuSlot + 41
            contentSlot = after % 128
            val afterParity = after % 2
            listener.onRefresh()
        }
    }

    /**
     * Marks the workflow timer as running. It dispatches true with the same ids the other timer
     * paths use, sets running, and then refreshes so the views show the change.
     */
    final override fun resumeTimer() {
        val menuProvider = 2 % 2
        val next = menuSlot + 7
        contentSlot = next % 128
        val nextParity = next % 2
        GetWorkflowUseCaseImpl.dispatchCall(
            arrayOf<Any?>(true),
            -868459736, 868459736, System.currentTimeMillis().toInt()
        )
        GetWorkflowUseCaseImpl.setRunning(true)
        refreshState()
        val after = contentSlot + 25
        menuSlot = after % 128
        val afterParity = after % 2
    }

    /**
     * Schedules the timer job with the current task details. The mask passed on decides which
     * values reach the job. 123 has bits 8, 0x10 and 0x20 set, so flag, note and extra are all
     * replaced by defaults. 24 has only bits 8 and 0x10 set, so the extra is kept. In both cases
     * the flag argument is false and the note is null.
     */
    private fun scheduleTimerJob() {
        val menuProvider = 2 % 2
        val next = contentSlot + 87
        menuSlot = next % 128
        val taskId: String?
        val taskTitle: String?
        val taskType: String?
        val extra: String?
        val mask: Int
        if (next % 2 == 0) {
            GetWorkflowUseCaseImpl.dispatchCall(
                arrayOf<Any?>(true),
                -868459736, 868459736, System.currentTimeMillis().toInt()
            )
            GetWorkflowUseCaseImpl.setRunning(false)
            taskId = GetWorkflowUseCaseImpl.getTaskId()
            taskTitle = GetWorkflowUseCaseImpl.getTaskTitle()
            taskType = GetWorkflowUseCaseImpl.getTaskType()
            extra = GetWorkflowUseCaseImpl.dispatchCall(
                arrayOf<Any?>(),
                -1299424707, 1299424709, System.currentTimeMillis().toInt()
            ) as String?
            mask = 123
        } else {
            GetWorkflowUseCaseImpl.dispatchCall(
                arrayOf<Any?>(false),
                -868459736, 868459736, System.currentTimeMillis().toInt()
            )
            GetWorkflowUseCaseImpl.setRunning(true)
            taskId = GetWorkflowUseCaseImpl.getTaskId()
            taskTitle = GetWorkflowUseCaseImpl.getTaskTitle()
            taskType = GetWorkflowUseCaseImpl.getTaskType()
            extra = GetWorkflowUseCaseImpl.dispatchCall(
                arrayOf<Any?>(),
                -1299424707, 1299424709, System.currentTimeMillis().toInt()
            ) as String?
            mask = 24
        }
        scheduleJobWithDefaults(this, taskId, taskTitle, taskType, false, null, extra, mask)
    }

    /**
     * Passes the description and flag to onUpdate only when this screen implements
     * CreateEquipmentUseCase. Other screens ignore the call.
     */
    private fun notifyWrite(description: String, z: Boolean) {
        val menuProvider = 2 % 2
        val listener: CreateEquipmentUseCase?
        if (this is CreateEquipmentUseCase) {
            val next = menuSlot + 23
            contentSlot = next % 128
            val nextParity = next % 2
            listener = this as CreateEquipmentUseCase
            if (nextParity != 0) {
                val crash = 91 / 0
            }
        } else {
            listener = null
        }
        if (listener != null) {
            val after = menuSlot + 11
            contentSlot = after % 128
            val afterParity = after % 2
            listener.onUpdate(description, z)
        }
    }

    /**
     * Schedules a TimerService job that carries the task values in a PersistableBundle. Every key
     * is decoded at runtime, with seeds taken from the application's package name, target SDK,
     * resources and a few platform constants.
     */
    private fun scheduleJob(
        taskId: String?,
        taskTitle: String?,
        taskType: String?,
        flag: Boolean,
        note: String?,
        extra: String?
    ) {
        val menuProvider = 2 % 2
        val name = ComponentName(this as Context, TimerService::class.java)
        val bundle = PersistableBundle()
        // The extras' keys are decoded at run time.
        val idChars = charArrayOf()
        val idByte = (View.MeasureSpec.getMode(0) + 27).toByte()
        val maxVolume = AudioTrack.getMaxVolume()
        val idClassSeed = 26228 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
        val idClassChars = charArrayOf()
        val idClassName = arrayOfNulls<Any>(1)
        decodeClass(idClassSeed, idClassChars, idClassName)
        val idClass = Class.forName(idClassName[0] as String)
        val idMethodSeed = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.packageName.codePointAt(24) - 91
        val idMethodChars = charArrayOf()
        val idMethodName = arrayOfNulls<Any>(1)
        decodeMethod(idMethodSeed, idMethodChars, idMethodName)
        val idKeySeed = (idClass.getMethod(idMethodName[0] as String).invoke(null) as Context).applicationContext
            .packageName.codePointAt(5) - 111
        val idKey = arrayOfNulls<Any>(1)
        decodeChars(idChars, idByte, idKeySeed, idKey)
        bundle.putString((idKey[0] as String).intern(), taskId)

        val titleKeySeed = 126 - KeyEvent.getModifierMetaStateMask().toByte()
        val titleBytes = byteArrayOf()
        val titleKey = arrayOfNulls<Any>(1)
        decodeBytes(titleKeySeed, null, titleBytes, null, titleKey)
        bundle.putString((titleKey[0] as String).intern(), taskTitle)

        val typeChars = charArrayOf()
        val checkClassSeed = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion + 26193
        val checkClassChars = charArrayOf()
        val checkClassName = arrayOfNulls<Any>(1)
        decodeClass(checkClassSeed, checkClassChars, checkClassName)
        val checkClass = Class.forName(checkClassName[0] as String)
        val checkMethodSeed = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion - 16
        val checkMethodChars = charArrayOf()
        val checkMethodName = arrayOfNulls<Any>(1)
        decodeMethod(checkMethodSeed, checkMethodChars, checkMethodName)
        (checkClass.getMethod(checkMethodName[0] as String).invoke(null) as Context).applicationContext
        val typeByte = ("open".codePointAt(0) - 85).toByte()
        val typeClassSeed = TextUtils.lastIndexOf("", '0') + 26228
        val typeClassChars = charArrayOf()
        val typeClassName = arrayOfNulls<Any>(1)
        decodeClass(typeClassSeed, typeClassChars, typeClassName)
        val typeClass = Class.forName(typeClassName[0] as String)
        val typeMethodSeed = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion - 16
        val typeMethodChars = charArrayOf()
        val typeMethodName = arrayOfNulls<Any>(1)
        decodeMethod(typeMethodSeed, typeMethodChars, typeMethodName)
        val typeKeySeed = (typeClass.getMethod(typeMethodName[0] as String).invoke(null) as Context)
            .applicationContext.applicationInfo.targetSdkVersion - 26
        val typeKey = arrayOfNulls<Any>(1)
        decodeChars(typeChars, typeByte, typeKeySeed, typeKey)
        bundle.putString((typeKey[0] as String).intern(), taskType)

        val noteKeySeed = TextUtils.indexOf("", "", 0, 0) + 127
        val noteBytes = byteArrayOf()
        val noteKey = arrayOfNulls<Any>(1)
        decodeBytes(noteKeySeed, null, noteBytes, null, noteKey)
        bundle.putString((noteKey[0] as String).intern(), note)

        val flagChars = charArrayOf()
        val uptimeMillis = SystemClock.uptimeMillis()
        val flagByte = ((if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 104).toByte()
        val flagClassSeed = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.packageName.codePointAt(20) + 26115
        val flagClassChars = charArrayOf()
        val flagClassName = arrayOfNulls<Any>(1)
        decodeClass(flagClassSeed, flagClassChars, flagClassName)
        val flagClass = Class.forName(flagClassName[0] as String)
        val flagMethodSeed = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources.getString(2131951906).substring(1, 3)
            .codePointAt(0) - 27
        val flagMethodChars = charArrayOf()
        val flagMethodName = arrayOfNulls<Any>(1)
        decodeMethod(flagMethodSeed, flagMethodChars, flagMethodName)
        val flagKeySeed = (flagClass.getMethod(flagMethodName[0] as String).invoke(null) as Context)
            .applicationContext.packageName.length - 14
        val flagKey = arrayOfNulls<Any>(1)
        decodeChars(flagChars, flagByte, flagKeySeed, flagKey)
        bundle.putBoolean((flagKey[0] as String).intern(), flag)

        val laterUptimeMillis = SystemClock.uptimeMillis()
        val extraKeySeed = 128 - (if (laterUptimeMillis < 0L) -1 else if (laterUptimeMillis == 0L) 0 else 1)
        val extraBytes = byteArrayOf()
        val extraKey = arrayOfNulls<Any>(1)
        decodeBytes(extraKeySeed, null, extraBytes, null, extraKey)
        bundle.putString((extraKey[0] as String).intern(), extra)

        // The job id is fixed at 0, so scheduling again replaces any pending job with that id.
        // Network type 0 means no network is required, and an override deadline of 0 lets the job
        // run as soon as possible.
        val info = JobInfo.Builder(0, name).setRequiredNetworkType(0).setExtras(bundle)
            .setOverrideDeadline(0L).build()
        // "jobscheduler" is the value of Context.JOB_SCHEDULER_SERVICE.
        val jobScheduler = getSystemService("jobscheduler") as JobScheduler
        jobScheduler.schedule(info)
        val after = menuSlot + 81
        contentSlot = after % 128
        if (after % 2 != 0) {
            val crash = 51 / 0
        }
    }

  private lateinit var transform: Transforms

  /**
   * Asks to cancel time tracking by showing a CancelTimeTracker dialog through the private
   * showDialog, with this activity as listener.
   */
  final override fun showMessage(str: String, str2: String) {
    secondaryCounter = (primaryCounter + 27) % 128
    showDialog(str, str2, this)
    secondaryCounter = (primaryCounter + 23) % 128
  }

  /**
   * Shows the active-timer dialog built from the two strings and the workflow's three button
   * labels, then sets this activity on the dialog's read property.
   */
  final override fun showNotice(str: String, str2: String) {
    setAlertDialog(
        AlertMessageDialog(
            AlertMessageDialog.Action.ActiveTimer,
            str,
            str2,
            GetWorkflowUseCaseImpl.write(GetWorkflowUseCaseImpl.labels()),
            GetWorkflowUseCaseImpl.secondLabel(GetWorkflowUseCaseImpl.labels()),
            GetWorkflowUseCaseImpl.read(GetWorkflowUseCaseImpl.labels()),
            0.toByte()
        )
    )
    getAlertDialog().read = this

    // The fragment tag is decoded at runtime.
    val tagChars = charArrayOf()
    val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
    val classKey = packedPosition.compareTo(0L) + 26227
    val classChars = charArrayOf()
    val className = arrayOfNulls<Any>(1)
    decodeFirst(classKey, classChars, className)
    val holderClass = Class.forName(className[0] as String)
    val methodKey = 18 - View.MeasureSpec.makeMeasureSpec(0, 0)
    val methodChars = charArrayOf()
    val methodName = arrayOfNulls<Any>(1)
    decodeSecond(methodKey, methodChars, methodName)
    (holderClass.getMethod(methodName[0] as String).invoke(null) as Context).applicationContext
    val tagKey = ("Last Serviced".codePointAt(1) + 7).toByte()
    val secondClassKey = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
        .invoke(null) as Context).applicationContext.resources.getString(2131951906).substring(1, 3)
        .length + 26225
    val secondClassChars = charArrayOf()
    val secondClassName = arrayOfNulls<Any>(1)
    decodeFirst(secondClassKey, secondClassChars, secondClassName)
    val secondHolderClass = Class.forName(secondClassName[0] as String)
    val secondMethodKey = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
        .invoke(null) as Context).applicationContext.resources.getString(2131951906).substring(1, 3)
        .codePointAt(0) - 27
    val secondMethodChars = charArrayOf()
    val secondMethodName = arrayOfNulls<Any>(1)
    decodeSecond(secondMethodKey, secondMethodChars, secondMethodName)
    val tagLength = (secondHolderClass.getMethod(secondMethodName[0] as String).invoke(null) as Context)
        .applicationContext.applicationInfo.targetSdkVersion - 22
    val tag = arrayOfNulls<Any>(1)
    decodeChars(tagChars, tagKey, tagLength, tag)
    getAlertDialog().show(
        supportFragmentManager,
        (tag[0] as String).intern()
    )
    secondaryCounter = (primaryCounter + 105) % 128
  }

  /**
   * Keeps str2 in pendingMessage before the dialog is shown. onDialogButtonClicked and
   * onStatusMessage read it later on the AddEquipmentCustomField path.
   */
  final override fun showStatus(str: String, str2: String) {
    pendingMessage = str2
    setAlertDialog(
        AlertMessageDialog(
            AlertMessageDialog.Action.UpdateStatusWithActiveTimer,
            str,
            GetWorkflowUseCaseImpl.write(GetWorkflowUseCaseImpl.labels()),
            GetWorkflowUseCaseImpl.secondLabel(GetWorkflowUseCaseImpl.labels()),
            GetWorkflowUseCaseImpl.read(GetWorkflowUseCaseImpl.labels()),
            str2
        )
    )
    getAlertDialog().read = this

    // The fragment tag is decoded at runtime.
    val tagChars = charArrayOf()
    val classKey = 26227 - ExpandableListView.getPackedPositionType(0L)
    val classChars = charArrayOf()
    val className = arrayOfNulls<Any>(1)
    decodeFirst(classKey, classChars, className)
    val holderClass = Class.forName(className[0] as String)
    val methodKey = KeyEvent.getDeadChar(0, 0) + 18
    val methodChars = charArrayOf()
    val methodName = arrayOfNulls<Any>(1)
    decodeSecond(methodKey, methodChars, methodName)
    (holderClass.getMethod(methodName[0] as String).invoke(null) as Context).applicationContext
    val tagKey = ("Progress".codePointAt(5) + 3).toByte()
    val secondClassKey = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
        .invoke(null) as Context).applicationContext.resources.getString(2131951766).substring(0, 6)
        .codePointAt(2) + 26191
    val secondClassChars = charArrayOf()
    val secondClassName = arrayOfNulls<Any>(1)
    decodeFirst(secondClassKey, secondClassChars, secondClassName)
    val secondHolderClass = Class.forName(secondClassName[0] as String)
    val secondMethodKey = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
        .invoke(null) as Context).applicationContext.resources.getString(2131952392).substring(0, 5)
        .codePointAt(4) - 14
    val secondMethodChars = charArrayOf()
    val secondMethodName = arrayOfNulls<Any>(1)
    decodeSecond(secondMethodKey, secondMethodChars, secondMethodName)
    val tagLength = (secondHolderClass.getMethod(secondMethodName[0] as String).invoke(null) as Context)
        .applicationContext.applicationInfo.targetSdkVersion - 22
    val tag = arrayOfNulls<Any>(1)
    decodeChars(tagChars, tagKey, tagLength, tag)
    getAlertDialog().show(
        supportFragmentManager,
        (tag[0] as String).intern()
    )
    secondaryCounter = (primaryCounter + 39) % 128
  }

  /**
   * Dispatches the workflow's pending flag and marks the workflow active. Only when something was
   * pending does it show the full alert, with the saved title, subtitle and detail plus a
   * dispatched text.
   */
  private fun onMenuItemSelected() {
    val b = GetWorkflowUseCaseImpl.isPending()
    GetWorkflowUseCaseImpl.dispatch(arrayOf<Any?>(b), -868459736, 868459736, System.currentTimeMillis().toInt())
    GetWorkflowUseCaseImpl.setActive(true)
    if (b) {
      primaryCounter = (secondaryCounter + 31) % 128
      showFullAlert(
        this,
        GetWorkflowUseCaseImpl.read(),
        GetWorkflowUseCaseImpl.savedSubtitle(),
        GetWorkflowUseCaseImpl.savedDetail(),
        b,
        null,
        GetWorkflowUseCaseImpl.dispatch(arrayOf<Any?>(), -1299424707, 1299424709,
            System.currentTimeMillis().toInt()) as String,
        16
      )
      secondaryCounter = (primaryCounter + 79) % 128
    }
  }

  /**
   * Slides the main layout by toggling translationX between 0 and minus three quarters of the
   * screen width over 450 ms. On a screen 1080 pixels wide, the slid-out position is -810.
   */
  private fun slideLayout() {
    val constraintLayout = findViewById<ConstraintLayout>(R.id.main_constraint_layout)
    val f =
      -(getApplicationContext().getResources().getDisplayMetrics().widthPixels.toFloat() * 0.75f)
    primaryCounter = (secondaryCounter + if (slidOut) 69 else 55) % 128
    val ofFloat =
      ObjectAnimator.ofFloat(constraintLayout, "translationX", *floatArrayOf(if (slidOut) 0.0f else f))
    ofFloat.duration = 450
    ofFloat.start()
    // The flag flips after the animation starts, so the next call animates back the other way.
    slidOut = !slidOut
  }

  /**
   * Shared builder for the CancelTimeTracker dialog used by showMessage(String, String). The
   * caller supplies the listener.
   */
  private fun showDialog(
    title: String,
    description: String,
    listener: AlertDialogListener
  ) {
    setAlertDialog(
        AlertMessageDialog(
            AlertMessageDialog.Action.CancelTimeTracker,
            title,
            description,
            GetWorkflowUseCaseImpl.write(GetWorkflowUseCaseImpl.labels()),
            GetWorkflowUseCaseImpl.secondLabel(GetWorkflowUseCaseImpl.labels()),
            GetWorkflowUseCaseImpl.read(GetWorkflowUseCaseImpl.labels()),
            0.toByte()
        )
    )
    getAlertDialog().read = listener

    // The fragment tag is decoded at runtime.
    val tagChars = charArrayOf()
    val classKey = 26227 - Color.green(0)
    val classChars = charArrayOf()
    val className = arrayOfNulls<Any>(1)
    decodeFirst(classKey, classChars, className)
    val holderClass = Class.forName(className[0] as String)
    val methodKey = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
        .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion - 16
    val methodChars = charArrayOf()
    val methodName = arrayOfNulls<Any>(1)
    decodeSecond(methodKey, methodChars, methodName)
    (holderClass.getMethod(methodName[0] as String).invoke(null) as Context).applicationContext
    val tagKey = ("Progress".codePointAt(4) - 10).toByte()
    val secondClassKey = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
        .invoke(null) as Context).applicationContext.resources.getString(2131952610).substring(0, 12)
        .codePointAt(0) + 26148
    val secondClassChars = charArrayOf()
    val secondClassName = arrayOfNulls<Any>(1)
    decodeFirst(secondClassKey, secondClassChars, secondClassName)
    val secondHolderClass = Class.forName(secondClassName[0] as String)
    val secondMethodKey = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
        .invoke(null) as Context).applicationContext.resources.getString(2131952392).substring(0, 5)
        .codePointAt(2) - 18
    val secondMethodChars = charArrayOf()
    val secondMethodName = arrayOfNulls<Any>(1)
    decodeSecond(secondMethodKey, secondMethodChars, secondMethodName)
    val tagLength = (secondHolderClass.getMethod(secondMethodName[0] as String).invoke(null) as Context)
        .applicationContext.packageName.length - 14
    val tag = arrayOfNulls<Any>(1)
    decodeChars(tagChars, tagKey, tagLength, tag)
    getAlertDialog().show(
        supportFragmentManager,
        (tag[0] as String).intern()
    )
    primaryCounter = (secondaryCounter + 115) % 128
  }

    override fun onDialogClosed() {
        AppLogger.log("Dialog closed")
    }

    /**
     * Reacts to a dialog button according to alert type and button priority. Types without a
     * branch here, and priorities other than those listed, do nothing.
     */
    override fun onDialogButtonClicked(
        gotoId: AlertMessageDialog.AlertType?,
        messageType: Priority,
    ) {
        when (gotoId) {
            AlertMessageDialog.AlertType.FormTemplateConflict -> {
                performPendingAction()
            }

            AlertMessageDialog.AlertType.PauseLink -> {
                when (messageType) {
                    Priority.Primary -> {
                        // Primary on PauseLink disables the item receiver and sets pendingFlagB,
                        // so the next status error in onStatusMessage goes to
                        // ActionFailureHandler.
                        setItemReceiverEnabled(false)
                        pendingFlagB = true
                    }

                    Priority.Secondary -> {
                        // Secondary discards the pending changes and turns sync off.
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
                        // pendingFlagC makes the next status error in onStatusMessage retry the
                        // pendingMessage request.
                        pendingFlagC = true
                    }

                    Priority.Secondary -> {
                        // Secondary performs the pending action, then handles the message
                        // showStatus kept, if there is one.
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
                        // Calls the reloadContent overload that takes a flag, not the no-argument
                        // reloadContent() that forwards through invokeMember.
                        reloadContent(true)
                    }
                    else -> Unit
                }
            }

            AlertMessageDialog.AlertType.AddPartAppliesToPopover -> {
                when (messageType) {
                    Priority.Primary -> {
                        // The certificate pins are updated first, and the retry is posted to run
                        // 2000 ms later on the main looper.
                        reloadCertificatePins()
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

    /**
     * Copies the current environment's pins into CertificatePins. Nothing changes unless both
     * apiUrl and sha256 are set.
     */
    private fun reloadCertificatePins() {
        val environment = KmmServiceLocator.environmentManager.getCurrentEnvironment()
        environment.apiUrl?.let {
            environment.sha256?.let { pins ->
                CertificatePins.update(it, pins)
            }
        }
    }

    /**
     * Success clears both pending flags. Error handles at most one of them, pendingFlagB before
     * pendingFlagC, and clears the one it handles. Other status types are ignored.
     */
    override fun onStatusMessage(
        message: String,
        awaitData: StatusMessage.Type,
    ) {
        when (awaitData) {
            StatusMessage.Type.Success -> {
                pendingFlagB = false
                pendingFlagC = false
                showSuccessMessage(message)
            }

            StatusMessage.Type.Error -> {
                showErrorMessage(message, false)
                when {
                    pendingFlagB -> {
                        // A screen that does not implement ActionFailureHandler only has the flag
                        // cleared.
                        pendingFlagB = false
                        (this as? ActionFailureHandler)?.onActionFailed()
                    }

                    pendingFlagC -> {
                        pendingFlagC = false
                        // Retries with the message showStatus stored. If none was stored, only the
                        // flag is cleared.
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
        // A forced-online override makes this return false whatever the monitor reports. Otherwise
        // only the OFFLINE profile counts as offline.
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
        // Shows the HistoryUnavailable alert with empty texts and this activity as listener.
        showAlert(
            AlertMessageDialog.AlertType.HistoryUnavailable,
            "",
            "",
            this
        )
    }

    private val delegate: ActivityDelegate

    /**
     * Compares two stored values before the activity starts; on a mismatch the values are
     * reported and the call ends in an exception.
     */
    public override fun attachBaseContext(context: Context?) {
        val parity = 2 % 2
        val entryStep = flowCounter + 91
        flowState = entryStep % 128
        val entryParity = entryStep % 2
        // super.attachBaseContext runs first, so the base context is in place before any of the
        // lookups below.
        super.attachBaseContext(context)
        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
        val probeClassIndex = (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 48473
        val probeClassChars = charArrayOf()
        val probeClassOut = arrayOfNulls<Any>(1)
        decodeString(probeClassIndex, probeClassChars, probeClassOut)
        val probeClass = Class.forName(probeClassOut[0] as String)
        val probeMethodIndex = 14010 - TextUtils.lastIndexOf("", '0', 0)
        val probeMethodChars = charArrayOf()
        val probeMethodOut = arrayOfNulls<Any>(1)
        decodeString(probeMethodIndex, probeMethodChars, probeMethodOut)
        // The probe result is reduced modulo 100000, and only values from 99000 to 99999 skip the
        // registration step. For example, a result of 1234567 gives 34567, so registration runs. A
        // negative result keeps its sign after %, so it also runs registration.
        val probeValue = (probeClass.getDeclaredMethod(probeMethodOut[0] as String).invoke(null) as Int) % 100000
        if (probeValue < 99000 || probeValue > 99999) {
            val applicationContext: Context?
            if (context != null) {
                applicationContext = context.applicationContext
                val contextStep = flowCounter + 33
                flowState = contextStep % 128
                val contextParity = contextStep % 2
            } else {
                applicationContext = context
            }
            // A null context gives a null application context, and registration is then skipped.
            if (applicationContext != null) {
                // Reflective lookups are cached under fixed ids.
                val registry = try {
                    var registryMethod = ReflectionCache.methodCache.get(1066749325)
                    if (registryMethod == null) {
                        registryMethod = (ReflectionCache.loadClass((ViewConfiguration.getMaximumDrawingCacheSize()
                                shr 24) + 2217, (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                                TextUtils.indexOf("", '0', 0) + 31) as Class<*>)
                                .getMethod("RemoteActionCompatParcelizer")
                        ReflectionCache.methodCache.put(1066749325, registryMethod)
                    }
                    (registryMethod as Method).invoke(null)
                } catch (failure: Throwable) {
                    // Method.invoke wraps failures in InvocationTargetException. Rethrowing the
                    // cause passes the underlying exception to whoever called attachBaseContext.
                    throw failure.cause ?: failure
                }
                // Six strings are decoded here. Together with the application context and true,
                // they fill the eight parameters of the registration method in declaration order,
                // as initArgs shows.
                val ownerIndex = 48 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                val ownerChars = charArrayOf()
                val ownerOut = arrayOfNulls<Any>(1)
                decodeSecondaryString(ownerIndex, ownerChars, ownerOut)
                val ownerText = ownerOut[0] as String
                val scopeIndex = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 64
                val scopeChars = charArrayOf()
                val scopeOut = arrayOfNulls<Any>(1)
                decodeSecondaryString(scopeIndex, scopeChars, scopeOut)
                val scopeText = scopeOut[0] as String
                val groupIndex = 64 - KeyEvent.getDeadChar(0, 0)
                val groupChars = charArrayOf()
                val groupOut = arrayOfNulls<Any>(1)
                decodeSecondaryString(groupIndex, groupChars, groupOut)
                val groupText = groupOut[0] as String
                val keyIndex = 70 - TextUtils.indexOf("", '0')
                val keyChars = charArrayOf()
                val keyOut = arrayOfNulls<Any>(1)
                decodeSecondaryString(keyIndex, keyChars, keyOut)
                val keyText = keyOut[0] as String
                val tagIndex = 5647 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                val tagChars = charArrayOf()
                val tagOut = arrayOfNulls<Any>(1)
                decodeString(tagIndex, tagChars, tagOut)
                val tagText = tagOut[0] as String
                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                val labelIndex = (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 35
                val labelChars = charArrayOf()
                val labelOut = arrayOfNulls<Any>(1)
                decodeSecondaryString(labelIndex, labelChars, labelOut)
                val labelText = labelOut[0] as String
                try {
                    val initArgs = arrayOfNulls<Any>(8)
                    initArgs[7] = labelText
                    initArgs[6] = tagText
                    initArgs[5] = true
                    initArgs[4] = keyText
                    initArgs[3] = groupText
                    initArgs[2] = scopeText
                    initArgs[1] = ownerText
                    initArgs[0] = applicationContext
                    var initMethod = ReflectionCache.methodCache.get(-1641271951)
                    if (initMethod == null) {
                        val initClassIndex = Color.blue(0) + 2179
                        val initClassKey = (ViewConfiguration.getScrollBarSize() shr 8).toChar()
                        val initNanos = SystemClock.elapsedRealtimeNanos()
                        initMethod = (ReflectionCache.loadClass(initClassIndex, initClassKey,
                                (if (initNanos < 0L) -1 else if (initNanos == 0L) 0 else 1) + 37) as Class<*>)
                                .getMethod("IconCompatParcelizer", Context::class.java, String::class.java,
                                String::class.java, String::class.java, String::class.java,
                                Boolean::class.javaPrimitiveType, String::class.java, String::class.java)
                        ReflectionCache.methodCache.put(-1641271951, initMethod)
                    }
                    (initMethod as Method).invoke(registry, *initArgs)
                } catch (failure: Throwable) {
                    throw failure.cause ?: failure
                }
            }
        }
        val bytes: ByteArray
        val stamp: Long
        try {
            // Reads the saved stamp from a static field of a class loaded by reflection. Any
            // failure is replaced by a RuntimeException with no cause and no message.
            val stampHolder = ReflectionCache.loadClass(491 - TextUtils.getOffsetBefore("", 0),
                    (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar(),
                    26 - TextUtils.lastIndexOf("", '0')) as Class<*>
            bytes = memberNameTable
            val stampSeed = (-bytes[54]).toByte()
            val stampMiddle = bytes[74]
            val stampOut = arrayOfNulls<Any>(1)
            decodeMemberName(stampSeed, stampMiddle.toInt(), (stampMiddle + 1).toByte(), stampOut)
            stamp = stampHolder.getField(stampOut[0] as String).getLong(null)
        } catch (failure: Exception) {
            throw RuntimeException()
        }
        var entries: Array<Any?>? = null
        // Reuses the stored table while it is fresh, otherwise builds and stores a new one.
        run cacheLookup@{
            // A stamp of -1 means there is no stamp and forces a rebuild. Otherwise the stored
            // table is reused while stamp + 1930 is not earlier than the current reading of the
            // reflective clock. For example, with a stamp of 1000, a reading of 2500 reuses the
            // table and 3000 rebuilds it.
            if (stamp != -1L) {
                val stampStep = flowState + 91
                flowCounter = stampStep % 128
                val stampParity = stampStep % 2
                val expiry = stamp + 1930L
                val now = try {
                    val timeClassIndex = (ViewConfiguration.getFadingEdgeLength() shr 16) + 5119
                    val timeClassChars = charArrayOf()
                    val timeClassOut = arrayOfNulls<Any>(1)
                    decodeString(timeClassIndex, timeClassChars, timeClassOut)
                    val timeClass = Class.forName(timeClassOut[0] as String)
                    val timeMethodIndex = KeyEvent.keyCodeFromString("") + 20287
                    val timeMethodChars = charArrayOf()
                    val timeMethodOut = arrayOfNulls<Any>(1)
                    decodeString(timeMethodIndex, timeMethodChars, timeMethodOut)
                    timeClass.getDeclaredMethod(timeMethodOut[0] as String).invoke(null) as Long
                } catch (failure: Exception) {
                    throw RuntimeException()
                }
                if (expiry >= now) {
                    val cacheStep = flowCounter + 23
                    flowState = cacheStep % 128
                    val result: Any?
                    if (cacheStep % 2 == 0) {
                        val holderIndex = 491 - Color.red(0)
                        val holderKey = KeyEvent.getDeadChar(0, 0).toChar()
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        val holderClass = ReflectionCache.loadClass(holderIndex, holderKey,
                                (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)
                                + 28) as Class<*>
                        val tableSeed = (bytes[95] + 1).toByte()
                        val tableMask = (memberNameKey and 0xbf).toByte()
                        val tableOut = arrayOfNulls<Any>(1)
                        decodeMemberName(39.toByte(), tableSeed.toInt(), tableMask, tableOut)
                        // The stored table is read from a static field. An index computed from
                        // fixed arguments then selects the entry that becomes entries. Both parity
                        // branches do the same lookup and differ only in how they locate the
                        // helper classes.
                        val storedTable = holderClass.getField(tableOut[0] as String).get(null)
                        result = try {
                            val indexArgs = arrayOfNulls<Any>(2)
                            indexArgs[1] = 0
                            indexArgs[0] = 202556377
                            var indexMethod = ReflectionCache.methodCache.get(1517736333)
                            if (indexMethod == null) {
                                val indexClass = ReflectionCache.loadClass(491
                                        - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                                        (ExpandableListView.getPackedPositionChild(0L) + 1).toChar(),
                                        (android.os.Process.myPid() shr 22) + 27) as Class<*>
                                val indexSeed = (bytes[95] - 1).toByte()
                                val indexMask = bytes[24]
                                val indexOut = arrayOfNulls<Any>(1)
                                decodeMemberName(indexSeed, (indexSeed.toInt() or 6).toByte().toInt(), indexMask, indexOut)
                                indexMethod = indexClass.getMethod(indexOut[0] as String, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(1517736333, indexMethod)
                            }
                            val index = (indexMethod as Method).invoke(null, *indexArgs) as Int
                            val lookupArgs = arrayOfNulls<Any>(2)
                            lookupArgs[1] = index
                            lookupArgs[0] = storedTable
                            var lookupMethod = ReflectionCache.methodCache.get(-320092702)
                            if (lookupMethod == null) {
                                val lookupClassIndex = 2017 - (ViewConfiguration.getTapTimeout() shr 16)
                                val lookupClassKey = (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar()
                                val lookupNanos = SystemClock.elapsedRealtimeNanos()
                                lookupMethod = (ReflectionCache.loadClass(lookupClassIndex, lookupClassKey,
                                        (if (lookupNanos < 0L) -1 else if (lookupNanos == 0L) 0 else 1) + 34) as Class<*>)
                                        .getMethod("MediaBrowserCompatCustomActionResultReceiver",
                                        Array<Any>::class.java, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(-320092702, lookupMethod)
                            }
                            (lookupMethod as Method).invoke(null, *lookupArgs)
                        } catch (failure: Throwable) {
                            throw failure.cause ?: failure
                        }
                    } else {
                        val holderClass = ReflectionCache.loadClass((ViewConfiguration.getLongPressTimeout()
                                shr 16) + 491, (ViewConfiguration.getPressedStateDuration() shr 16).toChar(),
                                (ViewConfiguration.getEdgeSlop() shr 16) + 27) as Class<*>
                        val tableSeed = (bytes[95] + 1).toByte()
                        val tableMask = (memberNameKey and 0xbf).toByte()
                        val tableOut = arrayOfNulls<Any>(1)
                        decodeMemberName(39.toByte(), tableSeed.toInt(), tableMask, tableOut)
                        val storedTable = holderClass.getField(tableOut[0] as String).get(null)
                        result = try {
                            val indexArgs = arrayOfNulls<Any>(2)
                            indexArgs[1] = 0
                            indexArgs[0] = 202556377
                            var indexMethod = ReflectionCache.methodCache.get(1517736333)
                            if (indexMethod == null) {
                                val indexClass = ReflectionCache.loadClass(490
                                        - TextUtils.lastIndexOf("", '0', 0, 0),
                                        (-1 - android.os.Process.getGidForName("")).toChar(),
                                        (android.os.Process.myPid() shr 22) + 27) as Class<*>
                                val indexSeed = (bytes[95] - 1).toByte()
                                val indexMask = bytes[24]
                                val indexOut = arrayOfNulls<Any>(1)
                                decodeMemberName(indexSeed, (indexSeed.toInt() or 6).toByte().toInt(), indexMask, indexOut)
                                indexMethod = indexClass.getMethod(indexOut[0] as String, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(1517736333, indexMethod)
                            }
                            val index = (indexMethod as Method).invoke(null, *indexArgs) as Int
                            val lookupArgs = arrayOfNulls<Any>(2)
                            lookupArgs[1] = index
                            lookupArgs[0] = storedTable
                            var lookupMethod = ReflectionCache.methodCache.get(-320092702)
                            if (lookupMethod == null) {
                                val lookupClassIndex = ExpandableListView.getPackedPositionType(0L) + 2017
                                val minVolume = AudioTrack.getMinVolume()
                                val lookupNanos = SystemClock.elapsedRealtimeNanos()
                                lookupMethod = (ReflectionCache.loadClass(lookupClassIndex,
                                        (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar(),
                                        36 - (if (lookupNanos < 0L) -1
                                        else if (lookupNanos == 0L) 0 else 1)) as Class<*>)
                                        .getMethod("MediaBrowserCompatCustomActionResultReceiver",
                                        Array<Any>::class.java, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(-320092702, lookupMethod)
                            }
                            (lookupMethod as Method).invoke(null, *lookupArgs)
                        } catch (failure: Throwable) {
                            throw failure.cause ?: failure
                        }
                    }
                    // A non-array result throws ClassCastException here. A null result leaves
                    // entries null, and the !! below then throws.
                    entries = try {
                        result as Array<Any?>?
                    } catch (failure: Throwable) {
                        throw failure.cause ?: failure
                    }
                    // Leaves the run block and skips the rebuild.
                    return@cacheLookup
                }
            }
            // Rebuild path. A seed is computed from this activity by a method found through
            // reflection, and then passed with fixed arguments to the table builder.
            val complexToFloat = TypedValue.complexToFloat(0)
            val seedClassIndex = 16 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
            val seedClassChars = charArrayOf()
            val seedClassOut = arrayOfNulls<Any>(1)
            decodeSecondaryString(seedClassIndex, seedClassChars, seedClassOut)
            val seedClass = Class.forName(seedClassOut[0] as String)
            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
            val seedMethodIndex = 59780 - (if (currentThreadTimeMillis < -1L) -1
                    else if (currentThreadTimeMillis == -1L) 0 else 1)
            val seedMethodChars = charArrayOf()
            val seedMethodOut = arrayOfNulls<Any>(1)
            decodeString(seedMethodIndex, seedMethodChars, seedMethodOut)
            val seed = seedClass.getMethod(seedMethodOut[0] as String, Any::class.java).invoke(null, this) as Int
            entries = try {
                val buildArgs = arrayOfNulls<Any>(3)
                buildArgs[2] = 202556377
                buildArgs[1] = 0
                buildArgs[0] = seed
                var buildMethod = ReflectionCache.methodCache.get(27057028)
                if (buildMethod == null) {
                    val buildClass = ReflectionCache.loadClass((ViewConfiguration.getKeyRepeatDelay()
                            shr 16) + 491, (ViewConfiguration.getTouchSlop() shr 8).toChar(),
                            View.MeasureSpec.getSize(0) + 27) as Class<*>
                    val buildSeed = (bytes[6] - 1).toByte()
                    val buildMiddle = bytes[71]
                    val buildMask = bytes[62]
                    val buildOut = arrayOfNulls<Any>(1)
                    decodeMemberName(buildSeed, buildMiddle.toInt(), buildMask, buildOut)
                    buildMethod = buildClass.getMethod(buildOut[0] as String, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(27057028, buildMethod)
                }
                (buildMethod as Method).invoke(null, *buildArgs) as Array<Any?>?
            } catch (failure: Throwable) {
                throw failure.cause ?: failure
            }
            val tableHolderIndex = 491 - (KeyEvent.getMaxKeyCode() shr 16)
            val scrollFriction = ViewConfiguration.getScrollFriction()
            val tableHolder = ReflectionCache.loadClass(tableHolderIndex,
                    ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) - 1).toChar(),
                    View.MeasureSpec.makeMeasureSpec(0, 0) + 27) as Class<*>
            val tableSeed = (bytes[95] + 1).toByte()
            val tableMask = (memberNameKey and 0xbf).toByte()
            val tableOut = arrayOfNulls<Any>(1)
            decodeMemberName(39.toByte(), tableSeed.toInt(), tableMask, tableOut)
            // The new table is stored before the new stamp, so a stamp is written only once its
            // table is in place.
            tableHolder.getField(tableOut[0] as String).set(null, entries)
            val refreshedAt = try {
                val clockClassIndex = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 5119
                val clockClassChars = charArrayOf()
                val clockClassOut = arrayOfNulls<Any>(1)
                decodeString(clockClassIndex, clockClassChars, clockClassOut)
                val clockClass = Class.forName(clockClassOut[0] as String)
                val clockMethodIndex = 20287 - View.MeasureSpec.getMode(0)
                val clockMethodChars = charArrayOf()
                val clockMethodOut = arrayOfNulls<Any>(1)
                decodeString(clockMethodIndex, clockMethodChars, clockMethodOut)
                clockClass.getDeclaredMethod(clockMethodOut[0] as String).invoke(null) as Long
            } catch (failure: Exception) {
                throw RuntimeException()
            }
            val savedStamp: Long? = refreshedAt
            val stampHolder = ReflectionCache.loadClass(491
                    - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                    View.MeasureSpec.getMode(0).toChar(),
                    (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 27) as Class<*>
            val stampSeed = (-bytes[54]).toByte()
            val stampMiddle = bytes[74]
            val stampOut = arrayOfNulls<Any>(1)
            decodeMemberName(stampSeed, stampMiddle.toInt(), (stampMiddle + 1).toByte(), stampOut)
            stampHolder.getField(stampOut[0] as String).set(null, savedStamp)
        }
        // Throws NullPointerException if either path produced a null table.
        val table = entries!!
        // The check compares the first element of the int array at table position 1 with the first
        // element of the one at position 0. Equality is the passing case.
        val expected = (table[1] as IntArray)[0]
        val actual = (table[0] as IntArray)[0]
        if (actual == expected) {
            val matchStep = flowCounter + 29
            flowState = matchStep % 128
            val matchParity = matchStep % 2
            // On a match, the method follows three levels of nested tables, each selected by
            // element 9 of the previous one, and then returns without reporting anything.
            val firstIndex = (table[9] as IntArray)[0]
            val firstTable = try {
                val indexArgs = arrayOfNulls<Any>(2)
                indexArgs[1] = 0
                indexArgs[0] = firstIndex
                var indexMethod = ReflectionCache.methodCache.get(1517736333)
                if (indexMethod == null) {
                    val indexClass = ReflectionCache.loadClass(491
                            - KeyEvent.normalizeMetaState(0),
                            (-1 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
                            75 - AndroidCharacter.getMirror('0').code) as Class<*>
                    val indexSeed = (bytes[95] - 1).toByte()
                    val indexMask = bytes[24]
                    val indexOut = arrayOfNulls<Any>(1)
                    decodeMemberName(indexSeed, (indexSeed.toInt() or 6).toByte().toInt(), indexMask, indexOut)
                    indexMethod = indexClass.getMethod(indexOut[0] as String, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(1517736333, indexMethod)
                }
                val index = (indexMethod as Method).invoke(null, *indexArgs) as Int
                val lookupArgs = arrayOfNulls<Any>(2)
                lookupArgs[1] = index
                lookupArgs[0] = table
                var lookupMethod = ReflectionCache.methodCache.get(-320092702)
                if (lookupMethod == null) {
                    lookupMethod = (ReflectionCache.loadClass(Color.rgb(0, 0, 0) + 16779233,
                            (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(),
                            (KeyEvent.getMaxKeyCode() shr 16) + 35) as Class<*>)
                            .getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java,
                            Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-320092702, lookupMethod)
                }
                (lookupMethod as Method).invoke(null, *lookupArgs) as Array<Any?>
            } catch (failure: Throwable) {
                throw failure.cause ?: failure
            }
            val secondIndex = (firstTable[9] as IntArray)[0]
            val secondTable = try {
                val indexArgs = arrayOfNulls<Any>(2)
                indexArgs[1] = 0
                indexArgs[0] = secondIndex
                var indexMethod = ReflectionCache.methodCache.get(1517736333)
                if (indexMethod == null) {
                    val indexClass = ReflectionCache.loadClass((ViewConfiguration.getScrollBarFadeDuration()
                            shr 16) + 491, View.MeasureSpec.makeMeasureSpec(0, 0).toChar(), Color.blue(0) + 27) as Class<*>
                    val indexSeed = (bytes[95] - 1).toByte()
                    val indexMask = bytes[24]
                    val indexOut = arrayOfNulls<Any>(1)
                    decodeMemberName(indexSeed, (indexSeed.toInt() or 6).toByte().toInt(), indexMask, indexOut)
                    indexMethod = indexClass.getMethod(indexOut[0] as String, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(1517736333, indexMethod)
                }
                val index = (indexMethod as Method).invoke(null, *indexArgs) as Int
                val lookupArgs = arrayOfNulls<Any>(2)
                lookupArgs[1] = index
                lookupArgs[0] = firstTable
                var lookupMethod = ReflectionCache.methodCache.get(-320092702)
                if (lookupMethod == null) {
                    val maxVolume = AudioTrack.getMaxVolume()
                    lookupMethod = (ReflectionCache.loadClass(2018
                            - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                            View.MeasureSpec.getMode(0).toChar(), 35 - TextUtils.indexOf("", "", 0)) as Class<*>)
                            .getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java,
                            Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-320092702, lookupMethod)
                }
                (lookupMethod as Method).invoke(null, *lookupArgs) as Array<Any?>
            } catch (failure: Throwable) {
                throw failure.cause ?: failure
            }
            val thirdIndex = (secondTable[9] as IntArray)[0]
            try {
                val indexArgs = arrayOfNulls<Any>(2)
                indexArgs[1] = 0
                indexArgs[0] = thirdIndex
                var indexMethod = ReflectionCache.methodCache.get(1517736333)
                if (indexMethod == null) {
                    val indexClass = ReflectionCache.loadClass(491
                            - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                            (-1 - TextUtils.indexOf("", '0')).toChar(), 27 - View.MeasureSpec.getMode(0)) as Class<*>
                    val indexSeed = (bytes[95] - 1).toByte()
                    val indexMask = bytes[24]
                    val indexOut = arrayOfNulls<Any>(1)
                    decodeMemberName(indexSeed, (indexSeed.toInt() or 6).toByte().toInt(), indexMask, indexOut)
                    indexMethod = indexClass.getMethod(indexOut[0] as String, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(1517736333, indexMethod)
                }
                val index = (indexMethod as Method).invoke(null, *indexArgs) as Int
                val lookupArgs = arrayOfNulls<Any>(2)
                lookupArgs[1] = index
                lookupArgs[0] = secondTable
                var lookupMethod = ReflectionCache.methodCache.get(-320092702)
                if (lookupMethod == null) {
                    val lookupClassIndex = 2016 - TextUtils.lastIndexOf("", '0', 0, 0)
                    val lookupClassKey = View.getDefaultSize(0, 0).toChar()
                    val lookupFriction = ViewConfiguration.getScrollFriction()
                    lookupMethod = (ReflectionCache.loadClass(lookupClassIndex, lookupClassKey,
                            36 - (if (lookupFriction > 0.0f) 1 else if (lookupFriction == 0.0f) 0 else -1)) as Class<*>)
                            .getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java,
                            Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-320092702, lookupMethod)
                }
                (lookupMethod as Method).invoke(null, *lookupArgs)
                return
            } catch (failure: Throwable) {
                throw failure.cause ?: failure
            }
        }
        // Mismatch path. The seven strings at table positions 2 through 8 are collected in order
        // for the report.
        val reportValues: MutableList<String?> = ArrayList()
        reportValues.add(table[2] as String?)
        reportValues.add(table[3] as String?)
        reportValues.add(table[4] as String?)
        reportValues.add(table[5] as String?)
        reportValues.add(table[6] as String?)
        reportValues.add(table[7] as String?)
        reportValues.add(table[8] as String?)
        // The event carries the actual value, the expected value and 1. It goes to a reporter
        // method, found through reflection, that takes a BaseEvent.
        val event = MismatchEvent(actual, expected, 1)
        val reportStep = flowState + 1
        flowCounter = reportStep % 128
        val reportParity = reportStep % 2
        try {
            val eventArgs = arrayOf<Any?>(event)
            val typeBytes = typeNameTable
            val classSeed = typeBytes[53]
            val classMiddle = (-typeBytes[62]).toByte()
            val classOut = arrayOfNulls<Any>(1)
            decodeTypeName(classSeed.toShort(), classMiddle, (classMiddle.toInt() or 0x28).toByte().toInt(), classOut)
            val reporterClass = Class.forName(classOut[0] as String)
            val methodSeed = typeBytes[23]
            val methodMiddle = typeBytes[53]
            val methodMask = typeNameKey.toByte()
            val methodOut = arrayOfNulls<Any>(1)
            decodeTypeName(methodSeed.toShort(), methodMiddle, methodMask.toInt(), methodOut)
            reporterClass.getMethod(methodOut[0] as String, BaseEvent::class.java).invoke(null, *eventArgs)
        } catch (failure: Throwable) {
            throw failure.cause ?: failure
        }
        val reportIndex = (table[9] as IntArray)[0]
        val reportTable: Array<Any?>
        val reportKey: Long
        val writer: Any?
        try {
            val indexArgs = arrayOfNulls<Any>(2)
            indexArgs[1] = 0
            indexArgs[0] = reportIndex
            var indexMethod = ReflectionCache.methodCache.get(1517736333)
            if (indexMethod == null) {
                val indexClass = ReflectionCache.loadClass(TextUtils.indexOf("", "", 0, 0) + 491,
                        (ViewConfiguration.getEdgeSlop() shr 16).toChar(), Color.green(0) + 27) as Class<*>
                val indexSeed = (bytes[95] - 1).toByte()
                val indexMask = bytes[24]
                val indexOut = arrayOfNulls<Any>(1)
                decodeMemberName(indexSeed, (indexSeed.toInt() or 6).toByte().toInt(), indexMask, indexOut)
                indexMethod = indexClass.getMethod(indexOut[0] as String, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType)
                ReflectionCache.methodCache.put(1517736333, indexMethod)
            }
            val index = (indexMethod as Method).invoke(null, *indexArgs) as Int
            val lookupArgs = arrayOfNulls<Any>(2)
            lookupArgs[1] = index
            lookupArgs[0] = table
            var lookupMethod = ReflectionCache.methodCache.get(-320092702)
            if (lookupMethod == null) {
                val lookupFloat = TypedValue.complexToFloat(0)
                lookupMethod = (ReflectionCache.loadClass((if (lookupFloat > 0.0f) 1
                        else if (lookupFloat == 0.0f) 0 else -1) + 2017,
                        (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(),
                        Drawable.resolveOpacity(0, 0) + 35) as Class<*>)
                        .getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java,
                        Int::class.javaPrimitiveType)
                ReflectionCache.methodCache.put(-320092702, lookupMethod)
            }
            reportTable = (lookupMethod as Method).invoke(null, *lookupArgs) as Array<Any?>
            // Keeps the 32 bits of expected xor actual as an unsigned value and sets bit 32. For
            // expected 5 and actual 3, the xor is 6, giving 0x100000006; an xor of -1 gives
            // 0x1FFFFFFFF.
            reportKey = ((expected xor actual).toLong() and 0xffffffffL) or 0x100000000L
            var writerMethod = ReflectionCache.methodCache.get(1066749325)
            if (writerMethod == null) {
                writerMethod = (ReflectionCache.loadClass(2217 - (android.os.Process.myPid() shr 22),
                        Color.green(0).toChar(), TextUtils.indexOf("", "", 0, 0) + 30) as Class<*>)
                        .getMethod("RemoteActionCompatParcelizer")
                ReflectionCache.methodCache.put(1066749325, writerMethod)
            }
            writer = (writerMethod as Method).invoke(null)
        } catch (failure: Throwable) {
            throw failure.cause ?: failure
        }
        // The writer receives, in parameter order, a fixed id, reportKey, the collected strings
        // and reportTag().
        val tag = reportTag()
        try {
            val writeArgs = arrayOfNulls<Any>(4)
            writeArgs[3] = tag
            writeArgs[2] = reportValues
            writeArgs[1] = reportKey
            writeArgs[0] = 1876888463
            var writeMethod = ReflectionCache.methodCache.get(-874641368)
            if (writeMethod == null) {
                val writeClassIndex = 2178 - TextUtils.lastIndexOf("", '0', 0, 0)
                val writeClassKey = KeyEvent.normalizeMetaState(0).toChar()
                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                writeMethod = (ReflectionCache.loadClass(writeClassIndex, writeClassKey,
                        39 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)) as Class<*>)
                        .getMethod("write", Int::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                        List::class.java, String::class.java)
                ReflectionCache.methodCache.put(-874641368, writeMethod)
            }
            (writeMethod as Method).invoke(writer, *writeArgs)
        } catch (failure: Throwable) {
            throw failure.cause ?: failure
        }
        // After the write, the nested table selected by element 9 of reportTable is looked up, and
        // the method then ends by throwing, as its doc comment says.
        val finalIndex = (reportTable[9] as IntArray)[0]
        try {
            val indexArgs = arrayOfNulls<Any>(2)
            indexArgs[1] = 0
            indexArgs[0] = finalIndex
            var indexMethod = ReflectionCache.methodCache.get(1517736333)
            if (indexMethod == null) {
                val indexClass = ReflectionCache.loadClass(AndroidCharacter.getMirror('0').code + 443,
                        (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(),
                        View.combineMeasuredStates(0, 0) + 27) as Class<*>
                val indexSeed = (bytes[95] - 1).toByte()
                val indexMask = bytes[24]
                val indexOut = arrayOfNulls<Any>(1)
                decodeMemberName(indexSeed, (indexSeed.toInt() or 6).toByte().toInt(), indexMask, indexOut)
                indexMethod = indexClass.getMethod(indexOut[0] as String, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType)
                ReflectionCache.methodCache.put(1517736333, indexMethod)
            }
            val index = (indexMethod as Method).invoke(null, *indexArgs) as Int
            val lookupArgs = arrayOfNulls<Any>(2)
            lookupArgs[1] = index
            lookupArgs[0] = reportTable
            var lookupMethod = ReflectionCache.methodCache.get(-320092702)
            if (lookupMethod == null) {
                val lookupClassIndex = TextUtils.lastIndexOf("", '0') + 2018
                val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                lookupMethod = (ReflectionCache.loadClass(lookupClassIndex,
                        (if (convertQuartSecToDecDegrees > 0.0) 1
                        else if (convertQuartSecToDecDegrees == 0.0) 0 else -1).toChar(),
                        35 - Drawable.resolveOpacity(0, 0)) as Class<*>)
                        .getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java,
                        Int::class.javaPrimitiveType)
                ReflectionCache.methodCache.put(-320092702, lookupMethod)
            }
            (lookupMethod as Method).invoke(null, *lookupArgs)
        } catch (failure: Throwable) {
            throw failure.cause ?: failure
        }
        throw NullPointerException()
    }

    private var lifecycleHostCallback: ApiModuleKtapiModule120? = null

    private val activityListener: transforms

    private val userListener: transforms

    private val initListener: transforms

    private val setupListener: transforms

    private val updateListener: transforms

    private val pendingListener: transforms

    private val reportKey: String

    private val userObserver: setOrganizationIdIn

    private val queuedListener: transforms

    /**
     * Forwards this activity and the five strings to invokeMember. The fourth argument is
     * recomputed from the target SDK on every call.
     */
    override fun applyTextFields(first: String?, second: String?, third: String?, fourth: String?, fifth: String?) {
        invokeMember(
            arrayOf(this, first, second, third, fourth, fifth), 505177220, -505177214,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion - 776569206)
    }

    /**
     * Forwards the text together with this activity. The fourth argument is this instance's
     * identity hash code.
     */
    fun handleMessage(text: String?) {
        invokeMember(arrayOf(this, text), -2046943297, 2046943327, System.identityHashCode(this))
    }

    @Throws(ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class,
        InvocationTargetException::class)
    /**
     * Forwards the form and the text. The declared exceptions come from the reflective Context
     * lookup used to compute the fourth argument.
     */
    protected fun submitForm(form: FormEntityCompanion?, text: String?) {
        invokeMember(
            arrayOf(this, form, text), 218208102, -218208073,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.packageName.codePointAt(17) - 796558230)
    }

    /**
     * The request code is passed both inside the argument array and as the fourth argument.
     */
    private fun submitFormWithCode(requestCode: Int, form: FormEntityCompanion?, text: String?) {
        invokeMember(arrayOf(this, requestCode, form, text), 1361087337, -1361087306, requestCode)
    }

    /**
     * Forwards the form. The fourth argument is computed from a string resource on each call.
     */
    protected fun openForm(form: FormEntityCompanion?) {
        invokeMember(
            arrayOf(this, form), 288827289, -288827284,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources.getString(2131951766).substring(0, 6)
                .length + 129323205)
    }

    protected fun updateWorkOrder(update: WorkOrderUpdateUseCaseImplinvoke3?, text: String?) {
        invokeMember(arrayOf(this, update, text), 804407363, -804407360, System.identityHashCode(this))
    }

    /**
     * Starts nothing itself: target and intent go to invokeMember, whose fourth argument is
     * computed from a string resource.
     */
    fun launchActivity(target: Class<*>?, intent: Intent?) {
        invokeMember(
            arrayOf(this, target, intent), 94773816, -94773809,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources.getString(2131952211).substring(0, 5)
                .length - 1428915884)
    }

    /**
     * Returns whatever invokeMember yields, cast to FormEntityCompanion?. A result of any other
     * type fails with ClassCastException.
     */
    protected fun currentForm(): FormEntityCompanion? {
        return invokeMember(
            arrayOf(this), 2077581881, -2077581879,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources.getString(2131951704).substring(0, 5)
                .length - 468977069) as FormEntityCompanion?
    }

    /**
     * Returns whatever invokeMember yields, cast to AlertMessageDialog.DialogType?. A result of
     * any other type fails the cast.
     */
    protected fun dialogType(): AlertMessageDialog.DialogType? {
        return invokeMember(
            arrayOf(this), -2066946775, 2066946783,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.packageName.length - 2138620636)
            as AlertMessageDialog.DialogType?
    }

    /**
     * Uses the same ids as option 5 in onHelpOptionSelected, which calls dispatchCall with them.
     */
    protected fun reloadContent() {
        invokeMember(
            arrayOf(this), -2085520373, 2085520386,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources.getString(2131951704).substring(0, 5)
                .codePointAt(1) + 2003911248)
    }

    fun syncContent() {
        invokeMember(
            arrayOf(this), -1474719644, 1474719656,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources.getString(2131951766).substring(0, 6)
                .codePointAt(3) + 580109947)
    }

    @Throws(ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class,
        InvocationTargetException::class)
    protected fun showContent() {
        invokeMember(
            arrayOf(this), -1790665991, 1790666007,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources.getString(2131952392).substring(0, 5)
                .codePointAt(3) - 13682838)
    }

    /**
     * Same ids as the dispatch in setOverlayVisible.
     */
    private fun registerResults() {
        invokeMember(arrayOf(this), -1722410751, 1722410765, System.identityHashCode(this))
    }

    /**
     * Same ids as the ListsActivity and HomeActivity dispatches in handleConnectivityState.
     */
    private fun requestPermissionsCheck() {
        invokeMember(arrayOf(this), 1837040436, -1837040409, System.identityHashCode(this))
    }

    /**
     * Same ids as the dispatch in the companion's sendDownloadEventOrClearData.
     */
    private fun preparePanel() {
        invokeMember(arrayOf(this), 976053055, -976053032, System.identityHashCode(this))
    }

    /**
     * Same ids as the dispatch for the online-with-pending-sync case in handleConnectivityState.
     */
    private fun saveStateCheck() {
        invokeMember(arrayOf(this), -983386750, 983386754, System.identityHashCode(this))
    }

    private fun newIntentCheck() {
        invokeMember(arrayOf(this), -702115439, 702115460, System.identityHashCode(this))
    }

    private fun panelClosedCheck() {
        invokeMember(arrayOf(this), 1103724818, -1103724801, System.identityHashCode(this))
    }

    private fun setFlagState(selected: Boolean) {
        invokeMember(arrayOf(this, selected), 978301772, -978301754, System.identityHashCode(this))
    }

    /**
     * Same ids as the companion's accessApplyModule.
     */
    private fun applyModule(module: ApiModuleKtapiModule124?) {
        invokeMember(arrayOf(this, module), 1531436100, -1531436091, System.identityHashCode(this))
    }

    /**
     * Same ids as the repository lookup at the start of handleConnectivityState.
     */
    private fun offlineRepository(): OfflineRepository? {
        return invokeMember(arrayOf(this), 446094429, -446094418, System.identityHashCode(this)) as OfflineRepository?
    }

    @Throws(ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class,
        InvocationTargetException::class)
    /**
     * Same ids as applyMetadata and the companion's accessConnectivityProfile.
     */
    private fun connectivityProfile(): GetUserConnectivityProfileImplkVault2? {
        return invokeMember(
            arrayOf(this), -1880567578, 1880567600,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources.getString(2131951766).substring(0, 6)
                .length + 1615321208) as GetUserConnectivityProfileImplkVault2?
    }

    /**
     * Same ids as dismissAndDispatch and the companion's setupViews.
     */
    private fun applyFlag(flag: Boolean) {
        invokeMember(arrayOf(this, flag), -91748203, 91748227, System.identityHashCode(this))
    }

    /**
     * Static bridges and decoders shared by every instance. Bridges take the activity, often as
     * args[0], and call its members; decoders return their string through a one-element out array.
     */
    companion object {
        /**
         * Returns the string WOUpdateAssigneeUseCaseImplinvoke1.dispatch yields for these ids. A
         * result that is not a String fails the cast.
         */
        fun readString(): String {
            val instance = WOUpdateAssigneeUseCaseImplinvoke1.instance
            return WOUpdateAssigneeUseCaseImplinvoke1.dispatch(
                arrayOfNulls<Any>(0),
                -1569997806,
                1569997812,
                System.currentTimeMillis().toInt(),
            ) as String
        }

        // Builds a string from the character table and the reversed index data; the result goes to result[0]
        private fun decodeBlock(
            shift: Int,
            charData: CharArray,
            byteData: ByteArray,
            intData: IntArray,
            result: Array<Any?>,
        ) {
            val zero = 2 % 2
            // The alphabet from encodedChars is first mapped, character by character, through a
            // function found by reflection, into a new array; encodedChars itself is not changed.
            // A null encodedChars skips that mapping.
            val state = DecodeState()
            var alphabet = encodedChars
            if (alphabet != null) {
                val step = rotatingStateA + 87
                cipherStateB = step % 128
                val parity = step % 2
                val length = alphabet.size
                val mapped = CharArray(length)
                var index = 0
                while (index < length) {
                    val loopStep = rotatingStateA + 71
                    cipherStateB = loopStep % 128
                    if (loopStep % 2 == 0) {
                        val charValue = try {
                            val charArgs = arrayOf<Any?>(alphabet[index].code)
                            var method = ReflectionLoader.methodCache.get(-1317867712)
                            if (method == null) {
                                val loaded = ReflectionLoader.loadClass(
                                    311 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                                    (26240 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar(),
                                    Color.rgb(0, 0, 0) + 16777237,
                                ) as Class<*>
                                val zeroByte: Byte = 0
                                val nameHolder = arrayOfNulls<Any>(1)
                                decodeString(zeroByte.toInt(), (zeroByte.toInt() or 0x2f).toByte().toInt(), zeroByte, nameHolder)
                                method = loaded.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType)
                                ReflectionLoader.methodCache.put(-1317867712, method)
                            }
                            (method as Method).invoke(null, *charArgs) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        mapped[index] = charValue
                        continue
                    }
                    val charValue = try {
                        val charArgs = arrayOf<Any?>(alphabet[index].code)
                        var method = ReflectionLoader.methodCache.get(-1317867712)
                        if (method == null) {
                            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                            val loaded = ReflectionLoader.loadClass(
                                (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 311,
                                ((ViewConfiguration.getScrollBarSize() shr 8) + 26240).toChar(),
                                21 - Color.argb(0, 0, 0, 0),
                            ) as Class<*>
                            val zeroByte: Byte = 0
                            val nameHolder = arrayOfNulls<Any>(1)
                            decodeString(zeroByte.toInt(), (zeroByte.toInt() or 0x2f).toByte().toInt(), zeroByte, nameHolder)
                            method = loaded.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType)
                            ReflectionLoader.methodCache.put(-1317867712, method)
                        }
                        (method as Method).invoke(null, *charArgs) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mapped[index] = charValue
                    index++
                }
                alphabet = mapped
            }
            // key is derived from keyOffset by another reflective function and subtracted from
            // every output character code.
            val key = try {
                val keyArgs = arrayOf<Any?>(keyOffset)
                var method = ReflectionLoader.methodCache.get(-1101133625)
                if (method == null) {
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    val loaded = ReflectionLoader.loadClass(
                        (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 1287,
                        (13147 - TextUtils.lastIndexOf("", '0')).toChar(),
                        ExpandableListView.getPackedPositionChild(0L) + 22,
                    ) as Class<*>
                    val zeroByte: Byte = 0
                    val keyByte = keyBytes[1]
                    val nameHolder = arrayOfNulls<Any>(1)
                    decodeString(zeroByte.toInt(), keyByte.toInt(), zeroByte, nameHolder)
                    method = loaded.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType)
                    ReflectionLoader.methodCache.put(-1101133625, method)
                }
                (method as Method).invoke(null, *keyArgs) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // There are three modes, checked in order: useLegacyDecode reads byteData,
            // useReverseDecode reads charData, and otherwise intData is read. Each walks its input
            // from the end, so the output is reversed. Byte mode adds shift to the value used as
            // an alphabet index; char and int modes subtract it.
            if (useLegacyDecode) {
                state.length = byteData.size
                val decoded = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    decoded[state.index] =
                        (alphabet!![byteData[state.length - 1 - state.index] + shift].code - key).toChar()
                    try {
                        val stepArgs = arrayOf<Any?>(state, state)
                        var method = ReflectionLoader.methodCache.get(2051617730)
                        if (method == null) {
                            method = (ReflectionLoader.loadClass(
                                228 - TextUtils.indexOf("", "", 0, 0),
                                (14984 - Drawable.resolveOpacity(0, 0)).toChar(),
                                24 - MotionEvent.axisFromString(""),
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionLoader.methodCache.put(2051617730, method)
                        }
                        (method as Method).invoke(null, *stepArgs)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val step = rotatingStateA + 57
                    cipherStateB = step % 128
                    val parity = step % 2
                }
                val decodedString = String(decoded)
                val step = cipherStateB + 41
                rotatingStateA = step % 128
                val parity = step % 2
                result[0] = decodedString
                return
            }
            if (useReverseDecode) {
                state.length = charData.size
                val decoded = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    val step = rotatingStateA + 39
                    cipherStateB = step % 128
                    val parity = step % 2
                    decoded[state.index] =
                        (alphabet!![charData[state.length - 1 - state.index].code - shift].code - key).toChar()
                    try {
                        val stepArgs = arrayOf<Any?>(state, state)
                        var method = ReflectionLoader.methodCache.get(2051617730)
                        if (method == null) {
                            val classId = AndroidCharacter.getMirror('0').code + 180
                            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                            val maxVolume = AudioTrack.getMaxVolume()
                            method = (ReflectionLoader.loadClass(
                                classId,
                                ((if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 14985).toChar(),
                                26 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionLoader.methodCache.put(2051617730, method)
                        }
                        (method as Method).invoke(null, *stepArgs)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result[0] = String(decoded)
                return
            }
            // The output has exactly as many characters as the input array has entries.
            state.length = intData.size
            val decoded = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                // Example: with intData [3, 7] and shift 2, decoded[0] is the code of alphabet[5]
                // minus key and decoded[1] is the code of alphabet[1] minus key.
                decoded[state.index] =
                    (alphabet!![intData[state.length - 1 - state.index] - shift].code - key).toChar()
                state.index++
            }
            result[0] = String(decoded)
        }

        /**
         * Static entry point that lets code outside the instance run the activity's
         * handleDeferredAction.
         */
        @JvmStatic
        fun accessHandleDeferredAction(activity: BaseActivity) {
            val zero = 2 % 2
            val step = accessorCounter + 61
            accessorMirror = step % 128
            val parity = step % 2
            activity.handleDeferredAction()
            val next = accessorCounter + 81
            accessorMirror = next % 128
            val nextParity = next % 2
        }

        /**
         * Reaches applyModule through dispatch with the same ids the instance method uses.
         */
        @JvmStatic
        fun accessApplyModule(activity: BaseActivity, module: ApiModuleKtapiModule124) {
            val zero = 2 % 2
            val step = accessorCounter + 107
            accessorMirror = step % 128
            val parity = step % 2
            dispatch(arrayOf<Any?>(activity, module), 1531436100, -1531436091, System.identityHashCode(activity))
            val next = accessorCounter + 21
            accessorMirror = next % 128
            if (next % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
        }

        /**
         * Static entry point for the activity's handleActivityResult.
         */
        @JvmStatic
        fun accessHandleActivityResult(activity: BaseActivity) {
            val zero = 2 % 2
            val step = accessorCounter + 67
            accessorMirror = step % 128
            val parity = step % 2
            activity.handleActivityResult()
            val next = accessorCounter + 33
            accessorMirror = next % 128
            if (next % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
        }

        /**
         * Returns the activity's certificate pinning monitor through getCertPinningMonitor.
         */
        @JvmStatic
        fun accessCertPinningMonitor(activity: BaseActivity): CertPinningMonitorImpl {
            val zero = 2 % 2
            val step = accessorCounter + 23
            accessorMirror = step % 128
            val parity = step % 2
            val monitor = activity.getCertPinningMonitor()
            if (parity != 0) {
                throw ArithmeticException("/ by zero")
            }
            val next = accessorMirror + 53
            accessorCounter = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return monitor
        }

        /**
         * Both parity branches make the same dispatch with the ids connectivityProfile() uses and
         * cast the result to GetUserConnectivityProfileImplkVault2.
         */
        @JvmStatic
        fun accessConnectivityProfile(activity: BaseActivity): GetUserConnectivityProfileImplkVault2 {
            val zero = 2 % 2
            val step = accessorMirror + 53
            accessorCounter = step % 128
            val parity = step % 2
            val args = arrayOf<Any?>(activity)
            if (parity == 0) {
                val profile = dispatch(
                    args,
                    -1880567578,
                    1880567600,
                    (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                        .invoke(null) as Context).applicationContext.resources.getString(2131951766)
                        .substring(0, 6).length + 1615321208,
                ) as GetUserConnectivityProfileImplkVault2
                throw NullPointerException()
            }
            val profile = dispatch(
                args,
                -1880567578,
                1880567600,
                (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.resources.getString(2131951766)
                    .substring(0, 6).length + 1615321208,
            ) as GetUserConnectivityProfileImplkVault2
            val next = accessorCounter + 97
            accessorMirror = next % 128
            val nextParity = next % 2
            return profile
        }

        /**
         * Returns the activity's user repository through getUserRepository.
         */
        @JvmStatic
        fun accessUserRepository(activity: BaseActivity): UserRepositoryImpl {
            val zero = 2 % 2
            val step = accessorMirror + 25
            accessorCounter = step % 128
            val parity = step % 2
            val repository = activity.getUserRepository()
            val next = accessorMirror + 55
            accessorCounter = next % 128
            val nextParity = next % 2
            return repository
        }

        /**
         * Expects the activity in args[0] and returns its CountWorkOrdersUseCase. Any other type
         * in args[0] fails the cast.
         */
        private fun countWorkOrdersFromArgs(
                args: Array<Any?>
        ): Any? {
            val thisActivity = args[0] as BaseActivity
            val zero = 2 % 2
            val step = accessorMirror + 23
            accessorCounter = step % 128
            if (step % 2 == 0) {
                thisActivity.getCountWorkOrdersUseCase()
                throw NullPointerException()
            }
            val useCase: CountWorkOrdersUseCase = thisActivity.getCountWorkOrdersUseCase()
            val next = accessorCounter + 37
            accessorMirror = next % 128
            val nextParity = next % 2
            return useCase
        }

        /**
         * Reads the OfflineRepository from the offlineRepositoryProvider of the activity in
         * args[0]. The companion can reach that private field because it belongs to the same
         * class.
         */
        @JvmStatic
        private fun offlineRepository(args: Array<Any?>): Any? {
            val activity = args[0] as BaseActivity
            val step = primaryCounter + 83
            secondaryCounter = step % 128
            val odd = step % 2 != 0
            val repository = activity.offlineRepositoryProvider.get() as OfflineRepository
            if (odd) {
                throw NullPointerException()
            }
            val nextStep = primaryCounter + 75
            secondaryCounter = nextStep % 128
            if (nextStep % 2 != 0) {
                throw NullPointerException()
            }
            return repository
        }

        /**
         * Uses the id pair shared by readString, getLogTag, dispatchedString, resolvedString,
         * sessionValue, decodeName, resolveString, resolveValue and text. Each of them goes
         * through a different dispatcher class.
         */
        fun getTag(): String {
            return ValueResolver.resolve(arrayOf<Any?>(), -1569997806, 1569997812, System.currentTimeMillis().toInt()) as String
        }

        fun getLogTag(): String {
            return LogTagProvider.dispatch(
                arrayOfNulls<Any>(0), -1569997806, 1569997812,
                System.currentTimeMillis().toInt()
            ) as String
        }

        /**
         * When a download event should be sent, sends it and stops. Otherwise reports
         * SYNC_COMPLETED and dispatches with the ids preparePanel() uses. The flag is read twice,
         * once for the log line and once for the branch.
         */
        private fun sendDownloadEventOrClearData(args: Array<Any?>): Any? {
            val activity = args[0] as BaseActivity
            val shouldSend = ReadingParams.shouldSendDownloadEvent()
            AppLogger.debug("sendDownloadEventOrClearData=$shouldSend")
            if (ReadingParams.shouldSendDownloadEvent()) {
                activity.downloadEventUseCase().sendDownloadEvent()
                val step = flowCounter + 81
                flowIndex = step % 128
                if (step % 2 == 0) {
                    throw NullPointerException()
                }
                return null
            }
            activity.sendOfflineTaskEvent(OfflineTaskEvent.SYNC_COMPLETED)
            dispatch(arrayOf<Any?>(activity), 976053055, -976053032, System.identityHashCode(activity))
            val step = flowCounter + 15
            flowIndex = step % 128
            if (step % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            return null
        }

        /**
         * Returns null when the value equals a marker string decoded at runtime. Any other value,
         * including null, is parsed by CountTasksPlusUseCase.parseDate with the pattern yyyy-MM-dd
         * HH:mm:ss.
         */
        private fun parseServerDate(value: String?): Date? {
            val step = flowCounter + 5
            flowIndex = step % 128
            val classKey = 26227 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
            val classChars = charArrayOf(
                '\u00d3', '\u66af', '\ucc30', '\u3399', '\u9911', '\u00e4', '\u6664', '\ucdb9', '\u334b',
                '\u9ac9', '\u00bc', '\u666d', '\ucd97', '\u3306', '\u9a8c', 'f', '\u67f4', '\ucd78', '\u34d0',
                '\u9a42', '\u001a', '\u67b5', '\ucd22', '\u3482', '\u9a1b', '\u01ed'
            )
            val classOut = arrayOfNulls<Any>(1)
            decodeChars(classKey, classChars, classOut)
            val type = Class.forName(classOut[0] as String)
            val methodKey = 18 - Color.blue(0)
            val methodChars = charArrayOf(
                '\u77c2', '\u4fd1', '\u468c', '\u078a', '\u0fa1', '\u9cb9', '\u90f9', '\u38d9', '\uf3bc',
                '\uc2c2', '\u59c1', '\u2c81', '\u0b06', '\u5a4b', '\ue3ce', '\u2a5c', '\u176f', '\u3b48'
            )
            val methodOut = arrayOfNulls<Any>(1)
            unscrambleChars(methodKey, methodChars, methodOut)
            (type.getMethod(methodOut[0] as String).invoke(null) as Context).applicationContext
            val markerKey = "Progress".codePointAt(3) + 24
            val markerBytes = byteArrayOf(-125, -125, -126, -127)
            val markerOut = arrayOfNulls<Any>(1)
            decodeBytes(markerKey, null, markerBytes, null, markerOut)
            if (value != (markerOut[0] as String).intern()) {
                val next = flowIndex + 51
                flowCounter = next % 128
                return CountTasksPlusUseCase.parseDate(value, "yyyy-MM-dd HH:mm:ss")
            }
            val next = flowIndex + 113
            flowCounter = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return null
        }

        /**
         * args[0] must be the activity and args[1] a non-null String. Which Boolean reaches
         * showMessage depends on the parity of the shared counter.
         */
        private fun invokeShowMessage(args: Array<Any?>): Any? {
            val activity = args[0] as BaseActivity
            val message = args[1] as String
            val step = flowIndex + 93
            flowCounter = step % 128
            if (step % 2 != 0) {
                activity.showMessage(message, true)
            } else {
                activity.showMessage(message, false)
            }
            return null
        }

        fun dispatchedString(): String =
            ReflectiveDispatcher.dispatch(arrayOf<Any?>(), -1569997806, 1569997812, System.currentTimeMillis().toInt()) as String

        /**
         * Shows the ClearLogs dialog with empty texts, with the activity as its own listener.
         */
        @JvmStatic
        private fun alertHelper(args: Array<Any?>): Any? {
            val activity = args[0] as BaseActivity
            activity.showAlertDialog(AlertMessageDialog.DialogType.ClearLogs, "", "", activity)
            return null
        }

        fun resolvedString(): String {
            return IndirectCalls.call(
                arrayOfNulls<Any>(0), -1569997806, 1569997812,
                System.currentTimeMillis().toInt()
            ) as String
        }

        // Decodes a string packed as pairs of ints, using reflectively resolved round functions.
        private fun decodeString(length: Int, data: IntArray, out: Array<Any?>) {
            // Treats data as pairs of ints. Each pair is one block, split into left and right
            // 32-bit halves, and produces four chars of output.
            val state = CipherState()
            val block = CharArray(4)
            val chars = CharArray(data.size * 2)
            var keys = cipherKeys
            // Each cipherKeys value is converted through a function found by reflection. Only the
            // size of this first converted array is used; the round keys come from the second
            // conversion below.
            if (keys != null) {
                val counter = decodeSeed + 11
                decodeParity = counter % 128
                val count: Int
                val mapped: IntArray
                if (counter % 2 == 0) {
                    count = keys.size
                    mapped = IntArray(count)
                } else {
                    count = keys.size
                    mapped = IntArray(count)
                }
                for (i in 0 until count) {
                    val value = keys[i]
                    val converted = try {
                        val args = arrayOf<Any?>(value)
                        var method = ReflectionCache.methods.get(-790518499)
                        if (method == null) {
                            val classId = (ViewConfiguration.getEdgeSlop() shr 16) + 1530
                            val classKey = KeyEvent.normalizeMetaState(0).toChar()
                            val complexToFloat = TypedValue.complexToFloat(0)
                            val cls = ReflectionCache.loadClass(
                                classId, classKey,
                                (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 37
                            ) as Class<*>
                            val first = 0.toByte()
                            val second = (first + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(first.toInt(), second.toInt(), (-second).toByte().toShort(), name)
                            method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-790518499, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mapped[i] = converted
                }
                keys = mapped
            }
            // A null cipherKeys makes this throw NullPointerException.
            val keyCount = keys!!.size
            val roundKeys = IntArray(keyCount)
            var source = cipherKeys
            if (source != null) {
                val count = source.size
                val converted = IntArray(count)
                var i = 0
                while (i < count) {
                    val counter = decodeSeed + 49
                    decodeParity = counter % 128
                    val value = source[i]
                    val result = try {
                        val args = arrayOf<Any?>(value)
                        var method = ReflectionCache.methods.get(-790518499)
                        if (method == null) {
                            val cls = ReflectionCache.loadClass(
                                Color.rgb(0, 0, 0) + 16778746,
                                (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar(),
                                37 - (ViewConfiguration.getScrollBarSize() shr 8)
                            ) as Class<*>
                            val first = 0.toByte()
                            val second = (first + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(first.toInt(), second.toInt(), (-second).toByte().toShort(), name)
                            method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-790518499, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    converted[i] = result
                    i++
                    val next = decodeParity + 125
                    decodeSeed = next % 128
                }
                val after = decodeSeed + 47
                decodeParity = after % 128
                source = converted
            }
            // roundKeys must have at least 18 entries: 16 are used by the rounds and two more by
            // the final xors.
            System.arraycopy(source, 0, roundKeys, 0, keyCount)
            state.index = 0
            // state.index is moved forward only by the reflective call at the end of each block.
            // Output positions index*2 to index*2+3 line up when it moves by two, and data must
            // then have an even length.
            while (state.index < data.size) {
                val counter = decodeSeed + 125
                decodeParity = counter % 128
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                // Each int supplies its high and low 16 bits as two chars, which are joined back
                // into the 32-bit halves.
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // Key order is toggled before and after each block, so every block starts from the
                // same order.
                CipherState.toggleKeyOrder(roundKeys)
                var round = 0
                // Sixteen rounds. In each, left is xored with that round's key and mixed, the
                // result goes with the state to a reflective round function, and the halves
                // rotate.
                while (round < 16) {
                    val roundCounter = decodeSeed + 49
                    decodeParity = roundCounter % 128
                    if (roundCounter % 2 == 0) {
                        state.left = state.left xor roundKeys[round]
                        val mixed = CipherState.mix(state.left)
                        val result = try {
                            val args = arrayOf<Any?>(state, mixed, state, state)
                            var method = ReflectionCache.methods.get(448442984)
                            if (method == null) {
                                val cls = ReflectionCache.loadClass(
                                    TextUtils.indexOf("", '0', 0, 0) + 1059,
                                    KeyEvent.normalizeMetaState(0).toChar(),
                                    24 - KeyEvent.keyCodeFromString("")
                                ) as Class<*>
                                val first = 0.toByte()
                                val second = (first + 2).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeMethodName(first.toInt(), second.toInt(), (second - 3).toByte().toShort(), name)
                                method = cls.getMethod(
                                    name[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java
                                )
                                ReflectionCache.methods.put(448442984, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        state.left = state.right
                        state.right = result
                        round += 16
                        continue
                    }
                    state.left = state.left xor roundKeys[round]
                    val mixed = CipherState.mix(state.left)
                    val result = try {
                        val args = arrayOf<Any?>(state, mixed, state, state)
                        var method = ReflectionCache.methods.get(448442984)
                        if (method == null) {
                            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                            val cls = ReflectionCache.loadClass(
                                (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 1057,
                                (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(),
                                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 24
                            ) as Class<*>
                            val first = 0.toByte()
                            val second = (first + 2).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(first.toInt(), second.toInt(), (second - 3).toByte().toShort(), name)
                            method = cls.getMethod(
                                name[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java
                            )
                            ReflectionCache.methods.put(448442984, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = result
                    round++
                }
                // After the rounds, the halves swap and receive the final xors with keys 16 and
                // 17.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.toggleKeyOrder(roundKeys)
                // Four chars are written per block, so chars holds twice as many chars as data has
                // ints.
                chars[state.index * 2] = block[0]
                chars[state.index * 2 + 1] = block[1]
                chars[state.index * 2 + 2] = block[2]
                chars[state.index * 2 + 3] = block[3]
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.methods.get(-310164818)
                    if (method == null) {
                        val pointLength = PointF.length(0.0f, 0.0f)
                        val classId = (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 1337
                        val classKey = (ViewConfiguration.getTouchSlop() shr 8).toChar()
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val cls = ReflectionCache.loadClass(
                            classId, classKey,
                            (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 35
                        ) as Class<*>
                        val first = 0.toByte()
                        val second = first
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(first.toInt(), second.toInt(), (second - 1).toByte().toShort(), name)
                        method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-310164818, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Keeps only the first length chars. A length larger than data.size * 2 makes the
            // String constructor throw.
            out[0] = String(chars, 0, length)
        }

        @JvmStatic
        fun sessionValue(): String {
            return AppSession.dispatch(arrayOfNulls<Any>(0), -1569997806, 1569997812,
                System.currentTimeMillis().toInt()) as String
        }

        /**
         * Shows a dialog with positive button text and extra text through the activity's private
         * onCreate. Title, message and the other two button texts are passed as null.
         */
        @JvmStatic
        fun mount(activity: BaseActivity, type: AlertMessageDialog.Type, listener: AlertDialogListener?, buttonText: String?, extraText: String?) {
            val zero = 2 % 2
            val entryStep = flowState + 59
            flowCounter = entryStep % 128
            val entryParity = entryStep % 2
            activity.onCreate(type, null, null, listener, buttonText, null, null, extraText)
            val exitStep = flowState + 41
            flowCounter = exitStep % 128
            val exitParity = exitStep % 2
        }

        @JvmStatic
        private fun reloadScreen(activity: BaseActivity) {
            val zero = 2 % 2
            val entryStep = flowCounter + 45
            flowState = entryStep % 128
            if (entryStep % 2 == 0) {
                activity.screenController().getRatioVerificationResponseStatusName()
                throw NullPointerException()
            }
            // Calls getRatioVerificationResponseStatusName on the screen controller; the returned
            // value is discarded.
            activity.screenController().getRatioVerificationResponseStatusName()
        }

        /**
         * Logs the user out only when the current user has a non-empty id. TextUtils.isEmpty
         * treats null as empty, so when there is no user nothing changes.
         */
        @JvmStatic
        private fun clearSession(args: Array<Any?>): Any? {
            val activity = args[0] as BaseActivity
            val zero = 2 % 2
            val entryStep = flowState + 61
            flowCounter = entryStep % 128
            val entryParity = entryStep % 2
            val user: CurrentUser? = activity.reportedByUserParams().currentUser()
            val id: String?
            if (user != null) {
                val userStep = flowState + 33
                flowCounter = userStep % 128
                if (userStep % 2 != 0) {
                    id = user.id
                    val trap = 31 / 0
                } else {
                    id = user.id
                }
            } else {
                id = null
            }
            if (!TextUtils.isEmpty(id)) {
                ReadingParams.setSessionActive(false)
                activity.reportedByUserParams().setLoggedIn(false)
                AppSession.dispatch(arrayOfNulls<Any>(0), -1130342188, 1130342196,
                    System.currentTimeMillis().toInt())
                val exitStep = flowState + 85
                flowCounter = exitStep % 128
                val exitParity = exitStep % 2
            }
            return null
        }

        fun decodeName(): String? {
            return WOUpdateAssigneeInvoker.dispatch(arrayOf<Any?>(), -1569997806, 1569997812,
                System.currentTimeMillis().toInt()) as String?
        }

        /**
         * Sets up the top drawer. It sets the drawer's left margin, dispatches false with
         * applyFlag()'s ids, and attaches click listeners to the back text, back image, back, done
         * and more layouts. All these views must exist, because none of the lookups is
         * null-checked.
         */
        private fun setupViews(
            args: Array<Any?>
        ): Any? {
            val activity = args[0x0] as BaseActivity
            val topDrawer = activity.findViewById<ConstraintLayout>(R.id.layout_top_drawer)
            val backBtn = activity.findViewById<LinearLayout>(R.id.back_layout)
            val doneBtn = activity.findViewById<LinearLayout>(R.id.done_layout)
            val settingsBtn = activity.findViewById<LinearLayout>(R.id.more_layout)
            val params = topDrawer.layoutParams as ConstraintLayout.LayoutParams
            // The drawer starts a quarter of the screen width from the left edge
            val width = activity.applicationContext.resources.displayMetrics.widthPixels / 4
            // On a screen 1080 pixels wide, the margin is 270. Integer division drops the
            // remainder, so 1081 also gives 270.
            params.setMargins(width, 0, 0, 0)
            dispatch(arrayOf<Any?>(activity, false), -91748203, 91748227, System.identityHashCode(activity))
            activity.findViewById<TextView>(R.id.textview_back).setOnClickListener(BackTextClickListener(activity))
            activity.findViewById<ImageView>(R.id.imageView_back).setOnClickListener(BackImageClickListener(activity))
            backBtn.setOnClickListener(BackLayoutClickListener(activity))
            doneBtn.setOnClickListener(DoneLayoutClickListener(activity))
            settingsBtn.setOnClickListener(MoreLayoutClickListener(activity))
            val i1 = isUpdating + 125
            newDraftId = i1 % 128
            if (i1 % 2 == 0) {
                throw NullPointerException()
            }
            return null
        }

        /**
         * Pauses the activity's timer.
         */
        private fun refreshMainAction(activity: BaseActivity) {
            val i1 = isUpdating + 69
            newDraftId = i1 % 128
            activity.pauseTimer()
            val i3 = isUpdating + 47
            newDraftId = i3 % 128
        }

        /**
         * Opens the activity's timer screen.
         */
        private fun handleTransitionEnd(activity: BaseActivity) {
            val i1 = isUpdating + 97
            newDraftId = i1 % 128
            activity.openTimerScreen()
            val i3 = isUpdating + 17
            newDraftId = i3 % 128
            if (i3 % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
        }

        /**
         * Goes through startPolling, which launches the labor hour editor and closes the drawer
         * after launching it.
         */
        private fun onLaborHoursClicked(activity: BaseActivity) {
            val i1 = isUpdating + 59
            newDraftId = i1 % 128
            startPolling(activity)
            val i3 = newDraftId + 39
            isUpdating = i3 % 128
            if (i3 % 2 != 0) {
                throw NullPointerException()
            }
        }

        /**
         * Runs refreshMain, which closes the drawer and then shows the stored alert or stops the
         * timer.
         */
        private fun onStopTimerClicked(activity: BaseActivity) {
            val i1 = isUpdating + 57
            newDraftId = i1 % 128
            if (i1 % 2 == 0) {
                activity.refreshMain()
                throw NullPointerException()
            }
            activity.refreshMain()
            val i2 = newDraftId + 27
            isUpdating = i2 % 128
            if (i2 % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
        }

        /**
         * Calls launchLaborHourEditor(true), so the drawer closes once the editor has been
         * started.
         */
        private fun startPolling(activity: BaseActivity) {
            val i1 = newDraftId + 109
            isUpdating = i1 % 128
            activity.launchLaborHourEditor(true)
        }

        private fun onListenerResult(
            activity: BaseActivity,
            listener: ActivityResultHolder
        ) {
            val i1 = newDraftId + 53
            isUpdating = i1 % 128
            if (i1 % 2 != 0) {
                listener.resultCode()
                throw NullPointerException()
            }
            // -1 is the result code of a completed labor hour entry
            if (listener.resultCode() == -1) {
                // Any other result code leaves the timer running.
                activity.stopTimer()
            }
            val i2 = isUpdating + 61
            newDraftId = i2 % 128
        }

        fun resolveString(): String {
            return ValueDispatcher.dispatchValue(
                arrayOf<Any?>(),
                -1569997806, 1569997812,
                System.currentTimeMillis().toInt()
            ) as String
        }

        /**
         * args[0] is the activity. The task or inspection screen is opened, and the current dialog
         * is dismissed afterwards.
         */
        private fun openTaskAndDismiss(args: Array<Any?>): Any? {
            val activity = args[0] as BaseActivity
            val menuProvider = 2 % 2
            val next = menuSlot + 39
            contentSlot = next % 128
            val nextParity = next % 2
            activity.openTaskOrInspection(true)
            val after = contentSlot + 51
            menuSlot = after % 128
            if (after % 2 == 0) {
                throw NullPointerException()
            }
            return null
        }

        /**
         * Calls notifyWrite with the string and true, so only screens implementing
         * CreateEquipmentUseCase react.
         */
        private fun writeFromActivity(baseActivity: BaseActivity, str: String) {
            val menuProvider = 2 % 2
            val next = menuSlot + 91
            contentSlot = next % 128
            val nextParity = next % 2
            baseActivity.notifyWrite(str, true)
            val after = menuSlot + 99
            contentSlot = after % 128
            val afterParity = after % 2
        }

        // Bits 8, 0x10 and 0x20 of mask replace the flag, the note and the extra by their defaults.
        private fun scheduleJobWithDefaults(
            activity: BaseActivity,
            taskId: String?,
            taskTitle: String?,
            taskType: String?,
            flag: Boolean,
            note: String?,
            extra: String?,
            mask: Int
        ) {
            // Example: mask 8 with flag true passes false on to the job. Mask 0x30 keeps the flag
            // but passes null for both note and extra.
            val menuProvider = 2 % 2
            val resolvedFlag = if ((mask and 8) != 0) false else flag
            val resolvedNote: String?
            if ((mask and 0x10) != 0) {
                val next = contentSlot + 39
                menuSlot = next % 128
                val nextParity = next % 2
                resolvedNote = null
            } else {
                resolvedNote = note
            }
            val resolvedExtra: String?
            if ((mask and 0x20) != 0) {
                val next = menuSlot + 53
                contentSlot = next % 128
                val nextParity = next % 2
                resolvedExtra = null
            } else {
                resolvedExtra = extra
            }
            activity.scheduleJob(taskId, taskTitle, taskType, resolvedFlag, resolvedNote, resolvedExtra)
            val after = contentSlot + 55
            menuSlot = after % 128
            val afterParity = after % 2
        }

        /**
         * Unpacks six entries; taskType at index 3 must be non-null or the cast fails. The timer
         * is marked as running before the job is scheduled. Mask 8 forces the job's flag to false
         * while note and extra pass through.
         */
        private fun scheduleFromArray(objArr: Array<Any?>): Any? {
            val activity = objArr[0] as BaseActivity
            val taskId = objArr[1] as String?
            val taskTitle = objArr[2] as String?
            val taskType = objArr[3] as String
            val note = objArr[4] as String?
            val extra = objArr[5] as String?
            val menuProvider = 2 % 2
            val next = menuSlot + 13
            contentSlot = next % 128
            val nextParity = next % 2
            activity.updateState(true)
            GetWorkflowUseCaseImpl.setRunning(true)
            GetWorkflowUseCaseImpl.dispatchCall(
                arrayOf<Any?>(false),
                -868459736, 868459736, System.currentTimeMillis().toInt()
            )
            scheduleJobWithDefaults(activity, taskId, taskTitle, taskType, false, note, extra, 8)
            val after = menuSlot + 97
            contentSlot = after % 128
            if (after % 2 != 0) {
                val crash = 16 / 0
            }
            return null
        }

    /**
     * Resets the workflow values written elsewhere in this class: active set to false, count 0,
     * and held value and labels cleared. The Boolean that is dispatched depends on the parity of
     * the shared counter.
     */
    private fun resetWorkflow() {
      val step = primaryCounter + 1
      secondaryCounter = step % 128
      GetWorkflowUseCaseImpl.setActive(false)
      GetWorkflowUseCaseImpl.dispatch(arrayOf<Any?>(step % 2 != 0), -868459736, 868459736,
          System.currentTimeMillis().toInt())
      GetWorkflowUseCaseImpl.setCount(0)
      GetWorkflowUseCaseImpl.setHeldValue(null)
      GetWorkflowUseCaseImpl.write(null)
      GetWorkflowUseCaseImpl.dispatch(arrayOf<Any?>(null), -1558087966, 1558087967,
          System.currentTimeMillis().toInt())
      GetWorkflowUseCaseImpl.read(null)
    }

        /**
         * Decoded again on every read; nothing is cached.
         */
        val text: String
            get() {
                return EncodedStrings.decode(arrayOf(), -1569997806, 1569997812, System.currentTimeMillis().toInt()) as String
            }

        /**
         * Byte table that attachBaseContext reads when resolving the reporter's class and method
         * names.
         */
        private val typeNameTable: ByteArray

        private val typeNameKey: Int

        /**
         * Byte table that attachBaseContext reads to resolve the names used for the stamp, the
         * stored table, the index call and the build call.
         */
        private val memberNameTable: ByteArray

        private val memberNameKey: Int

        /**
         * Read by decodeWithPairTable.
         */
        private val pairTable: ByteArray

        /**
         * Read by decodeWithStepTable.
         */
        private val stepTable: ByteArray

        /**
         * Bridge: takes the activity from args[0] and runs handleSetupAction.
         */
        @JvmStatic
        private fun dispatchSetupAction(args: Array<Any?>): Any? {
            val activity = args[0] as BaseActivity
            val zero = 2 % 2
            val next = flowState + 29
            flowCounter = next % 128
            val parity = next % 2
            handleSetupAction(activity)
            if (parity != 0) {
                throw NullPointerException()
            }
            return null
        }

        /**
         * Bridge: takes the activity from args[0] and runs handleResetAction.
         */
        @JvmStatic
        private fun dispatchResetAction(args: Array<Any?>): Any? {
            val activity = args[0] as BaseActivity
            val zero = 2 % 2
            val next = flowState + 67
            flowCounter = next % 128
            val parity = next % 2
            handleResetAction(activity)
            if (parity != 0) {
                val fault = 97 / 0
            }
            return null
        }

        /**
         * Bridge: takes the activity and an optional TextView from args and runs
         * handleTextViewAction.
         */
        @JvmStatic
        private fun dispatchTextViewAction(args: Array<Any?>): Any? {
            val activity = args[0] as BaseActivity
            val view = args[1] as TextView?
            val zero = 2 % 2
            val next = flowCounter + 123
            flowState = next % 128
            val parity = next % 2
            handleTextViewAction(activity, view)
            val after = flowCounter + 81
            flowState = after % 128
            if (after % 2 == 0) {
                throw NullPointerException()
            }
            return null
        }

        /**
         * Bridge: takes the activity from args[0] and runs handleRefreshAction.
         */
        @JvmStatic
        private fun dispatchRefreshAction(args: Array<Any?>): Any? {
            val activity = args[0] as BaseActivity
            val zero = 2 % 2
            val next = flowCounter + 59
            flowState = next % 128
            val parity = next % 2
            handleRefreshAction(activity)
            if (parity == 0) {
                val fault = 55 / 0
            }
            val after = flowState + 89
            flowCounter = after % 128
            if (after % 2 != 0) {
                throw NullPointerException()
            }
            return null
        }

        /**
         * Forwards with no arguments. Like the other companion forwarders, it passes the current
         * time, truncated to Int, as the fourth argument.
         */
        @JvmStatic
        internal fun initDispatch() {
            invokeMember(arrayOf(), -1883308807, 1883308817, System.currentTimeMillis().toInt())
        }

        @JvmStatic
        private fun runPrivateAction(activity: BaseActivity?) {
            invokeMember(arrayOf(activity), 1115572699, -1115572674, System.currentTimeMillis().toInt())
        }

        /**
         * Packs the activity and the six values into one array, in parameter order, for
         * invokeMember.
         */
        @JvmStatic
        fun applyTaskParams(activity: BaseActivity?, first: String?, second: String?, firstId: Int?, secondId: Int?,
                            module: BuildingUseCaseModuleKtbuildingUseCaseModule12?, params: TaskParams?) {
            invokeMember(arrayOf(activity, first, second, firstId, secondId, module, params), 351975081, -351975061,
                System.currentTimeMillis().toInt())
        }

        /**
         * Both parity branches call resolveValue. On the normal path its result is returned
         * unchanged.
         */
        @JvmStatic
        fun currentValue(): String? {
            val zero = 2 % 2
            val next = flowState + 77
            flowCounter = next % 128
            if (next % 2 != 0) {
                resolveValue()
                throw NullPointerException()
            }
            val value = resolveValue()
            val after = flowState + 73
            flowCounter = after % 128
            val parity = after % 2
            return value
        }

        /**
         * The value comes from invokeMember with the shared string ids and is returned as String?.
         */
        fun resolveValue(): String? {
            val assigneeInvoker = WOUpdateAssigneeUseCaseImplinvoke1.instance
            return WOUpdateAssigneeUseCaseImplinvoke1.invokeMember(arrayOf(), -1569997806, 1569997812,
                System.currentTimeMillis().toInt()) as String?
        }

        /**
         * Returns whatever invokeMember yields for the activity, cast to CountWorkOrdersUseCase?.
         */
        @JvmStatic
        fun countWorkOrdersUseCase(activity: BaseActivity?): CountWorkOrdersUseCase? {
            return invokeMember(arrayOf(activity), 1713863701, -1713863700, System.currentTimeMillis().toInt())
                as CountWorkOrdersUseCase?
        }

        /**
         * Runs handleTaskLayout with the given activity, layout, params and module, all of which
         * may be null.
         */
        @JvmStatic
        fun performTaskLayout(activity: BaseActivity?, layout: LinearLayout?, params: TaskParams?,
                              module: BuildingUseCaseModuleKtbuildingUseCaseModule12?) {
            val zero = 2 % 2
            val next = flowCounter + 79
            flowState = next % 128
            val parity = next % 2
            handleTaskLayout(activity, layout, params, module)
            val after = flowState + 29
            flowCounter = after % 128
            val afterParity = after % 2
        }

        @JvmStatic
        fun performPendingAction(activity: BaseActivity?) {
            invokeMember(arrayOf(activity), 1619149395, -1619149367, System.currentTimeMillis().toInt())
        }

        /**
         * Runs handleCloseAction for the activity, which may be null.
         */
        @JvmStatic
        fun performCloseAction(activity: BaseActivity?) {
            val zero = 2 % 2
            val next = flowState + 63
            flowCounter = next % 128
            val parity = next % 2
            handleCloseAction(activity)
            if (parity != 0) {
                val fault = 55 / 0
            }
        }

        @JvmStatic
        fun performQueuedAction(activity: BaseActivity?) {
            invokeMember(arrayOf(activity), 406672199, -406672199, System.currentTimeMillis().toInt())
        }

        /**
         * Runs handleInitAction for the activity, which may be null.
         */
        @JvmStatic
        fun performInitAction(activity: BaseActivity?) {
            val zero = 2 % 2
            val next = flowCounter + 21
            flowState = next % 128
            val parity = next % 2
            handleInitAction(activity)
            if (parity == 0) {
                throw NullPointerException()
            }
        }

        /**
         * Runs handleUpdateAction for the activity, which may be null.
         */
        @JvmStatic
        fun performUpdateAction(activity: BaseActivity?) {
            val zero = 2 % 2
            val next = flowState + 117
            flowCounter = next % 128
            val parity = next % 2
            handleUpdateAction(activity)
            if (parity != 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun performScheduledAction(activity: BaseActivity?) {
            invokeMember(arrayOf(activity), -968653329, 968653344, System.currentTimeMillis().toInt())
        }

        @JvmStatic
        fun performTextViewAction(activity: BaseActivity?, view: TextView?) {
            invokeMember(arrayOf(activity, view), -1337877901, 1337877920, System.currentTimeMillis().toInt())
        }

        /**
         * Runs handleViewAction for the activity and view, either of which may be null.
         */
        @JvmStatic
        fun performViewAction(activity: BaseActivity?, view: View?) {
            val zero = 2 % 2
            val next = flowCounter + 65
            flowState = next % 128
            val parity = next % 2
            handleViewAction(activity, view)
            val after = flowCounter + 41
            flowState = after % 128
            val afterParity = after % 2
        }

        // Builds a string from the step table; the result is written to out[0]
        @JvmStatic
        private fun decodeWithStepTable(lengthOffset: Byte, start: Int, seed: Byte, out: Array<Any?>) {
            // index starts at start + 4 and is incremented before each read, so the first table
            // byte used is stepTable[start + 5]. The first output byte is seed + 73, and each
            // later byte subtracts the next table byte, wrapping to 8 bits.
            var index = start + 4
            var value = seed + 73
            val table: ByteArray? = stepTable
            // The output length is 44 - lengthOffset. For example, lengthOffset 42 gives two
            // bytes: seed + 73, then that value minus stepTable[start + 5].
            val result = ByteArray(44 - lengthOffset)
            val last = 43 - lengthOffset
            var position: Int
            // With no table, only a one-byte result (lengthOffset 43) completes; a longer one
            // reaches table!! and throws.
            if (table == null) {
                position = 0
                value = -index + value
            } else {
                position = 0
            }
            while (true) {
                result[position] = value.toByte()
                val nextPosition = position + 1
                if (position == last) {
                    // java.lang.String(bytes, 0) puts each byte in the low 8 bits of a char with a
                    // zero high byte, so the values become chars 0 to 255.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                index++
                val step = table!![index]
                position = nextPosition
                value = -step + value
            }
        }

        // Builds a string from the pair table; the result is written to out[0]
        @JvmStatic
        private fun decodeWithPairTable(length: Short, seed: Byte, start: Int, out: Array<Any?>) {
            // The first byte is seed * 2 + 73, and each later byte adds the next pairTable byte
            // plus 2, starting with pairTable[start + 5]. For example, seed 1 and a first table
            // byte of 3 give 75, then 80.
            var index = start + 4
            var value = seed * 2 + 73
            val table: ByteArray? = pairTable
            // length + 17 bytes are produced. length -16 yields one byte, which is the only case
            // that completes when pairTable is null.
            val result = ByteArray(length + 17)
            val last = length + 16
            var position: Int
            if (table == null) {
                value = index + value + 2
                position = 0
            } else {
                position = 0
            }
            while (true) {
                result[position] = value.toByte()
                val nextPosition = position + 1
                if (position == last) {
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                index++
                value = value + table!![index] + 2
                position = nextPosition
            }
        }

    }
}
