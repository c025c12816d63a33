/*
 * Base screen for the app's activities. It routes offline download and sync events, keeps a stored
 * connectivity flag in step with the network, and offers shared helpers for progress dialogs,
 * toasts, alerts, fragments and navigation. An event goes out through sendOfflineTaskEvent onto
 * the app's event bus. While the screen is started, observeOrderUpdates collects it and passes it
 * through dispatchOrderUpdate and the keyed dispatch table to processOfflineTaskEvent, which
 * starts a sync or a download, pauses, or clears the UI. onCreate has to run first, since it
 * starts both the event collection and the network callback. Companion fields are static, so every
 * instance shares them; subclasses change the flow by overriding handleDownloadStart, startSync
 * and handleActivityResult.
 */
package com.branedex.prism1.phoenix.core.view.activities

import androidx.activity.addCallback
import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.AppLogger
import com.branedex.prism1.phoenix.core.datalayer.service.coroutineworker.OfflineSyncWorker
import common.DownloadState
import o.CountWorkOrdersUseCase
import o.GetPmTaskWorkOrderUseCaseImpl
import o.ReadingParams
import o.RegisterDeviceUseCase
import o.SessionState
import o.SetLastRefreshTime
import o.UnRegisterDeviceUseCaseImpl
import com.branedex.kmm.common.ConnectivityProfile
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfile
import com.branedex.kmm.data.user.UserRepository
import com.branedex.prism1.R
import com.branedex.prism1.phoenix.core.view.fragments.HelpFragment
import com.branedex.prism1.phoenix.core.view.widgets.AlertMessageDialog
import common.AlertDialogListener
import common.ProgressHelper
import kotlinx.coroutines.launch
import o.GetPmTaskStepUseCase
import o.GetWorkOrderListUseCaseImpl
import o.ReportedByUserParams
import org.koin.android.ext.android.inject
import com.branedex.kmm.data.offline.OfflineRepository
import com.branedex.kmm.core.service.KmmKvaultServiceUtils
import android.app.ActivityManager
import android.app.job.JobScheduler
import com.branedex.prism1.phoenix.core.view.custom.CustomSnack

/**
 * Subclasses get the event routing and network tracking from onCreate, so an override of onCreate
 * must call super before relying on either. The class also implements GetPmTaskStepUseCase and the
 * help sheet's listener, whose onHelpOptionSelected does nothing here.
 */
abstract class BaseActivity : AppCompatActivity(), GetPmTaskStepUseCase, HelpFragment.Listener {
    /**
     * Everything in here is static: one copy per process, read and written by every live
     * BaseActivity and by the static entry points. setConnectivityStatus also runs on the thread
     * that ConnectivityManager delivers its callbacks on.
     */
    companion object {
        /**
         * Unique work name shared by enqueueUniqueWork and getWorkInfosForUniqueWorkLiveData in
         * startSync; if the two differ, the observer follows a different chain than the one
         * enqueued.
         */
        private const val OFFLINE_SYNC_WORK = "OfflineSyncWorker"
        private var firstKeyFlag = false
        private var keyChars: CharArray? = null
        private var secondKeyFlag = false
        private var keyOffset = 0
        private var altKeyChars: CharArray? = null
        private var keyCharFirst = '\u0000'
        private var keyCharSecond = '\u0000'
        private var keyCharThird = '\u0000'
        private var keyCharFourth = '\u0000'
        private var keySeed = 0L
        private var keyCharFifth = '\u0000'
        private val firstTable = byteArrayOf()
        private val firstTableOffset = 167
        private var decodeState = 0
        private var decodeStep = 1
        private val secondTable = byteArrayOf()
        private val secondTableOffset = 75
        private val thirdTable = byteArrayOf()
        private val thirdTableOffset = 110
        private var flowState = 0
        private var flowStep = 1
        private var flowCounter = 0
        private var flowIndex = 0

        private var cachedText: String = ""

        // The label that a protection check's report carries.
        @JvmStatic
        fun getReportTag(): String = "BaseActivity"
        /**
         * Set once by the init block below to the two screen names, in that order.
         */
        private val activityNames: List<String>

        init {
            val list = listOf("LaunchActivity", "LoginMainActivity")
            // Advances the branch counters around the assignment.
            val next = flowStep + 67
            var state = next % 128
            flowState = state
            if (next % 2 == 0) {
                val parity = 2 % 2
            }
            activityNames = list
            state += 13
            flowStep = state % 128
            val parity = state % 2
        }

        /**
         * The keyed table of the event routing: the sum of the two keys picks the body (3 an
         * offline-task event for the activity, 7 opening a screen (launchActivityImpl), 11 the screen's
         * offline repository, 23 the download's start 500 ms later).
         */
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, salt: Int): Any? {
            // Only the sum of the two keys matters, so each caller splits its key into two large
            // numbers of opposite sign; for example 804407363 + (-804407360) = 3 selects
            // processOfflineTaskEvent. Any sum outside the four cases ends in
            // IllegalArgumentException.
            return when (first + second) {
                3 -> processOfflineTaskEvent(args)
                7 -> launchActivityImpl(args)
                11 -> offlineRepository(args)
                23 -> scheduleDownloadTrigger(args)
                else -> throw IllegalArgumentException("No activity action for ${first + second}")
            }
        }

        // The screen's offline repository, as its lookup (BaseActivity15) gives it from the app's Koin.
        private fun offlineRepository(args: Array<Any?>): Any? = BaseActivity15(args[0] as BaseActivity).invoke()

        /**
         * Returns at once. The Handler on the main looper runs triggerDownload 500 ms later with
         * the activity captured, so the delayed part runs on the main thread even if this is
         * called from another thread.
         */
        private fun scheduleDownloadTrigger(args: Array<Any?>): Any? {
            val activity = args[0] as BaseActivity
            Handler(Looper.getMainLooper()).postDelayed({
                val step = flowCounter + 75
                flowIndex = step % 128
                triggerDownload(activity)
                val next = flowIndex + 109
                flowCounter = next % 128
            }, 500L)
            val step = flowCounter + 25
            flowIndex = step % 128
            return null
        }

        /**
         * Emits DOWNLOAD_START through the activity's lifecycleScope. The event then comes back
         * over the bus to processOfflineTaskEvent and is routed by that constant's ordinal.
         */
        private fun triggerDownload(activity: BaseActivity) {
            val step = flowCounter + 65
            flowIndex = step % 128
            AppLogger.debug("Download triggered")
            activity.sendOfflineTaskEvent(DownloadState.DOWNLOAD_START)
        }

        /**
         * Entry point for the bus collector. It packs [activity, event, null] and dispatches with
         * keys that sum to 3, which selects processOfflineTaskEvent; that method reads only the
         * first two slots.
         */
        @JvmStatic
        fun dispatchOrderUpdate(activity: BaseActivity, notification: DownloadState) {
            val step = flowCounter + 63
            flowIndex = step % 128
            val args = arrayOf<Any?>(activity, notification, null)
            val identityHashCode = System.identityHashCode(activity)
            dispatch(args, 804407363, -804407360, identityHashCode)
        }

        /**
         * Routing is by ordinal, not by enum constant, so reordering or inserting DownloadState
         * constants changes which branch an event takes.
         */
        private fun processOfflineTaskEvent(args: Array<Any?>): Any? {
            // args[0] must be a BaseActivity and args[1] a DownloadState, or the casts throw
            // ClassCastException.
            val activity = args[0] as BaseActivity
            val event = args[1] as DownloadState
            val step = flowCounter + 11
            flowIndex = step % 128
            val ordinal = event.ordinal
            // Outcome by ordinal: 4 starts the sync; 7 and 8 fall through to performAction at the
            // end; 1 starts the download unless memory is low; 10 finishes a data clear; any other
            // ordinal is only logged.
            when (ordinal) {
                4 -> {
                    AppLogger.tag(activity.logTag).debug("performAction_SYNC")
                    activity.startSync()
                    return null
                }
                // An empty branch: ordinal 7 leaves the when and reaches performAction below.
                7 -> {
                }
                else -> {
                    val next = flowCounter + 15
                    flowIndex = next % 128
                    // Ordinal 1 has its own branch below, so only ordinal 8 goes to performAction.
                    val handledByPerformAction = ordinal == 8
                    if (!handledByPerformAction) {
                        when (ordinal) {
                            1 -> {
                                // The lowMemory flag decides the branch. When it is false, the
                                // subclass's handleDownloadStart runs. When it is true, the user
                                // sees the sync_low_memory toast and no download starts.
                                if (!SetLastRefreshTime.getMemoryInfo(activity).lowMemory) {
                                    val check = flowCounter + 25
                                    flowIndex = check % 128
                                    AppLogger.tag(activity.logTag).debug("performAction_DOWNLOAD")
                                    activity.handleDownloadStart()
                                    return null
                                }
                                activity.showMessage(activity.getString(R.string.sync_low_memory))
                                AppLogger.tag(activity.logTag)
                                    .info("Low Memory on OfflineTaskEvent.DOWNLOAD_START handled safely - download skipped")
                                val check = flowCounter + 105
                                flowIndex = check % 128
                                return null
                            }
                            // The steps run in this order: SYNC_COMPLETED is sent; the state is
                            // reset to null; keys 976053055 + (-976053032) = 23 schedule a new
                            // download start 500 ms later; last, SessionState gets false through
                            // its own keyed dispatch, whose keys sum to 22.
                            10 -> {
                                AppLogger.tag(activity.logTag).debug("performAction_CLEAR_DATA_DONE")
                                activity.sendOfflineTaskEvent(DownloadState.SYNC_COMPLETED)
                                ReadingParams.updateState(null)
                                dispatch(
                                    arrayOf<Any?>(activity), 976053055, -976053032,
                                    System.identityHashCode(activity)
                                )
                                SessionState.dispatch(
                                    arrayOf<Any?>(false), 883686702, -883686680,
                                    System.currentTimeMillis().toInt()
                                )
                                return null
                            }
                            else -> {
                                AppLogger.tag(activity.logTag).debug("performAction_else=$event")
                                return null
                            }
                        }
                    }
                }
            }
            // Reached only for ordinals 7 and 8; performAction then chooses among sync, pause and
            // clear.
            AppLogger.tag(activity.logTag).debug("performAction_$event")
            activity.performAction()
            return null
        }
        // Counters driving the branch checks of the decoder
        private var rotatingStateA = 0
        private var cipherStateB = 0
        // Counters driving the branch checks of the accessors below
        private var accessorCounter = 0
        private var accessorMirror = 0
        private var pendingMessage: String? = null
        private var encodedChars: CharArray? = null
        private var useLegacyDecode = false
        private var useReverseDecode = false
        private val keyBytes = byteArrayOf()
        @JvmStatic
        fun accessSetEnabled(activity: BaseActivity, enabled: Boolean) {
            val zero = 2 % 2
            val step = accessorCounter + 37
            accessorMirror = step % 128
            val parity = step % 2
            dispatch(arrayOf<Any?>(activity, enabled), 978301772, -978301754, System.identityHashCode(activity))
            val next = accessorCounter + 59
            accessorMirror = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
        }
        @JvmStatic
        fun setPendingMessage(message: String?) {
            val zero = 2 % 2
            var mirror = accessorMirror
            val step = mirror + 9
            accessorCounter = step % 128
            val parity = step % 2
            // Writes the companion's pendingMessage. Member code of BaseActivity sees the instance
            // field of the same name instead, which shadows this one.
            pendingMessage = message
            if (parity == 0) {
                throw NullPointerException()
            }
            mirror += 85
            accessorCounter = mirror % 128
            val nextParity = mirror % 2
        }
        @JvmStatic
        fun accessOfflineRepository(activity: BaseActivity): OfflineRepository {
            val zero = 2 % 2
            val step = accessorMirror + 109
            accessorCounter = step % 128
            val parity = step % 2
            // Keys 446094429 + (-446094418) = 11 route to offlineRepository. The cast throws
            // ClassCastException if the lookup returns anything other than an OfflineRepository.
            val repository = dispatch(
                arrayOf<Any?>(activity),
                446094429,
                -446094418,
                System.identityHashCode(activity),
            ) as OfflineRepository
            val next = accessorMirror + 101
            accessorCounter = next % 128
            val nextParity = next % 2
            return repository
        }
        @JvmStatic
        fun accessRefreshState(activity: BaseActivity) {
            val zero = 2 % 2
            val step = accessorCounter + 109
            accessorMirror = step % 128
            if (step % 2 != 0) {
                dispatch(arrayOf<Any?>(activity), -983386750, 983386754, System.identityHashCode(activity))
                throw NullPointerException()
            }
            dispatch(arrayOf<Any?>(activity), -983386750, 983386754, System.identityHashCode(activity))
            val next = accessorCounter + 45
            accessorMirror = next % 128
            val nextParity = next % 2
        }
        @JvmStatic
        fun accessRefreshCustomAction(activity: BaseActivity) {
            val zero = 2 % 2
            val step = accessorCounter + 19
            accessorMirror = step % 128
            val parity = step % 2
            dispatch(arrayOf<Any?>(activity), 1837040436, -1837040409, System.identityHashCode(activity))
            val next = accessorMirror + 43
            accessorCounter = next % 128
            if (next % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
        }
        // Step counters; an odd parity at a guarded step aborts with a NullPointerException.
        private var secondaryCounter = 0
        private var primaryCounter = 0
        // Hides the overlay views and restores the saved status bar color.
        @JvmStatic
        private fun hideOverlays(activity: BaseActivity) {
            // Any of these ids may have no view in the current layout, so a null lookup is skipped
            // and only the views that are present are hidden.
            val view: View? = activity.findViewById(2131362521)
            if (view != null) {
                val step = primaryCounter + 29
                secondaryCounter = step % 128
                view.visibility = View.GONE
            }
            val view1: View? = activity.findViewById(2131363755)
            if (view1 != null) {
                val step = primaryCounter + 35
                secondaryCounter = step % 128
                view1.visibility = View.GONE
            }
            val view2: View? = activity.findViewById(2131363311)
            if (view2 != null) {
                view2.visibility = View.GONE
                val step = primaryCounter + 21
                secondaryCounter = step % 128
            }
            // statusBarColor is the instance field of the activity passed in. It starts at 0,
            // which as an ARGB colour is fully transparent.
            activity.window.statusBarColor = activity.statusBarColor
        }
        // Branch state shared by the control-flow checks of this class.
        private var controlFlowState: Int = 0
        private var controlFlowSeed: Int = 0
        private var decoderFlag: Boolean = false
        private var decoderKey: Char = '\u0000'
        private var decoderCache: String? = null
        /**
         * Stores the flag under connectivity_status. A failed write is logged and swallowed, so
         * callers never see the error and the stored value keeps its previous state.
         */
        private fun setConnectivityStatus(value: Boolean) {
            AppLogger.debug("setConnectivityStatus=$value")
            try {
                KmmKvaultServiceUtils.setBoolean("connectivity_status", value)
            } catch (ex: Exception) {
                AppLogger.error(ex, "Error in setConnectivityStatus")
                return
            }
            val step = flowCounter + 21
            flowIndex = step % 128
        }
        @JvmStatic
        fun setFavBuildingSkipKey(boolean: Boolean) {
            val step = flowIndex + 83
            flowCounter = step % 128
            try {
                KmmKvaultServiceUtils.setBoolean("building_skip_key", boolean)
            } catch (ex: Exception) {
                AppLogger.error(ex, "Error in setFavBuildingSkipKey")
                return
            }
            val next = flowCounter + 11
            flowIndex = next % 128
        }
        private var stateFlag: Boolean = false
        private var auxCounter: Int = 0
        private var auxResult: Int = 0
        private var branchResult: Int = 0
        private var branchCounter: Int = 0
        // Data and counters used by the string decoder below.
        private val methodNameData: ByteArray? = byteArrayOf()
        private var decodeSeed = 0
        private var decodeParity = 1
        private var cipherKeys: IntArray? = intArrayOf()
        // Builds a reflective method name from the packed byte data.
        private fun decodeMethodName(extent: Int, base: Int, start: Short, out: Array<Any?>) {
            var value = 111 - base
            var position = start + 4
            val source = methodNameData
            val doubled = extent * 2
            // The output length is 1 - 2 * extent, so only an extent of 0 or below gives a valid
            // array; for example, extent -3 gives 7 bytes whose last index is 6.
            val bytes = ByteArray(1 - doubled)
            val last = 0 - doubled
            var index = -1
            if (source == null) {
                value = -value + position
                index = -1
            }
            // Each pass stores the running value as a byte and stops once the last index is
            // written; otherwise it subtracts the next source byte from the value.
            while (true) {
                index++
                position++
                bytes[index] = value.toByte()
                if (index == last) {
                    // String(bytes, 0) is the java.lang.String constructor that takes a high byte.
                    // Each byte becomes a char whose high byte is 0, so no charset is applied.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                value = -source!![position] + value
            }
        }
        private var decoderTable: CharArray? = null
        private var decoderSeed = 0L
        private var index: Int = 0
        /**
         * isUpdating and newDraftId are step counters shared by launchActivityImpl,
         * isAppInForeground, onTimerPanelClicked, navigateToLaunch and launchActivity.
         */
        private var isUpdating: Int = 0
        private var newDraftId: Int = 0
        private fun launchActivityImpl(
            args: Array<Any?>
        ): Any? {
            // Reads [activity, target class, optional extras intent]. The explicit intent starts
            // from the given activity without NEW_TASK, so the new screen opens in that activity's
            // task.
            val context = args[0x0] as BaseActivity
            val targetActivity = args[0x1] as Class<*>
            val extras = args[0x2] as Intent?
            val intent = Intent(
                context,
                targetActivity
            )
            // putExtras(Intent) copies only the other intent's extras bundle, not its action, data
            // or flags.
            if (extras != null) {
                val i1 = newDraftId + 19
                isUpdating = i1 % 128
                if (i1 % 2 != 0) {
                    intent.putExtras(extras)
                    throw NullPointerException()
                }
                intent.putExtras(extras)
            }
            context.startActivity(intent)
            val i2 = isUpdating + 11
            newDraftId = i2 % 128
            return null
        }
        private fun isAppInForeground(): Boolean {
            // getMyMemoryState fills the object passed in with this process's state, so a fresh
            // RunningAppProcessInfo serves as its target.
            val appProcessInfo = ActivityManager.RunningAppProcessInfo()
            ActivityManager.getMyMemoryState(appProcessInfo)
            // Lower importance values mean more important processes. IMPORTANCE_FOREGROUND is 100,
            // so only the foreground level or a more important one returns true.
            return if (appProcessInfo.importance <= 100) {
                val i1 = newDraftId + 75
                isUpdating = i1 % 128
                true
            } else {
                val i1 = newDraftId + 23
                isUpdating = i1 % 128
                false
            }
        }
        private fun onTimerPanelClicked(activity: BaseActivity) {
            val i1 = newDraftId + 63
            isUpdating = i1 % 128
            if (i1 % 2 != 0) {
                dispatch(arrayOf<Any?>(activity), 1115572699, -1115572674, System.currentTimeMillis().toInt())
                throw NullPointerException()
            }
            dispatch(arrayOf<Any?>(activity), 1115572699, -1115572674, System.currentTimeMillis().toInt())
            val i2 = newDraftId + 15
            isUpdating = i2 % 128
            if (i2 % 2 != 0) {
                throw NullPointerException()
            }
        }
        private var observerSlot: Int = 0
        private var contentSlot: Int = 0
        private var menuSlot: Int = 0
        private var keyStateReady: Boolean = false
        private var secondaryKeyChars: CharArray? = null
        private var tableStateReady: Boolean = false
        private var primaryKeyChars: CharArray? = null
        private var mixCharFourth: Char = '\u0000'
        private var mixCharSecond: Char = '\u0000'
        private var mixCharFirst: Char = '\u0000'
        private var keyChar: Char = '\u0000'
        private var mixSeed: Long = 0L
        private var mixCharThird: Char = '\u0000'
        private val emptyTable: ByteArray = byteArrayOf()
        @JvmStatic
        private fun resetKeyState(args: Array<Any?>): Any? {
            val zero = 2 % 2
            val next = flowCounter + 43
            flowState = next % 128
            val state = flowState
            val parity = next % 2
            primaryKeyChars = charArrayOf()
            keySeed = -855985646
            keyStateReady = true
            tableStateReady = true
            secondaryKeyChars = charArrayOf()
            keyChar = '\u6e09'
            val after = state + 19
            flowCounter = after % 128
            if (after % 2 != 0) {
                val fault = 13 / 0
            }
            return null
        }
        @JvmStatic
        internal fun initMixKeys() {
            mixSeed = -3705792430768324368L
            mixCharFirst = '\ue827'
            mixCharSecond = '\u1ae1'
            mixCharThird = '\u93e0'
            mixCharFourth = '\uceb6'
        }
        // Builds a string from the empty table; the result is written to out[0]
        @JvmStatic
        private fun decodeWithEmptyTable(halfLength: Int, seed: Int, start: Byte, out: Array<Any?>) {
            // index starts at 3 - 3 * start and is advanced before each table read, so the first
            // byte read is at 4 - 3 * start; for example, start 0 reads from index 4 on.
            var index = 3 - start * 3
            var value = seed + 65
            val doubled = halfLength * 2
            val table: ByteArray? = emptyTable
            // Length and stop rule match decodeMethodName: 1 - 2 * halfLength bytes, ending when
            // position equals -2 * halfLength; for example, halfLength -1 gives 3 bytes.
            val result = ByteArray(1 - doubled)
            val last = 0 - doubled
            var position: Int
            if (table == null) {
                value = last + -index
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
                value += -table!![index]
                position = nextPosition
            }
        }
    }

    // The tag of this screen's log lines.
    private val logTag: String = getReportTag()

    // The app's event bus (BaseActivity18 is its lookup).
    private val eventBus: CountWorkOrdersUseCase by lazy { BaseActivity18(this).invoke() as CountWorkOrdersUseCase }

    /**
     * observeOrderUpdates only sets up the collector here; events flow once the activity reaches
     * STARTED. observeNetwork writes the current status at once, so connectivity_status is fresh
     * before subclass code after super.onCreate reads it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeOrderUpdates()
        observeNetwork()
    }

    /**
     * The device's network, from this screen's start to its end: connectivity_status, which
     * GetUserConnectivityProfile reads, follows it on every screen, as BaseActivity.2's
     * handleConnectivityState applies it (applyNetworkState); the rest of that handler waits there.
     */
    private fun observeNetwork() {
        val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val writeStatus = { setConnectivityStatus(UnRegisterDeviceUseCaseImpl.isOnline()) }
        val callback = object : ConnectivityManager.NetworkCallback() {
            // All three callbacks re-read the overall online state instead of using the network
            // passed in, so the stored value depends only on the state at the moment of the call,
            // not on which network changed.
            override fun onAvailable(network: Network) = writeStatus()
            override fun onLost(network: Network) = writeStatus()
            override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) = writeStatus()
        }
        // The first write comes before registration, so the value is set even if no callback ever
        // fires.
        writeStatus()
        manager.registerDefaultNetworkCallback(callback)
        // Unregistering on destroy pairs with registerDefaultNetworkCallback; ConnectivityManager
        // limits how many callbacks one app may hold, and each created activity registers one.
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) = manager.unregisterNetworkCallback(callback)
        })
    }

    /**
     * Each offline-task event on the app's event bus is forwarded to dispatchOrderUpdate with this
     * activity while the activity is started.
     */
    private fun observeOrderUpdates() {
        lifecycleScope.launch {
            // repeatOnLifecycle cancels the collection when the activity drops below STARTED and
            // starts a new collect each time it returns, so a stopped screen handles no events.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                eventBus.events.collect { notification ->
                    if (notification is GetPmTaskWorkOrderUseCaseImpl.Download) {
                        dispatchOrderUpdate(this@BaseActivity, notification.state)
                    }
                }
            }
        }
        val step = flowIndex + 115
        flowCounter = step % 128
    }

    // Puts the event on the app's event bus, where processOfflineTaskEvent and the download
    // screens take it.
    fun sendOfflineTaskEvent(event: DownloadState) {
        // emit may suspend, so it runs in lifecycleScope. Once the activity is destroyed that
        // scope is cancelled, and a send started then does not run.
        lifecycleScope.launch {
            eventBus.events.emit(GetPmTaskWorkOrderUseCaseImpl.Download(event))
        }
    }

    /**
     * The signed-in user's data starts downloading. Its download (downloadOfflineData, in
     * BaseActivity.2) stays out of the build; the login screen overrides this to go on to the home
     * screen, which shows the download.
     */
    protected open fun handleDownloadStart() {
    }

    // The offline changes are pushed to the server by the offline sync worker, one run at a time;
    // BaseActivityOfflineSyncObserver follows that run while this screen lives.
    protected open fun startSync() {
        // With KEEP, a request made while a run with this name is still enqueued or running is
        // dropped, so repeated calls never stack runs.
        val workManager = WorkManager.getInstance(this)
        workManager.enqueueUniqueWork(OFFLINE_SYNC_WORK, ExistingWorkPolicy.KEEP, OneTimeWorkRequest.from(OfflineSyncWorker::class.java))
        // The flag is per instance, so each screen adds its LiveData observer at most once.
        // LiveData ties that observer to this activity's lifecycle and removes it on destroy.
        if (followingOfflineSync) return
        followingOfflineSync = true
        val observer = BaseActivityOfflineSyncObserver(this)
        workManager.getWorkInfosForUniqueWorkLiveData(OFFLINE_SYNC_WORK).observe(this) { observer(it) }
    }

    // The screen follows the unique sync run once; later starts reuse that observer.
    private var followingOfflineSync = false

    // The sync's run has ended (succeeded, failed or cancelled): the screens on the event bus hear
    // that the sync is over, as after clearing the data.
    fun onOfflineSyncFinished() {
        sendOfflineTaskEvent(DownloadState.SYNC_COMPLETED)
    }

    private fun performAction() {
        val step = flowIndex + 39
        flowCounter = step % 128
        // The checks run in order: a needed sync wins over a running download, and the UI is
        // cleared only when neither applies. For example, shouldSync true with a download in
        // progress still starts the sync.
        if (UnRegisterDeviceUseCaseImpl.shouldSync()) {
            startSync()
            return
        }
        if (RegisterDeviceUseCase.isDownloadInProgress()) {
            val check = flowCounter + 117
            flowIndex = check % 128
            sendOfflineTaskEvent(DownloadState.DOWNLOAD_PAUSE)
            val next = flowIndex + 103
            flowCounter = next % 128
            return
        }
        sendOfflineTaskEvent(DownloadState.CLEAR_UI)
        val next = flowIndex + 77
        flowCounter = next % 128
    }

    private var queueItemFlag = false
    private var playbackLabel : String? = null
    private var playbackActionLabel : String? = null
    private var initCounter = 0
    private var flagSeven = false
    private var flagDtz = false
    private var flagTbm = false

    /**
     * Resolved from Koin on first access, which is in logOut.
     */
    private val userRepository: UserRepository by inject()
    private val getUserConnectivityProfile: GetUserConnectivityProfile by inject()
    /**
     * At most one progress dialog is tracked; showProgressBar closes the previous one before
     * showing the next.
     */
    private var progressDialog: Dialog? = null
    // The alert shown last by showAlertDialog.
    var alertMessageDialog: AlertMessageDialog? = null
        private set

    // Shows the blocking progress dialog with the given text, replacing one already shown.
    open fun showProgressBar(
        value: String,
        progressBarDismissListener: ProgressHelper.ProgressBarDismissListener
    ) {
        hideProgressBar()
        progressDialog = ProgressHelper.show(this, value, progressBarDismissListener)
    }

    fun showProgress(message: String) {
        // The dismiss listener drops the reference, so a later hideProgressBar does not dismiss a
        // dialog that has already closed.
        showProgressBar(message) { progressDialog = null }
    }

    fun hideProgressBar() {
        progressDialog?.dismiss()
        progressDialog = null
    }

    open fun hideKeyboard(view: View) {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Only the view's window token is used, so any view attached to the window works.
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    // Off until a screen turns it on: then back presses are consumed (the impersonation screen, once
    // the app acts as another user).
    private val backCallback by lazy {
        // Being lazy, the callback is added to the dispatcher only on the first
        // backPressedCallback call, and it starts disabled. The dispatcher removes it when this
        // activity is destroyed.
        onBackPressedDispatcher.addCallback(this, false, LoginMainActivityInvokerCallback)
    }

    fun backPressedCallback(): androidx.activity.OnBackPressedCallback = backCallback

    fun isHomeActivity(): Boolean {
        val step = flowCounter + 15
        flowIndex = step % 128
        // True for HomeActivity and any of its subclasses.
        val isHome = this is HomeActivity
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return isHome
    }

    fun showMessage(message: String?) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    fun showErrorMessage(message: String?) {
        // Closes any progress dialog before the toast, so an error also ends the waiting state.
        hideProgressBar()
        showMessage(message)
    }

    fun showAlertDialog(
        dialogType: AlertMessageDialog.DialogType?,
        title: String?,
        message: String?,
        listener: AlertDialogListener?,
    ): AlertMessageDialog {
        val dialog = AlertMessageDialog(dialogType, title, message)
        dialog.listener = listener
        // An earlier dialog is not dismissed here; alertMessageDialog keeps only the latest one.
        dialog.showDialog(supportFragmentManager, null)
        alertMessageDialog = dialog
        return dialog
    }

    // The help sheet's choice; the screens that show the sheet act on it (BaseActivity.2 has the
    // home screens' options).
    override fun onHelpOptionSelected(option: String) {
    }

    /**
     * The use case is invoked on each call; nothing is cached here.
     */
    fun connectivityProfile(): ConnectivityProfile = getUserConnectivityProfile()

    fun reportedByUserParams(): ReportedByUserParams = ReportedByUserParams.instance()

    // Whether this screen shows an app bar whose menu it handles.
    fun isMenuHostHandled(): Boolean = supportActionBar != null

    // Tells the menu host that the menu items changed.
    fun notifyHost() {
        invalidateMenu()
    }

    fun startActivity(target: Class<*>) {
        startActivity(Intent(this, target))
    }

    // Opens the given screen, if any, and then goes back from this one when asked to.
    fun navigate(intent: Intent?, back: Boolean) {
        intent?.let { startActivity(it) }
        if (back) {
            // Back goes through the dispatcher, so enabled callbacks such as backCallback get it
            // first. If none of them consumes it, the activity finishes by default.
            onBackPressedDispatcher.onBackPressed()
        }
    }

    // Opens the target screen with the extras of the given intent.
    fun launchActivity(target: Class<*>?, intent: Intent?) {
        // target must not be null, since !! throws NullPointerException; only the extras of intent
        // are copied.
        val next = Intent(this, target!!)
        if (intent != null) {
            next.putExtras(intent)
        }
        startActivity(next)
    }

    // Signs the user out on the server and locally, then starts over at the launch screen.
    fun logOut() {
        // Local login state is cleared synchronously before the server call. The launch screen
        // opens only after logout returns inside lifecycleScope, and CLEAR_TASK removes every
        // screen of the old task.
        reportedByUserParams().setLoginCompleted(false)
        ReadingParams.saveUser(null)
        GetWorkOrderListUseCaseImpl.clearUser()
        lifecycleScope.launch {
            userRepository.logout()
            val intent = Intent(this@BaseActivity, LaunchActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
            finish()
        }
    }

    private fun openPlayStore() {
        try {
            // The market URI needs a store app. Without one, ActivityNotFoundException leads to
            // the web page instead.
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

    private fun showFormDialog(formEntityCompanion: Fragment) {
        // Replaces without a tag, but obtainFormFactory still puts the change on the back stack.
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
        // Adds rather than replaces, so the current fragment stays in the container under the new
        // one.
        addFragment(fragmentId, formEntityCompanion, addToBackStack)
    }

    private fun replaceFragment(
        @IdRes fragmentId: Int,
        formEntityCompanion: Fragment,
        addToBackStack: String? = null,
    ) {
        // The string goes to replace as the fragment's tag, not as a back-stack name; the
        // back-stack entry is always named recipe. commitAllowingStateLoss does not throw after
        // onSaveInstanceState, but the change can be lost if the state is restored.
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
        // A plain commit throws IllegalStateException if it is called after the activity has saved
        // its state.
        this.obtainFormFactory().add(
            fragmentId,
            formEntityCompanion,
            addToBackStack
        ).commit()
    }

    // Transaction with the shared enter/exit animations, added to the back stack as "recipe".
    private fun obtainFormFactory(): FragmentTransaction {
        return supportFragmentManager.beginTransaction().apply {
            setCustomAnimations(
                R.anim.slide_in_right,
                R.anim.slide_out_left,
                R.anim.slide_in_right,
                R.anim.slide_out_left
            )
            // Each call adds one entry, so each form shown this way takes one back press to undo.
            // The second pair of animations plays on that pop.
            addToBackStack("recipe")
        }
    }

    private fun applyWindowFlags(activity: Activity) {
        // The mask limits the change to the hardware-accelerated bit; other window flags are left
        // as they are.
        activity.window?.setFlags(
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // super delivers the result to the fragment manager first; subclasses handle it by
        // overriding handleActivityResult.
        handleActivityResult(
            requestCode = requestCode,
            resultCode = resultCode,
            data = data
        )
    }

    fun setWindowFlagsLegacy() {
        // FLAG_NOT_TOUCHABLE lets touches pass through this window. The flag stays set until
        // clearWindowFlags removes the same bit.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
    }

    fun clearWindowFlags() {
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    private fun findFormFragment(): Fragment? {
        // The fragment now in the shared container, or null if the container holds none.
        return supportFragmentManager.findFragmentById(R.id.activity_fragmentContainer_FrameLayout)
    }

    /**
     * The base version only advances counters, so results are ignored unless a subclass overrides
     * this.
     */
    protected open fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val zero = 2 % 2
        val next = flowState + 7
        flowCounter = next % 128
        val parity = next % 2
    }

    fun restartApp() {
        val zero = 2 % 2
        val intent = Intent(this, LaunchActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        finish()
        // Runtime.exit ends the process and does not return; the launch intent has already been
        // handed to the system.
        Runtime.getRuntime().exit(0)
        val exitStep = flowState + 85
        flowCounter = exitStep % 128
        val exitParity = exitStep % 2
    }
    private var primaryLabel: String? = null
    private var secondaryLabel: String? = null
    private var pendingVisibility = false
    private lateinit var refreshTask: Runnable
    private var stateLabel: String? = null
    private var statusBarColor = 0
    private var stateFlag = false
    private var networkStateHandled = false
    private var userStateHandled = false
    private var queued = false
    private var deviceLabel: String? = null
    private var lastAction: String? = null
    private var lambdaCount = 0
    private var downloadTriggered: Boolean = false
    private var helpPending: Boolean = false
    private var isInitializing = false
    private var pendingRefresh = false
    private var pendingPhoneNumber: String? = null
    private var stateCode = 0
    private var initialized = false
    fun hasTelephony(): Boolean {
        val zero = 2 % 2
        val entryStep = flowState + 113
        flowCounter = entryStep % 128
        val entryParity = entryStep % 2
        // android.hardware.telephony is PackageManager.FEATURE_TELEPHONY, so this returns true
        // only on devices that declare telephony.
        val hasSystemFeature = packageManager.hasSystemFeature("android.hardware.telephony")
        if (entryParity != 0) {
            val trap = 81 / 0
        }
        val exitStep = flowState + 5
        flowCounter = exitStep % 128
        val exitParity = exitStep % 2
        return hasSystemFeature
    }
    private var wasVisible = false
    private fun navigateToLaunch() {
        val i1 = isUpdating + 123
        newDraftId = i1 % 128
        if (i1 % 2 == 0) {
            // Goes through launchActivity(Class), so the launch screen opens through the keyed
            // dispatch with no extras.
            launchActivity(LaunchActivity::class.java)
            throw ArithmeticException("/ by zero")
        } else {
            launchActivity(LaunchActivity::class.java)
        }
        val i2 = isUpdating + 45
        newDraftId = i2 % 128
        if (i2 % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }
    fun launchActivity(c: Class<*>) {
        val i1 = newDraftId + 111
        isUpdating = i1 % 128
        // Keys 94773816 + (-94773809) = 7 select launchActivityImpl, with null extras in the third
        // slot.
        dispatch(
            arrayOf<Any?>(this, c, null),
            94773816,
            -94773809,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                .applicationContext.resources.getString(2131952211).substring(0, 5).length - 1428915884
        )
        val i3 = isUpdating + 21
        newDraftId = i3 % 128
    }
    private var activeFlag: Boolean = false
    private var pendingFlag: Boolean = false
    private var pendingMessage: String? = null
  private var slidOut = false
  private fun cancelScheduledJobs() {
    val step = primaryCounter + 37
    secondaryCounter = step % 128
    // jobscheduler is Context.JOB_SCHEDULER_SERVICE. The cancelled job id follows the counter's
    // parity: with primaryCounter 0 the step is 37, which is odd, so job 1 is cancelled; with
    // primaryCounter 1 the step is 38, so job 0 is cancelled.
    val jobScheduler: JobScheduler = getSystemService("jobscheduler") as JobScheduler
    jobScheduler.cancel(if (step % 2 != 0) 1 else 0)
  }
    private var pendingFlagA = false
    private var pendingFlagB = false
    private var pendingFlagC = false
    private var reportTag: String? = null
    private var lifecycleHost: Int = 0
    private var reportStateValue: Boolean = false
    private var reportPending: Boolean = false

    private var snackView: CustomSnack? = null

    private var snackbar: CustomSnack? = null
}
