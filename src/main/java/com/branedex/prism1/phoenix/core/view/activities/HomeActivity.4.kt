/*
 * Drives the home screen: it wires dashboard tiles, counters and panels to view-model data,
 * handles alert-dialog results and opens the list and help screens. Many members reach each other
 * through the companion's write(args, seedA, seedB, seedC), which runs the handler for case seedA
 * + seedB; the pair 1123112488 and -1123112472 gives case 16, which returns the
 * ClearLogContentUseCase instance that refresh and the observers read. onCreate first restores or
 * rebuilds a cached state array through reflective calls, and it goes on to super.onCreate, the
 * layout and the observers only when two entries of that array match; otherwise it reports and
 * throws. Most methods also advance shared counters modulo 128.
 */
package com.branedex.prism1.phoenix.core.view.activities

import androidx.lifecycle.coroutineScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch



// The members of HomeActivity that stay out of the build (this piece stays on pending.txt): onCreate
// (its protection check) calls decodeString and decodeName, decoders the tree lacks; the others call
// those decoders, decodeChars/decodeBytes, or names and types that exist nowhere in the tree
// (HomeScreenCallbacks, ActivityHomeBinding, ValueDelegate, the keyed-table bodies, ...). The built
// members are in HomeActivity.kt.

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.ExpandableListView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.fragment.app.DialogFragment
import com.branedex.kmm.common.ConnectivityProfile
import com.branedex.kmm.core.interfaces.data.CurrentUser
import com.branedex.prism1.R
import com.branedex.prism1.phoenix.core.buildingTaskList.view.ListsActivity
import com.branedex.prism1.phoenix.core.view.custom.DilatingDotsProgressBar
import com.branedex.prism1.phoenix.core.view.fragments.HelpFragment
import com.branedex.prism1.phoenix.core.view.fragments.RegionsFragment
import com.branedex.prism1.phoenix.core.view.widgets.AlertMessageDialog
import common.ActivityHomeBinding
import common.AnalyticsProvider
import common.AppLog
import common.ContentViewProvider
import common.Dependency
import common.DialogActionListener
import common.HomeActionListener
import common.HomeScreenBinding
import common.HomeScreenCallbacks
import common.HomeScreenContract
import common.HomeView
import common.HomeViewModel
import common.ImageUrlResolver
import common.IntegrityEvent
import common.IntegrityReport
import common.ItemBinder
import common.Permissions
import o.ReflectionCache
import common.ReflectionRegistry
import common.RegionSelection
import common.ResourceHelper
import common.ResourceUtils
import common.ResultLauncher
import common.ScreenBinding
import common.ScreenBindings
import common.ServiceHolder
import common.StepUseCase
import common.StringResources
import common.Transforms
import common.ValueDelegate
import common.ValueHolder
import common.ViewHost
import common.ViewUtils
import common.WorkItemsView
import java.lang.reflect.Method
import o.AddWorkOrderUseCase
import o.BuildingScope
import o.ClearLogContentUseCase
import o.DeleteMarkupLocationUseCase
import o.GetSpaceListUseCase
import o.GetWorkflowUseCaseImpl
import o.LaborUseCaseModuleKt
import o.PatchPmStepUseCaseImpl
import o.Priority
import o.ReadingParams
import o.SetLastRefreshTime
import o.UnRegisterDeviceUseCaseImpl
import o.getActivityResultRegistry
import o.initializeViewTreeOwners
import o.isDownloading
import o.setBoxBackgroundColorResource
import o.setHref
import o.setPmTaskSteps
import o.transforms
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import shared.AlertDialogListener
import shared.CompletedOfflineTasksClickListener
import shared.CompletedOnlineTasksClickListener
import shared.CountOfflineTasksClickListener
import shared.DialogActionListener
import shared.GeneratedOfflineTasksClickListener
import shared.HomeView
import shared.InterReassignmentsClickListener
import shared.LocalCache
import shared.OnlineVsOfflineClickListener
import shared.OnlineVsOfflinePhotosClickListener
import shared.ProgressBarViews
import shared.ResultContracts
import shared.SelectedBuildings
import shared.SessionHandle
import shared.TaskPerEmployeeClickListener
import shared.TaskPerTechClickListener
import shared.TasksUnderEachCategoryClickListener
import shared.Transforms
import shared.VisibilityMapper

/**
 * Implements both HomeScreenCallbacks and RegionsSheetListener, so the region sheet's callbacks
 * (onRegionsUpdated, onRegionSelected, onRegionsConfirmed and the rest) arrive on this activity
 * alongside the home-screen callbacks.
 */
open class HomeActivity : BaseOfflineTaskActivity(), HomeScreenCallbacks,
    RegionsFragment.RegionsSheetListener {
    private var alertDialogListener: AlertMessageDialog.Listener? = null
    private var alertMessageDialog: AlertMessageDialog? = null



    private lateinit var resultRegistry: ResultLauncher<String>
    private var binding: ActivityHomeBinding by ValueDelegate()
    private var helpFragment: HelpFragment by ValueDelegate()
    private lateinit var transformsA: Dependency
    private lateinit var transformsB: Dependency
    private lateinit var transformsC: Dependency
    private var dialogListener: AlertMessageDialog.Listener? = null
    private lateinit var readCallback: HomeCallback


    private val patchPmStepUseCase: PatchPmStepUseCaseImpl
    private val resultLauncher: getActivityResultRegistry<String>
    private val viewModelLazy: transforms
    private val callback: Callback
    private val lazyDependency: transforms


    private val pmStepUseCase = PatchPmStepUseCaseImpl<Any>(this)
    private val otherPmStepUseCase = PatchPmStepUseCaseImpl<Any>(this)
    /**
     * Koin's viewModel delegate and AndroidX's viewModels delegate are both lazy, so neither
     * instance is created until first accessed, and each is scoped to this activity's
     * ViewModelStore and survives configuration changes.
     */
    private val exoPlayer: ClearLogContentUseCase by viewModel()
    private val deleteMarkupLocationUseCase: DeleteMarkupLocationUseCase by viewModels()
    /**
     * Lazily injected by Koin with this activity passed as the definition parameter, so the handle
     * is built on first access and is bound to this particular activity instance.
     */
    private val sessionHandle: SessionHandle by inject { parametersOf(this) }
    /**
     * registerForActivityResult has to run before the activity reaches STARTED; doing it in a
     * field initializer guarantees that, because initializers run during construction, well before
     * onCreate.
     */
    private val activityResultLauncher =
        registerForActivityResult(ResultContracts.StringRequest(), LaborUseCaseModuleKt())
    /**
     * Listener handed to the alert dialogs; onDismissed reacts when a dialog is closed, and write
     * reacts to a button press with its Priority. Both branch on the itemReceiver field, so that
     * field must already name the dialog that is showing when either callback fires.
     */
    private val mediaItemCallback = object : DialogActionListener {
        // Only the two property-warning dialog types do anything on dismissal; they reset the
        // building selection to a default and mark the selection as applied. Every other type
        // falls through to the empty else branch.
        override fun onDismissed() {
            when (itemReceiver) {
                AlertMessageDialog.DialogType.PropertyWarningModelAfterLogout,
                AlertMessageDialog.DialogType.PropertyWarningModel -> {
                    // Built fresh on each dismissal. It stays empty when there is no current user,
                    // or when a user over the limit has no defaultBuildingId. Example: a user with
                    // 450 buildings and default "B1" yields {"B1"}, while a user with 12 buildings
                    // yields all 12 ids.
                    val buildingIds = mutableSetOf<String>()
                    val user = ReadingParams.getCurrentUser()
                    val userBuildingIds = user?.buildingIds
                    // Users with 400 or more buildings start with only their default building selected
                    if (user != null && userBuildingIds != null && userBuildingIds.size >= 400) {
                        user.defaultBuildingId?.let { buildingIds.add(it) }
                    } else if (user != null) {
                        user.buildingIds?.let { buildingIds.addAll(it) }
                    }
                    // Hands the computed set to SelectedBuildings, then passes an empty list to
                    // SelectedBuildings.read. The two flags that follow record, both in
                    // ReadingParams and on this activity, that a selection has now been applied.
                    SelectedBuildings.dispatch(
                        arrayOf<Any?>(buildingIds),
                        488931024,
                        -488931023,
                        System.currentTimeMillis().toInt()
                    )
                    SelectedBuildings.read(ArrayList())
                    ReadingParams.setSelectionApplied(true)
                    pendingSelectionApplied = true
                }

                else -> {

                }
            }
        }

        override fun write(
            receiver: AlertMessageDialog.DialogType?,
            priority: Priority
        ) {
            // Priority tells which button was pressed. For the after-logout warning, Secondary
            // opens property selection and Primary relaunches home; the plain warning opens
            // property selection for any priority; ModifyOfflineSettings opens the offline
            // settings screen.
            when (itemReceiver) {
                AlertMessageDialog.DialogType.PropertyWarningModelAfterLogout -> {
                    when (priority) {
                        Priority.Secondary -> {
                            startActivity(
                                Intent(this@HomeActivity, PropertySelectionActivity::class.java),
                                null
                            )

                        }

                        Priority.Primary -> {
                            // The relaunch flag is set before the new HomeActivity starts, so the
                            // new instance can already see it. finish() then removes this
                            // instance, which keeps two home screens from stacking.
                            ReadingParams.setRelaunchRequested(true)
                            startActivity(
                                Intent(this@HomeActivity, HomeActivity::class.java),
                                null
                            )
                            finish()

                        }

                        else -> {

                        }
                    }

                }

                AlertMessageDialog.DialogType.PropertyWarningModel -> {
                    startActivity(
                        Intent(this@HomeActivity, PropertySelectionActivity::class.java),
                        null
                    )

                }

                AlertMessageDialog.DialogType.ModifyOfflineSettings -> {
                    showOfflineSettings()

                }

                else -> {

                }
            }
        }
    }









    private lateinit var transforms: Transforms

    private var selectedKind: AlertMessageDialog.Kind? = null

    private lateinit var readState: DialogListener

    private fun setUpClickListeners() {
        val zero = 2 % 2
        // Each tile gets its own listener object that holds this activity. Because the views come
        // from binding(), that binding must be set (onCreate does this) before this method is
        // called.
        binding().layoutCountOfflineTasks.setOnClickListener(CountOfflineTasksClickListener(this))
        binding().tasksSection.layoutTasksUnderEachCategory
            .setOnClickListener(TasksUnderEachCategoryClickListener(this))
        binding().tasksSection.layoutGeneratedOfflineTasks
            .setOnClickListener(GeneratedOfflineTasksClickListener(this))
        binding().layoutCompletedOfflineTasks.setOnClickListener(CompletedOfflineTasksClickListener(this))
        binding().layoutCompletedOnlineTasks.setOnClickListener(CompletedOnlineTasksClickListener(this))
        binding().layoutInterReassignments.setOnClickListener(InterReassignmentsClickListener(this))
        binding().layoutOnlineVsOffline.setOnClickListener(OnlineVsOfflineClickListener(this))
        binding().layoutTaskPerTech.setOnClickListener(TaskPerTechClickListener(this))
        binding().photosSection.layoutOnlineVsOfflinePhotos
            .setOnClickListener(OnlineVsOfflinePhotosClickListener(this))
        binding().layoutTaskPerEmployee.setOnClickListener(TaskPerEmployeeClickListener(this))
        val next = stateB + 125
        stateA = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Calls performSync on the given activity exactly once on either branch; the surrounding
     * arithmetic only updates the stateA and stateB counters.
     */
    private fun onSyncAction(activity: HomeActivity) {
        val zero = 2 % 2
        val next = stateA + 125
        stateB = next % 128
        if (next % 2 == 0) {
            activity.performSync()
            throw NullPointerException()
        }
        activity.performSync()
    }

    /**
     * Always returns null. The inner dispatch call receives the activity and is cast to
     * ClearLogContentUseCase; the also block stores that instance in useCaseArgs while the seedC
     * argument is being evaluated, so the array is already filled by the time the outer
     * ClearLogContentUseCase.dispatch reads it.
     */
    private fun resolveHandle(args: Array<Any?>): Any? {
        val useCaseArgs = arrayOfNulls<Any>(1)
        val activityArgs = arrayOfNulls<Any>(1)
        activityArgs[0] = args[0] as HomeActivity
        val zero = 2 % 2
        val next = stateA + 77
        stateB = next % 128
        val parity = next % 2
        ClearLogContentUseCase.dispatch(
            useCaseArgs, -555997652, 555997665,
            System.identityHashCode(
                (dispatch(
                    activityArgs, 1123112488, -1123112472,
                    (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                        .invoke(null) as Context).applicationContext.packageName.length - 1212321250
                ) as ClearLogContentUseCase).also { useCaseArgs[0] = it }
            )
        )
        val nextStep = stateB + 91
        stateA = nextStep % 128
        val nextParity = nextStep % 2
        return null
    }

    /**
     * Passes the activity to dispatch with 703923420 and -703923419, the same pair that
     * onSaveInstanceState gives to write, where it selects case 1.
     */
    private fun launchWrite(activity: HomeActivity) {
        val zero = 2 % 2
        val next = stateB + 67
        stateA = next % 128
        if (next % 2 != 0) {
            dispatch(arrayOf<Any?>(activity), 703923420, -703923419, System.identityHashCode(activity))
            throw NullPointerException()
        }
        dispatch(arrayOf<Any?>(activity), 703923420, -703923419, System.identityHashCode(activity))
        val nextStep = stateB + 105
        stateA = nextStep % 128
        if (nextStep % 2 != 0) {
            throw NullPointerException()
        }
    }

    private fun registerReadListener(activity: HomeActivity) {
        val zero = 2 % 2
        // Runs readUseCase with a SpaceListCallback bound to the activity, so the result is
        // delivered back to that activity through the callback rather than returned here.
        activity.readUseCase.execute(SpaceListCallback(activity))
        val next = stateB + 91
        stateA = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    private fun removeMultiWindowListener(activity: HomeActivity) {
        val zero = 2 % 2
        val next = stateB + 33
        stateA = next % 128
        val parity = next % 2
        // Delegates entirely to clearAndRefresh on the given activity; nothing is unregistered in
        // this body itself.
        activity.clearAndRefresh()
        val nextStep = stateA + 93
        stateB = nextStep % 128
        if (nextStep % 2 == 0) {
            throw NullPointerException()
        }
    }

    private fun checkReadAndOpen(activity: HomeActivity) {
        val zero = 2 % 2
        val next = stateB + 59
        stateA = next % 128
        if (next % 2 != 0) {
            // Connectivity is checked first. When offline, the activity shows the offline alert
            // and returns without opening communication; only when online does the code reach
            // openCommunication below.
            val online = UnRegisterDeviceUseCaseImpl.isOnline()
            val crash = 37 / 0
            if (!online) {
                activity.showOfflineAlert()
                return
            }
        } else {
            if (!UnRegisterDeviceUseCaseImpl.isOnline()) {
                activity.showOfflineAlert()
                return
            }
        }
        activity.openCommunication()
        val nextStep = stateA + 121
        stateB = nextStep % 128
        val parity = nextStep % 2
    }

    private fun showDialogIfAllowed(activity: HomeActivity) {
        val zero = 2 % 2
        val next = stateB + 105
        stateA = next % 128
        val parity = next % 2
        // Three outcomes. Online with an active session shows the offline-settings dialog; online
        // without a session shows the property warning; offline shows the offline alert. Each path
        // returns right after showing its one dialog.
        if (UnRegisterDeviceUseCaseImpl.isOnline()) {
            if (AddWorkOrderUseCase.isSessionActive()) {
                val kind = AlertMessageDialog.Kind.ModifyOfflineSettings
                // The kind is stored on the activity before the dialog is shown, so code reacting
                // to the dialog later can tell which one is open.
                activity.selectedKind = kind
                val dialog = AlertMessageDialog(kind)
                // readState is cast to AlertDialogListener here, so the object assigned to
                // readState must implement that interface or this line throws ClassCastException.
                dialog.listener = activity.readState as AlertDialogListener
                dialog.setCloseable(true)
                val supportFragmentManager = activity.supportFragmentManager
                // Decodes the fragment tag
                val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                val tagSeed = 12 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1)
                val tagKey = (TextUtils.indexOf("", '0', 0, 0) + 101).toByte()
                val tagChars = charArrayOf()
                val tagResult = arrayOfNulls<Any>(1)
                decryptText(tagSeed, tagKey, tagChars, tagResult)
                dialog.showDialog(supportFragmentManager, (tagResult[0] as String).intern())
                return
            }
            // Reached only when online but isSessionActive() is false.
            activity.showPropertyWarning()
            return
        }
        val nextStep = stateA + 5
        stateB = nextStep % 128
        if (nextStep % 2 == 0) {
            activity.showOfflineAlert()
            throw NullPointerException()
        }
        activity.showOfflineAlert()
    }

    /**
     * Obtains the ClearLogContentUseCase instance with the seed pair that write maps to case 16,
     * then clears its log content; no observer is added in this body.
     */
    private fun addObserverSafely(activity: HomeActivity) {
        val zero = 2 % 2
        val next = stateB + 45
        stateA = next % 128
        val parity = next % 2
        (dispatch(
            arrayOf<Any?>(activity), 1123112488, -1123112472,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.packageName.length - 1212321250
        ) as ClearLogContentUseCase).clearLogContent()
        val nextStep = stateA + 125
        stateB = nextStep % 128
        val nextParity = nextStep % 2
    }

    private fun readOrShowError(activity: HomeActivity) {
        val zero = 2 % 2
        // When online, the regions sheet opens through BaseActivity.showRegions with this activity
        // as both context and listener; the two parity branches differ only in the flag and count
        // passed. When offline, a NoConnectivity alert is shown instead.
        if (UnRegisterDeviceUseCaseImpl.isOnline()) {
            val next = stateB + 73
            stateA = next % 128
            if (next % 2 != 0) {
                BaseActivity.showRegions(activity, activity, true, 3)
            } else {
                BaseActivity.showRegions(activity, activity, false, 2)
            }
            val nextStep = stateA + 33
            stateB = nextStep % 128
            val parity = nextStep % 2
            return
        }
        // Empty title and message strings are passed, so the NoConnectivity kind alone decides
        // what the alert shows.
        activity.showAlert(
            AlertMessageDialog.Kind.NoConnectivity,
            "",
            "",
            activity as AlertDialogListener
        )
    }

    /**
     * Chooses between the two property-warning kinds by session state, records the choice in
     * selectedKind, builds the dialog with a value returned from the use case, and shows it under
     * a tag decoded at runtime.
     */
    private fun showPropertyWarning() {
        val zero = 2 % 2
        val next = stateA + 59
        stateB = next % 128
        val parity = next % 2
        val receiver: AlertMessageDialog.Kind
        // No active session selects PropertyWarningModelAfterLogout; an active session selects
        // PropertyWarningModel. The dialog listener later uses the kind to decide between
        // relaunching home and opening property selection.
        if (!AddWorkOrderUseCase.isSessionActive()) {
            receiver = AlertMessageDialog.Kind.PropertyWarningModelAfterLogout
        } else {
            val nextStep = stateA + 21
            stateB = nextStep % 128
            val nextParity = nextStep % 2
            receiver = AlertMessageDialog.Kind.PropertyWarningModel
        }
        selectedKind = receiver
        val useCaseArgs = arrayOfNulls<Any>(1)
        // The use-case instance is stored into useCaseArgs by the also block while the
        // identityHashCode argument is evaluated, so ClearLogContentUseCase.dispatch sees it. The
        // result is cast to Int and becomes the dialog's second constructor argument.
        val dialogValue = ClearLogContentUseCase.dispatch(
            useCaseArgs, -883720612, 883720621,
            System.identityHashCode(
                (dispatch(
                    arrayOf<Any?>(this), 1123112488, -1123112472,
                    (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                        .invoke(null) as Context).applicationContext.packageName.length - 1212321250
                ) as ClearLogContentUseCase).also { useCaseArgs[0] = it }
            )
        ) as Int
        val dialog = AlertMessageDialog(receiver, dialogValue)
        dialog.listener = readState as AlertDialogListener
        dialog.setCloseable(true)
        val supportFragmentManager = supportFragmentManager
        // Decodes the fragment tag
        val tagSeed = 11 - ExpandableListView.getPackedPositionChild(0L)
        val classSeed = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources.getString(2131952610).substring(0, 12)
            .codePointAt(10) - 126
        val classKey = Color.rgb(0, 0, 0) - 1545664026
        val classByte = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion - 34).toByte()
        val classShort = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources.getString(2131951906).substring(1, 3)
            .length - 2).toShort()
        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
        val classCount = 80295557 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1)
        val classNameResult = arrayOfNulls<Any>(1)
        val classNameOut = classNameResult
        decryptSegment(classSeed, classKey, classByte, classShort, classCount, classNameResult)
        // The class name is produced at runtime by decryptSegment; Class.forName throws
        // ClassNotFoundException if the produced name does not resolve.
        val decodedClass = Class.forName(classNameOut[0] as String)
        val methodSeed = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.packageName.codePointAt(14) - 103
        val methodChars = charArrayOf()
        val methodNameResult = arrayOfNulls<Any>(1)
        decryptChars(methodSeed, methodChars, methodNameResult)
        // The resolved class's named static method is called with no arguments and must return a
        // Context; that context's targetSdkVersion plus 66, truncated to a byte, feeds decryptText
        // when the dialog tag is built.
        val tagKey = ((decodedClass.getMethod(methodNameResult[0] as String).invoke(null) as Context)
            .applicationContext.applicationInfo.targetSdkVersion + 66).toByte()
        val tagChars = charArrayOf()
        val tagResult = arrayOfNulls<Any>(1)
        decryptText(tagSeed, tagKey, tagChars, tagResult)
        dialog.showDialog(supportFragmentManager, (tagResult[0] as String).intern())
    }

    private fun clearAndRefresh() {
        val zero = 2 % 2
        val next = stateA + 117
        stateB = next % 128
        val parity = next % 2
        // Order matters here: the stored ReadingParams value is reset to an empty string and the
        // local cache is cleared before the refresh-related dispatch runs, so whatever that
        // dispatch triggers reads the cleared state.
        ReadingParams.update("")
        LocalCache.clear()
        // Uses the seed pair -2005999543 and 2005999563, the same one onNewIntent passes to write,
        // where it selects case 20.
        dispatch(
            arrayOf<Any?>(this), -2005999543, 2005999563,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion + 781186939
        )
        val nextStep = stateA + 57
        stateB = nextStep % 128
        val nextParity = nextStep % 2
    }

    private fun setBannerVisible(visible: Boolean) {
        val zero = 2 % 2
        val bannerView: View = binding().bannerView
        val shown: Boolean
        // The banner shows only when both the argument and the showBanner field are true. Example:
        // visible true with showBanner false gives shown false, so VisibilityMapper receives
        // false.
        if (visible && showBanner) {
            val counter = stateB
            val next = counter + 59
            stateA = next % 128
            val parity = next % 2
            val nextStep = counter + 35
            stateA = nextStep % 128
            val nextParity = nextStep % 2
            shown = true
        } else {
            shown = false
        }
        bannerView.visibility = VisibilityMapper.toVisibility(shown)
    }

    private fun writeHomeLog(args: Array<Any?>): Any? {
        val activity = args[0] as HomeActivity
        val zero = 2 % 2
        val next = stateB + 109
        stateA = next % 128
        val parity = next % 2
        // Writes the single entry "Home" through the activity's log writer; the method always
        // returns null.
        activity.logWriter().log("Home")
        if (parity != 0) {
            val crash = 31 / 0
        }
        val nextStep = stateA + 3
        stateB = nextStep % 128
        if (nextStep % 2 == 0) {
            val crash = 46 / 0
        }
        return null
    }

    fun setConnectivityProfile(profile: ConnectivityProfile) {
        val zero = 2 % 2
        val next = stateB + 59
        stateA = next % 128
        val parity = next % 2
        // updateStatus runs before refreshConnectivity; the profile argument is not read in this
        // body.
        updateStatus()
        refreshConnectivity()
        val nextStep = stateB + 67
        stateA = nextStep % 128
        if (nextStep % 2 != 0) {
            val crash = 27 / 0
        }
    }

    private val stepUseCase: StepUseCase = StepUseCase()
    private val ratingBinder: ItemBinder = ItemBinder()
    private val coverBinder: ItemBinder = ItemBinder()
    private var resultReceiver: AlertMessageDialog.ResultReceiver? = null
    private val readHandler: ReadHandler = ReadHandler(this)

    private fun disableActionButton() {
        // Replaces the background with a drawable resource and disables the button, so it shows a
        // different look and also stops receiving clicks.
        views().actionButton.background = ResourceHelper.getDrawable(baseContext, 2131230871)
        views().actionButton.isEnabled = false
    }

    private fun applyTextColors() {
        // The same color resource is applied to four text views and used as a tint for two image
        // views, so one resource change recolors all six.
        views().titleText.setTextColor(ResourceHelper.getColor(baseContext, 2131100516))
        views().subtitleText.setTextColor(ResourceHelper.getColor(baseContext, 2131100516))
        views().emptyStateText.setTextColor(ResourceHelper.getColor(baseContext, 2131100516))
        views().menuHostText.setTextColor(ResourceHelper.getColor(baseContext, 2131100516))
        views().infoIcon.setColorFilter(ResourceHelper.getColor(this, 2131100516))
        views().iconImage.setColorFilter(ResourceHelper.getColor(this, 2131100516))
    }

    private fun setContentVisible(visible: Boolean) {
        // The root is dimmed to half opacity when content is not visible. The error text and the
        // icon are toggled in opposite directions, so exactly one of them is visible at a time.
        views().rootLayout.alpha = if (visible) 1.0f else 0.5f
        views().errorText.visibility = ViewUtils.visibilityOf(!visible)
        views().iconImage.visibility = ViewUtils.visibilityOf(visible)
    }

    private fun showError(show: Boolean) {
        // Only shows; passing false leaves any error message already on screen as it is.
        if (show) showErrorMessage(StringResources.getString(2131952774))
    }

    private fun showMessage(text: String) {
        // Hides the placeholder and shows the real text view before setting its text; showSubtitle
        // below follows the same order for the info text.
        views().messagePlaceholder.visibility = ViewUtils.visibilityOf(false)
        views().messageText.visibility = ViewUtils.visibilityOf(true)
        views().messageText.text = text
    }

    private fun showSubtitle(text: String) {
        views().subtitlePlaceholder.visibility = ViewUtils.visibilityOf(false)
        views().infoText.visibility = ViewUtils.visibilityOf(true)
        views().infoText.text = text
    }

    /**
     * Load the user's icon into an ImageView, and perform an action after it has loaded.
     *
     * @param currentUser The current user
     */
    private fun loadIcon(currentUser: CurrentUser) {
        val views = views()
        // The lambda is built here but runs only once the image load finishes, through
        // runAfterLoad; it then adds a pre-draw listener to profileLayout.
        val after: () -> Unit = { views.profileLayout.addPreDrawListener() }
        BuildingScope.loadImage(
            views.avatarImage,
            ImageUrlResolver.resolve(currentUser),
            Runnable { runAfterLoad(after) }
        )
    }

    /**
     * Adds a pre-draw listener to this view.
     */
    private fun View.addPreDrawListener() {
        viewTreeObserver.addOnPreDrawListener(TextPreDrawListener(this, this@HomeActivity))
    }

    /**
     * Shows the count, or the progress dots while it is null.
     */
    private fun updateTitleText(value: Int?) {
        // A null count passes null to animateTextChange while the progress dots are made visible;
        // a number hides the dots. The three sibling setters below differ only in which text view
        // and which progress view they touch.
        animateTextChange(views().emptyStateText, value?.toString())
        ViewUtils.setVisible(views().emptyStateProgress, value == null)
    }

    /**
     * Shows the count, or the progress dots while it is null.
     */
    private fun updateSubtitle(value: Int?) {
        animateTextChange(views().subtitleText, value?.toString())
        ViewUtils.setVisible(views().subtitleProgress, value == null)
    }

    /**
     * Shows the count, or the progress dots while it is null.
     */
    private fun updateLabel(value: Int?) {
        animateTextChange(views().titleText, value?.toString())
        ViewUtils.setVisible(views().titleProgress, value == null)
    }

    /**
     * Updates the count of showing data.
     */
    override fun showCount(count: Int?) {
        // Same null-versus-number pattern, applied to infoTextView and the menu host's info icon.
        animateTextChange(views().infoTextView, count?.toString())
        ViewUtils.setVisible(views().menuHostInfoIcon, count == null)
    }

    private val foregroundColorSpan: PatchPmStepUseCaseImpl
    private val patchStepUseCase: Transforms
    private val activityResultRegistry: Transforms
    private val permissionLauncher: ResultLauncher<String>

    /**
     * A non-null value is shown as its decimal string through animateText; null passes null, which
     * hides and clears the counter text. Example: 7 produces "7".
     */
    fun setTitle(value: Int?) {
        val counterText: TextView = binding().counterText
        val text: String?
        if (value != null) {
            val step = branchSeed + 87
            branchState = step % 128
            if (step % 2 != 0) {
                value.toString()
                throw NullPointerException()
            }
            text = value.toString()
        } else {
            val step = branchSeed + 125
            branchState = step % 128
            text = null
        }
        animateText(counterText, text)
        val counterProgress: DilatingDotsProgressBar = binding().counterProgress
        val hidden: Boolean
        if (value == null) {
            val step = branchState + 67
            branchSeed = step % 128
            hidden = true
        } else {
            hidden = false
        }
        // ViewUtils.read receives true for counterProgress only when value is null, and false
        // otherwise.
        ViewUtils.read(counterProgress, hidden)
        val step = branchSeed + 7
        branchState = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
    }

    private fun createFadeAnimation(): Animation {
        // Both alpha values come from dimension resources read as floats, so changing those
        // resources changes how the fade starts and ends.
        val fromAlpha = ResourceUtils.getFloat(resources, 2131165268)
        val toAlpha = ResourceUtils.getFloat(resources, 2131165267)
        val animation: Animation = AlphaAnimation(fromAlpha, toAlpha)
        animation.duration = 650L
        // fillAfter keeps the final alpha applied once the animation ends; otherwise the view
        // would snap back to its alpha from before the animation.
        animation.fillAfter = true
        val step = branchState + 39
        branchSeed = step % 128
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return animation
    }

    private fun animateText(textView: TextView, text: String?) {
        // A non-null text makes the view visible and fades it only when the new text differs from
        // the current one after trimming; a null text hides the view and clears it. The new text
        // itself is never written here; TextAnimationListener receives it.
        if (text != null) {
            textView.visibility = View.VISIBLE
            val animation = createFadeAnimation()
            animation.setAnimationListener(TextAnimationListener(textView, text))
            // Strips characters up to ' ' from both ends of the text currently shown
            val current: CharSequence = textView.text.toString()
            var currentEnd = current.length - 1
            var currentStart = 0
            var currentStartFound = false
            // Scans from the front until a character above ' ' is found, then from the back.
            // Example: "  5 " has length 4; indexes 0 and 1 are spaces, so currentStart becomes 2;
            // index 3 is a space, so currentEnd becomes 2; the result is "5".
            while (currentStart <= currentEnd) {
                val index: Int
                if (!currentStartFound) {
                    index = currentStart
                } else {
                    val step = branchState + 89
                    branchSeed = step % 128
                    index = currentEnd
                }
                val match = current[index] <= ' '
                if (!currentStartFound) {
                    if (!match) {
                        currentStartFound = true
                        continue
                    }
                    currentStart++
                    continue
                }
                if (!match) {
                    break
                }
                currentEnd--
            }
            // Characters at or below ' ' count as whitespace, which matches String.trim. An
            // all-blank text leaves currentStart past currentEnd, so subSequence returns an empty
            // string.
            val currentTrimmed = current.subSequence(currentStart, currentEnd + 1).toString()
            // Same stripping for the new text
            val incoming: CharSequence = text
            var incomingEnd = incoming.length - 1
            var incomingStart = 0
            var incomingStartFound = false
            while (incomingStart <= incomingEnd) {
                val step = branchSeed + 81
                var next = step % 128
                branchState = next
                val index: Int
                if (incomingStartFound) {
                    index = incomingEnd
                } else {
                    next += 53
                    branchSeed = next % 128
                    index = incomingStart
                }
                val match: Boolean
                if (incoming[index] <= ' ') {
                    val matchStep = branchState + 61
                    branchSeed = matchStep % 128
                    match = true
                } else {
                    match = false
                }
                if (!incomingStartFound) {
                    if (!match) {
                        incomingStartFound = true
                        continue
                    }
                    incomingStart++
                    continue
                }
                if (!match) {
                    break
                }
                incomingEnd--
            }
            // Equal trimmed texts skip the animation completely, so "12" replaced by " 12 "
            // neither animates nor changes what the view shows.
            if (currentTrimmed != incoming.subSequence(incomingStart, incomingEnd + 1).toString()) {
                val step = branchSeed + 103
                branchState = step % 128
                textView.startAnimation(animation)
                val next = branchSeed + 17
                branchState = next % 128
                if (next % 2 != 0) {
                    throw ArithmeticException("/ by zero")
                }
                return
            }
            return
        }
        // INVISIBLE keeps the view's layout space, so the surrounding layout does not shift while
        // the value is missing.
        textView.visibility = View.INVISIBLE
        textView.text = ""
    }

    fun setSummary(value: Int?) {
        val step = branchState + 41
        branchSeed = step % 128
        val counterText: TextView = binding().counterText
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        var text: String? = null
        if (value != null) {
            val next = branchState + 85
            branchSeed = next % 128
            if (next % 2 == 0) {
                value.toString()
                throw NullPointerException()
            }
            // Like setTitle, this writes to the same counterText and counterProgress views, so
            // whichever of the two runs last decides what the counter shows.
            text = value.toString()
        }
        animateText(counterText, text)
        val counterProgress: DilatingDotsProgressBar = binding().counterProgress
        var hidden = false
        if (value == null) {
            val next = branchSeed + 37
            branchState = next % 128
            if (next % 2 == 0) {
                hidden = true
            }
        }
        ViewUtils.read(counterProgress, hidden)
    }

    private fun updateIndicatorVisibility() {
        val step = branchState + 45
        branchSeed = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        // The showIndicator field alone chooses VISIBLE or GONE; GONE also gives up the view's
        // layout space.
        if (showIndicator) {
            binding().indicatorView.visibility = View.VISIBLE
            val next = branchSeed + 83
            branchState = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return
        }
        binding().indicatorView.visibility = View.GONE
    }

    private fun updatePrimaryPanelVisibility() {
        val step = branchSeed + 89
        branchState = step % 128
        if (step % 2 != 0) {
            val args = arrayOfNulls<Any>(1)
            val viewModel = write(
                arrayOf<Any?>(this), 1123112488, -1123112472,
                (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.packageName.length - 1212321250
            ) as HomeViewModel
            args[0] = viewModel
            (HomeViewModel.dispatch(args, 25421248, -25421248, System.identityHashCode(viewModel)) as ValueHolder)
                .write() == false
            throw NullPointerException()
        }
        val args = arrayOfNulls<Any>(1)
        // Gets the view model through write case 16 and casts it to HomeViewModel, then reads a
        // ValueHolder from HomeViewModel.dispatch.
        val viewModel = write(
            arrayOf<Any?>(this), 1123112488, -1123112472,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.packageName.length - 1212321250
        ) as HomeViewModel
        args[0] = viewModel
        // Only an explicit false hides the panel; a null value compares unequal to false and falls
        // through to VISIBLE.
        if ((HomeViewModel.dispatch(args, 25421248, -25421248, System.identityHashCode(viewModel)) as ValueHolder)
                .write() == false
        ) {
            val next = branchState + 1
            branchSeed = next % 128
            val primaryPanel: View
            val visibility: Int
            if (next % 2 == 0) {
                primaryPanel = binding().primaryPanel
                visibility = 12
            } else {
                primaryPanel = binding().primaryPanel
                visibility = 8
            }
            primaryPanel.visibility = visibility
            return
        }
        binding().primaryPanel.visibility = View.VISIBLE
    }

    private fun updateSecondaryPanelVisibility() {
        val step = branchState + 97
        branchSeed = step % 128
        val viewModel = write(
            arrayOf<Any?>(this), 1123112488, -1123112472,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.packageName.length - 1212321250
        ) as HomeViewModel
        // Same rule for the secondary panel: an explicit false from secondaryPanelState gives
        // GONE, and anything else, null included, gives VISIBLE.
        if (viewModel.secondaryPanelState().write() == false) {
            binding().secondaryPanel.visibility = View.GONE
            return
        }
        binding().secondaryPanel.visibility = View.VISIBLE
        val next = branchState + 7
        branchSeed = next % 128
    }

    private fun setPrimaryLabel(text: String) {
        val step = branchState + 37
        branchSeed = step % 128
        binding().primaryLabel.text = text
        val next = branchSeed + 71
        branchState = next % 128
    }

    private fun setSecondaryLabel(text: String) {
        val step = branchSeed + 69
        branchState = step % 128
        binding().secondaryLabel.text = text
        val next = branchSeed + 65
        branchState = next % 128
    }

    private fun setDetailLabel(text: String) {
        val step = branchState + 91
        branchSeed = step % 128
        binding().detailLabel.text = text
        val next = branchSeed + 33
        branchState = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    private fun setCaptionLabel(text: String) {
        val step = branchState + 29
        branchSeed = step % 128
        binding().captionLabel.text = text
        val next = branchState + 123
        branchSeed = next % 128
    }

    override fun onStart() {
        val step = branchState + 77
        branchSeed = step % 128
        // super.onStart runs first, and the notification permission is requested on every start,
        // not just the first one.
        super.onStart()
        requestNotificationPermission()
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    private fun requestNotificationPermission() {
        val step = branchSeed + 47
        branchState = step % 128
        // Requests the permission only when all three hold: the SDK is at or above TIRAMISU,
        // POST_NOTIFICATIONS is not granted, and no rationale is due. When a rationale should be
        // shown, nothing is requested here.
        if ((if (step % 2 != 0) Build.VERSION.SDK_INT >= 58 else Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) &&
            Permissions.write(this, Manifest.permission.POST_NOTIFICATIONS)
            != PackageManager.PERMISSION_GRANTED &&
            !shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)
        ) {
            // The launch result is not handled in this method; permissionLauncher receives the
            // permission name and a null second argument.
            permissionLauncher.write(Manifest.permission.POST_NOTIFICATIONS, null)
            val next = branchState + 39
            branchSeed = next % 128
        }
    }



    private val homeCallback: HomeCallback


    fun refreshClearLogOption() {
        // Combines canClearLog with the clearLogAllowed field in applyClearLogOption, so the
        // option is shown only when both are true.
        applyClearLogOption(canClearLog())
    }

    private fun canClearLog(): Boolean {
        val application = Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context
        // Obtains the use case instance through the class's shared dispatcher
        dispatch(
            arrayOf<Any?>(this),
            1123112488,
            -1123112472,
            application.applicationContext.packageName.length - 1212321250
        ) as ClearLogContentUseCase
        // The instance cast just above is not kept; the answer comes from the static
        // ClearLogContentUseCase.canClear.
        return ClearLogContentUseCase.canClear()
    }

    override fun contentView(): View = binding().rootLayout

    private fun applyClearLogOption(setJustSelected: Boolean) {
        var setJustSelected = setJustSelected
        // Example: canClearLog true with clearLogAllowed false gives false, so
        // setClearLogVisible(false) hides the option.
        setJustSelected = setJustSelected && clearLogAllowed
        setClearLogVisible(setJustSelected)
    }

    private fun showNoConnectivityDialog() {
        // this is cast to DialogActionListener, so the activity itself receives the dialog's
        // button callbacks.
        showAlertDialog(dialogType = AlertMessageDialog.DialogType.NoConnectivity, title = "", message = "", this as DialogActionListener)
    }
    private val transformer: transforms
    private var dialogAction: AlertMessageDialog.Action? = null

    final override fun onDialogAction(action: AlertMessageDialog.Action?, priority: Priority) {
        // Only the LogOut action is handled here; every other action goes to the base class, with
        // its priority passed through unchanged.
        if (action == AlertMessageDialog.Action.LogOut) {
            logOut()
            return
        }
        super.onDialogAction(action, priority)
    }

    // The view model and the targets below are reached through reflective lookups keyed by runtime values.
    final override fun refresh() {
        // beforeRefresh runs first. The current user from the use case is then routed through
        // dispatch together with this activity, and the connectivity profile is applied before any
        // counts are read.
        beforeRefresh()
        dispatch(
            arrayOf<Any?>(
                this,
                (dispatch(
                    arrayOf<Any?>(this), 1123112488, -1123112472,
                    (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                        .invoke(null) as Context).applicationContext.packageName.length - 1212321250
                ) as ClearLogContentUseCase).currentUser()
            ),
            -1064052751, 1064052768,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources.getString(2131951766)
                .substring(0, 6).codePointAt(5) + 995964524
        )
        applyConnectivityProfile(
            (dispatch(
                arrayOf<Any?>(this), 1123112488, -1123112472,
                (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.packageName.length - 1212321250
            ) as ClearLogContentUseCase).connectivityProfile()
        )
        // Counts are pushed only when countsEnabled is true. A null count from the use case
        // becomes 0, so the view shows 0 rather than progress dots.
        if (countsEnabled) {
            val args = arrayOfNulls<Any>(1)
            args[0] = dispatch(
                arrayOf<Any?>(this), 1123112488, -1123112472,
                (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.packageName.length - 1212321250
            ) as ClearLogContentUseCase
            val number = ClearLogContentUseCase.dispatch(
                args, -349601141, 349601142, System.identityHashCode(args[0])
            ) as Int?
            dispatch(
                arrayOf<Any?>(this, number ?: 0), 1475002936, -1475002921,
                System.identityHashCode(this)
            )
        }
        val args = arrayOfNulls<Any>(1)
        args[0] = dispatch(
            arrayOf<Any?>(this), 1123112488, -1123112472,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.packageName.length - 1212321250
        ) as ClearLogContentUseCase
        // The downloading flag counts only when it is exactly true. Then the filtered count is
        // shown; otherwise the total count is shown, but only if countsEnabled. Both go through
        // dispatch with the same seeds, and a null count becomes 0.
        if ((ClearLogContentUseCase.dispatch(
                args, 25421248, -25421248, System.identityHashCode(args[0])
            ) as isDownloading).write() == true
        ) {
            val number = (dispatch(
                arrayOf<Any?>(this), 1123112488, -1123112472,
                (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.packageName.length - 1212321250
            ) as ClearLogContentUseCase).filteredCount()
            dispatch(
                arrayOf<Any?>(this, number ?: 0), 2001602261, -2001602254,
                System.identityHashCode(this)
            )
        } else if (countsEnabled) {
            val number = (dispatch(
                arrayOf<Any?>(this), 1123112488, -1123112472,
                (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.packageName.length - 1212321250
            ) as ClearLogContentUseCase).totalCount()
            dispatch(
                arrayOf<Any?>(this, number ?: 0), 2001602261, -2001602254,
                System.identityHashCode(this)
            )
        }
        // When the secondary filter is on, the secondary filtered count is shown and the method
        // returns early, so the secondary total below is skipped.
        if ((dispatch(
                arrayOf<Any?>(this), 1123112488, -1123112472,
                (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.packageName.length - 1212321250
            ) as ClearLogContentUseCase).secondaryFilter().write() == true
        ) {
            val number = (dispatch(
                arrayOf<Any?>(this), 1123112488, -1123112472,
                (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.packageName.length - 1212321250
            ) as ClearLogContentUseCase).secondaryFilteredCount()
            updateSecondaryFilteredCount(number ?: 0)
            return
        }
        if (countsEnabled) {
            val number = (dispatch(
                arrayOf<Any?>(this), 1123112488, -1123112472,
                (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.packageName.length - 1212321250
            ) as ClearLogContentUseCase).secondaryTotalCount()
            updateSecondaryTotalCount(number ?: 0)
        }
    }

    private fun setupViews() {
        // The binding from UnRegisterDeviceUseCaseImpl is applied first, because requireBinding()
        // below reads the footer links from it.
        applyBinding(UnRegisterDeviceUseCaseImpl.binding())
        AddWorkOrderUseCase.updateTextView(infoTextView)
        // 8 underlines the text
        val firstLink = requireBinding().footer.firstLink
        firstLink.paintFlags = firstLink.paintFlags or 8
        val secondLink = requireBinding().footer.secondLink
        secondLink.paintFlags = secondLink.paintFlags or 8
    }

    final override fun onRegionsUpdated() {
        // Regions are updated before the info text is refreshed, so the text reflects the new
        // regions.
        updateRegions()
        AddWorkOrderUseCase.updateTextView(infoTextView)
    }

    private val sessionHolder: ServiceHolder
    private val settingsHolder: ServiceHolder
    private var pendingAlert: AlertMessageDialog.Alert? = null
    private val homeCallbacks: HomeCallbacks

    final override fun onRegionSelected(regionId: String, isSelected: Boolean) {
        val seed = 2 % 2
        val firstStep = branchState + 83
        branchCounter = firstStep % 128
        val firstParity = firstStep % 2
        val secondStep = branchState + 57
        branchCounter = secondStep % 128
        val secondParity = secondStep % 2
    }

    final override fun onRegionsCleared() {
        val seed = 2 % 2
        val step = branchState + 49
        branchCounter = step % 128
        val parity = step % 2
    }

    final override fun onRegionsCancelled() {
        val seed = 2 % 2
        val step = branchCounter + 99
        branchState = step % 128
        val parity = step % 2
    }

    final override fun onRegionAction(regionId: String, regionName: String?, details: RegionSelection.Details?) {
        val seed = 2 % 2
        val firstStep = branchState + 71
        branchCounter = firstStep % 128
        val firstParity = firstStep % 2
        val secondStep = branchState + 51
        branchCounter = secondStep % 128
        val secondParity = secondStep % 2
    }

    fun applyCount(count: Int?) {
        // write maps 1475002936 and -1475002921 to case 15; the count reaches handleCase15 as
        // args[1], null included.
        write(arrayOf<Any?>(this, count), 1475002936, -1475002921, System.identityHashCode(this))
    }

    private fun write(fragment: HelpFragment?) {
        // write maps this pair to case 19; the fragment arrives as args[1]. The resource-based
        // seedC does not change which case is chosen.
        write(arrayOf<Any?>(this, fragment), 1767744384, -1767744365,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources.getString(2131951766).substring(0, 6)
                .length - 1613706502)
    }

    private fun read(value: String?) {
        // write maps this pair to case 18, which sets args[1] as the text of
        // viewBinding().MediaDescriptionCompat. Example: read("Ready") puts "Ready" in that view.
        write(arrayOf<Any?>(this, value), 1005617340, -1005617322,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources.getString(2131951771).substring(0, 5)
                .length - 798071125)
    }

    final override fun onRegionsConfirmed() {
        // write maps this pair to case 10, which runs handleCase10 with only the activity.
        write(arrayOf<Any?>(this), 461755339, -461755329,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion + 1303914176)
    }

    final override fun onRegionsLoaded() {
        val seed = 2 % 2
        val step = branchCounter + 123
        branchState = step % 128
        val parity = step % 2
    }

    final override fun isOfflineSupported(): Boolean {
        // Case 9 of write; its result is cast to Boolean, so a null or non-Boolean result throws
        // here.
        return write(arrayOf<Any?>(this), 797849709, -797849700,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion + 2015090062) as Boolean
    }

    final override fun onRegionsRefreshed() {
        val seed = 2 % 2
        val step = branchCounter + 101
        branchState = step % 128
        if (step % 2 == 0) {
            val quotient = 44 / 0
        }
    }

    private fun removeMenuProvider() {
        // Despite the name, this pair selects case 12 of write, which starts collectUpdates in the
        // lifecycle scope and subscribes the activity to its view-model streams.
        write(arrayOf<Any?>(this), -878043996, 878044008, System.identityHashCode(this))
    }

    private fun onSaveInstanceState() {
        // Selects case 1 of write, which calls read(args) with the activity alone.
        write(arrayOf<Any?>(this), 703923420, -703923419, System.identityHashCode(this))
    }

    private fun onNewIntent() {
        // Selects case 20 of write (handleCase20), the same pair that clearAndRefresh passes to
        // dispatch.
        write(arrayOf<Any?>(this), -2005999543, 2005999563,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion + 781186939)
    }

    private fun onMenuItemSelected() {
        // Selects case 13 of write (handleCase13).
        write(arrayOf<Any?>(this), 33103054, -33103041,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources.getString(2131952610).substring(0, 12)
                .length + 1811333278)
    }

    private fun onActivityResult() {
        // Selects case 14 of write (handleCase14).
        write(arrayOf<Any?>(this), -1146595750, 1146595764,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.packageName.codePointAt(7) - 587628728)
    }

    private fun onCreate(): ClearLogContentUseCase {
        // Selects case 16 of write, which returns activity.viewModelLazy's instance cast to
        // ClearLogContentUseCase.
        return write(arrayOf<Any?>(this), 1123112488, -1123112472,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.packageName.length - 1212321250) as ClearLogContentUseCase
    }


    /**
     * Runs a runtime check before any normal setup. A static method's result modulo 100000 decides
     * whether a report is sent; a cached state array is then restored or rebuilt, and normal setup
     * runs only when two values in that array match. Every reflective failure is rethrown after
     * the labelled block ends.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        val remainder = 2 % 2
        val uptimeMillis = SystemClock.uptimeMillis()
        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        val contextClassNameResult = arrayOfNulls<Any>(1)
        // Produces at runtime a class name and, below, a method name; together they locate a
        // Context when baseContext is null.
        decodeString(
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                .applicationContext.resources.getString(2131951771).substring(0, 5).codePointAt(2) - 93,
            -1562441241 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1),
            ((Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                .applicationContext.applicationInfo.targetSdkVersion - 34).toByte(),
            ((Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                .applicationContext.resources.getString(2131952211).substring(0, 5).length - 5).toShort(),
            80295555 + (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1),
            contextClassNameResult
        )
        val contextClassName = contextClassNameResult[0] as String?
        val contextMethodNameResult = arrayOfNulls<Any>(1)
        decodeName(
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                .applicationContext.resources.getString(2131952211).substring(0, 5).codePointAt(1) - 49,
            charArrayOf(),
            contextMethodNameResult
        )
        val contextMethodName = contextMethodNameResult[0] as String?
        val checkClassNameResult = arrayOfNulls<Any>(1)
        decodeName(
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                .applicationContext.resources.getString(2131951771).substring(0, 5).length - 5,
            charArrayOf(),
            checkClassNameResult
        )
        val checkClass = Class.forName(checkClassNameResult[0] as String?)
        val checkMethodNameResult = arrayOfNulls<Any>(1)
        decodeName(
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                .applicationContext.packageName.length - 26,
            charArrayOf(),
            checkMethodNameResult
        )
        // The integer returned by the reflectively found static method is reduced modulo 100000.
        // Kotlin's % keeps the sign, so a negative result stays negative and lands outside the
        // range tested next.
        val checkValue = (checkClass.getDeclaredMethod(checkMethodNameResult[0] as String?).invoke(null) as Int) % 100000
        lateinit var failure: Throwable
        lateinit var nameBytes: ByteArray
        lateinit var resultArray: Array<Any?>
        // A single-pass labelled block: every break@check jumps past the normal return to the code
        // at the end, which rethrows the stored failure.
        check@ do {
            // Values outside 99000..99999 send a report. Example: 1234567 % 100000 is 34567, so
            // the report path runs, while 1099500 gives 99500 and skips it.
            if (checkValue < 99000 || checkValue > 99999) {
                // Prefers baseContext and falls back to the reflectively resolved static getter;
                // the application context is used in either case, and no report is sent if both
                // are null.
                var context: Context? = baseContext
                if (context == null) {
                    context = Class.forName(contextClassName).getMethod(contextMethodName).invoke(null) as Context?
                }
                if (context != null) {
                    context = context.applicationContext
                }
                if (context != null) {
                    val reporter = try {
                        // ReflectionCache.methodCache memoizes each Method under a fixed integer
                        // key, so each class lookup and getMethod runs at most once per cache
                        // lifetime; later calls reuse the stored Method.
                        var reporterGetter: Any? = ReflectionCache.methodCache.get(1066749325)
                        if (reporterGetter == null) {
                            reporterGetter = (ReflectionCache.loadClass(
                                2216 - TextUtils.lastIndexOf("", '0', 0, 0),
                                View.MeasureSpec.getMode(0).toChar(),
                                29 - TextUtils.lastIndexOf("", '0')
                            ) as Class<*>).getMethod("RemoteActionCompatParcelizer")
                            ReflectionCache.methodCache.put(1066749325, reporterGetter)
                        }
                        (reporterGetter as Method).invoke(null)
                    } catch (t: Throwable) {
                        failure = t
                        break@check
                    }
                    val reportTagResult = arrayOfNulls<Any>(1)
                    decodeString(
                        (ViewConfiguration.getLongPressTimeout() shr 16) - 35,
                        (ViewConfiguration.getScrollBarFadeDuration() shr 16) - 1562441217,
                        ExpandableListView.getPackedPositionType(0L).toByte(),
                        Drawable.resolveOpacity(0, 0).toShort(),
                        (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            .invoke(null) as Context).applicationContext.resources.getString(2131952211)
                            .substring(0, 5).codePointAt(0) + 80295523,
                        reportTagResult
                    )
                    val reportTag = reportTagResult[0] as String?
                    val reportCategoryIndex = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                        .invoke(null) as Context).applicationContext.packageName.codePointAt(23) - 134
                    val reportCategorySeed = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                        .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion - 1562441204
                    val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                    val reportCategoryResult = arrayOfNulls<Any>(1)
                    decodeString(
                        reportCategoryIndex,
                        reportCategorySeed,
                        (1 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)).toByte(),
                        Color.red(0).toShort(),
                        (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion + 80295524,
                        reportCategoryResult
                    )
                    val reportCategory = reportCategoryResult[0] as String?
                    val reportActionResult = arrayOfNulls<Any>(1)
                    decodeString(
                        (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            .invoke(null) as Context).applicationContext.resources.getString(2131951771)
                            .substring(0, 5).length - 24,
                        (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            .invoke(null) as Context).applicationContext.packageName.codePointAt(1) - 1562441218,
                        ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            .invoke(null) as Context).applicationContext.resources.getString(2131951704)
                            .substring(0, 5).length - 5).toByte(),
                        ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            .invoke(null) as Context).applicationContext.resources.getString(2131951771)
                            .substring(0, 5).length - 5).toShort(),
                        (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            .invoke(null) as Context).applicationContext.resources.getString(2131951766)
                            .substring(0, 6).codePointAt(3) + 80295442,
                        reportActionResult
                    )
                    val reportAction = reportActionResult[0] as String?
                    val reportLabelResult = arrayOfNulls<Any>(1)
                    decodeString(
                        (ViewConfiguration.getDoubleTapTimeout() shr 16) - 12,
                        (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            .invoke(null) as Context).applicationContext.resources.getString(2131952610)
                            .substring(0, 12).length - 1562441056,
                        ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            .invoke(null) as Context).applicationContext.packageName.codePointAt(1) - 111).toByte(),
                        ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion - 34).toShort(),
                        (ViewConfiguration.getScrollBarSize() shr 8) + 80295563,
                        reportLabelResult
                    )
                    val reportLabel = reportLabelResult[0] as String?
                    val reportMessageIndex = Color.blue(0) - 78
                    val reportMessageSeed = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                        .invoke(null) as Context).applicationContext.resources.getString(2131952211)
                        .substring(0, 5).codePointAt(2) - 1562441010
                    val reportMessageFlag = (AndroidCharacter.getMirror('0').code - 48).toByte()
                    val minVolume = AudioTrack.getMinVolume()
                    val reportMessageResult = arrayOfNulls<Any>(1)
                    decodeString(
                        reportMessageIndex,
                        reportMessageSeed,
                        reportMessageFlag,
                        (if (minVolume > 0.0F) 1 else if (minVolume == 0.0F) 0 else -1).toShort(),
                        (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            .invoke(null) as Context).applicationContext.resources.getString(2131951766)
                            .substring(0, 6).codePointAt(2) + 80295480,
                        reportMessageResult
                    )
                    val reportMessage = reportMessageResult[0] as String?
                    val reportDetailResult = arrayOfNulls<Any>(1)
                    decodeString(
                        (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion - 81,
                        -1562440971 - ImageFormat.getBitsPerPixel(0),
                        (ViewConfiguration.getEdgeSlop() shr 16).toByte(),
                        ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion - 34).toShort(),
                        (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            .invoke(null) as Context).applicationContext.packageName.codePointAt(19) + 80295515,
                        reportDetailResult
                    )
                    val reportDetail = reportDetailResult[0] as String?
                    try {
                        // Filled in reverse index order. The call receives, in this order, the
                        // context, five Strings, true and two Strings, matching the getMethod
                        // signature (Context, four Strings, Boolean, two Strings) below.
                        val reportArgs = arrayOfNulls<Any>(8)
                        reportArgs[7] = reportDetail
                        reportArgs[6] = reportMessage
                        reportArgs[5] = true
                        reportArgs[4] = reportLabel
                        reportArgs[3] = reportAction
                        reportArgs[2] = reportCategory
                        reportArgs[1] = reportTag
                        reportArgs[0] = context
                        var reportMethod: Any? = ReflectionCache.methodCache.get(-1641271951)
                        if (reportMethod == null) {
                            reportMethod = (ReflectionCache.loadClass(
                                ExpandableListView.getPackedPositionGroup(0L) + 2179,
                                (TextUtils.indexOf("", '0', 0, 0) + 1).toChar(),
                                38 - View.MeasureSpec.makeMeasureSpec(0, 0)
                            ) as Class<*>).getMethod(
                                "IconCompatParcelizer", Context::class.java, String::class.java, String::class.java,
                                String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
                                String::class.java, String::class.java
                            )
                            ReflectionCache.methodCache.put(-1641271951, reportMethod)
                        }
                        (reportMethod as Method).invoke(reporter, *reportArgs)
                    } catch (t: Throwable) {
                        failure = t
                        break@check
                    }
                    val reportCount = pongCounter + 27
                    pingCounter = reportCount % 128
                    val reportParity = reportCount % 2
                }
            }
            val stateCount = pingCounter + 71
            pongCounter = stateCount % 128
            val stateParity = stateCount % 2
            restore@ do {
                // Reuses the stored state unless it is missing or too old.
                refresh@ do {
                    try {
                        val holderClass = ReflectionCache.loadClass(
                            491 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                            (ViewConfiguration.getPressedStateDuration() shr 16).toChar(),
                            TextUtils.getOffsetBefore("", 0) + 27
                        ) as Class<*>
                        // nameBytes is read from memberNameBytes here, and only on this path; the
                        // later blocks that index nameBytes depend on this assignment having
                        // happened.
                        nameBytes = memberNameBytes
                        val timeFieldName = arrayOfNulls<Any>(1)
                        decodeMemberName(
                            nameBytes[54], (nameBytes[74] - 1).toByte().toShort(), nameBytes[72].toShort(),
                            timeFieldName
                        )
                        // A static long field on a loaded class records when the state was last
                        // built; -1 means nothing has been stored yet.
                        val lastCheck = holderClass.getField(timeFieldName[0] as String?).getLong(null)
                        if (lastCheck == -1L) {
                            break@refresh
                        }
                        val clockClassName = arrayOfNulls<Any>(1)
                        decodeName(
                            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                                .invoke(null) as Context).applicationContext.resources.getString(2131952610)
                                .substring(0, 12).length - 12,
                            charArrayOf(),
                            clockClassName
                        )
                        val clockClass = Class.forName(clockClassName[0] as String?)
                        val clockMethodName = arrayOfNulls<Any>(1)
                        decodeName(ViewConfiguration.getScrollBarSize() shr 8, charArrayOf(), clockMethodName)
                        // Example: a stored time of 10000 with a clock reading of 12100 gives
                        // 12020 < 12100, so the state is rebuilt; a reading of 12000 keeps it.
                        if (lastCheck + 2020L < (clockClass.getDeclaredMethod(clockMethodName[0] as String?)
                                .invoke(null) as Long)) {
                            break@refresh
                        }
                    } catch (ex: Exception) {
                        // Any Exception thrown while reading the field or the clock is rethrown as
                        // a RuntimeException with no message or cause.
                        throw RuntimeException()
                    }
                    val complexToFloat = TypedValue.complexToFloat(0)
                    val cachedClass = ReflectionCache.loadClass(
                        491 - (ViewConfiguration.getScrollBarSize() shr 8),
                        (if (complexToFloat > 0.0F) 1 else if (complexToFloat == 0.0F) 0 else -1).toChar(),
                        (ViewConfiguration.getScrollDefaultDelay() shr 16) + 27
                    ) as Class<*>
                    val stateFieldName = arrayOfNulls<Any>(1)
                    decodeMemberName(
                        (nameBytes[1] + 1).toByte(), 46.toShort(), (-nameBytes[58]).toByte().toShort(),
                        stateFieldName
                    )
                    // Read from a static field whose name is decoded with the same arguments as
                    // the storeFieldName at the rebuild step, so this reads back the array stored
                    // there.
                    val cachedState = cachedClass.getField(stateFieldName[0] as String?).get(null)
                    try {
                        val keyArgs = arrayOfNulls<Any>(2)
                        keyArgs[1] = 0
                        keyArgs[0] = -1253908980
                        var keyMethod: Any? = ReflectionCache.methodCache.get(1517736333)
                        if (keyMethod == null) {
                            val keyClassIndex = 491 - (ViewConfiguration.getTouchSlop() shr 8)
                            val keyComplexToFloat = TypedValue.complexToFloat(0)
                            val keyClass = ReflectionCache.loadClass(
                                keyClassIndex,
                                (if (keyComplexToFloat > 0.0F) 1 else if (keyComplexToFloat == 0.0F) 0 else -1).toChar(),
                                27 - TextUtils.indexOf("", "", 0, 0)
                            ) as Class<*>
                            val keyNameStart = (nameBytes[14] - 1).toByte()
                            val keyNameShift = (-nameBytes[24]).toByte()
                            val keyMethodName = arrayOfNulls<Any>(1)
                            decodeMemberName(
                                keyNameStart, keyNameShift.toShort(),
                                (keyNameShift.toInt() or 0x12).toByte().toShort(), keyMethodName
                            )
                            keyMethod = keyClass.getMethod(
                                keyMethodName[0] as String?, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methodCache.put(1517736333, keyMethod)
                        }
                        // The key comes from a static method called with (-1253908980, 0); it then
                        // serves, together with the cached array, as input to the unwrap method.
                        val key = (keyMethod as Method).invoke(null, *keyArgs) as Int
                        val unwrapArgs = arrayOfNulls<Any>(2)
                        unwrapArgs[1] = key
                        unwrapArgs[0] = cachedState
                        var unwrapMethod: Any? = ReflectionCache.methodCache.get(-320092702)
                        if (unwrapMethod == null) {
                            unwrapMethod = (ReflectionCache.loadClass(
                                TextUtils.lastIndexOf("", '0') + 2018,
                                (ViewConfiguration.getFadingEdgeLength() shr 16).toChar(),
                                35 - View.getDefaultSize(0, 0)
                            ) as Class<*>).getMethod(
                                "MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methodCache.put(-320092702, unwrapMethod)
                        }
                        @Suppress("UNCHECKED_CAST")
                        resultArray = (unwrapMethod as Method).invoke(null, *unwrapArgs) as Array<Any?>
                        // A successful unwrap leaves resultArray set and jumps past the rebuild
                        // code straight to the comparison.
                        break@restore
                    } catch (t: Throwable) {
                        failure = t
                        break@check
                    }
                } while (false)
                // Builds a fresh state and stores it together with the current time.
                val counterClassName = arrayOfNulls<Any>(1)
                decodeString(
                    (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                        .invoke(null) as Context).applicationContext.packageName.length - 93,
                    (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                        .invoke(null) as Context).applicationContext.resources.getString(2131951704)
                        .substring(0, 5).length - 1562440940,
                    ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                        .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion - 34).toByte(),
                    ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                        .invoke(null) as Context).applicationContext.resources.getString(2131952211)
                        .substring(0, 5).length - 5).toShort(),
                    80295565 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                    counterClassName
                )
                val counterClass = Class.forName(counterClassName[0] as String?)
                val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                val counterMethodName = arrayOfNulls<Any>(1)
                decodeString(
                    -66 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1),
                    (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                        .invoke(null) as Context).applicationContext.resources.getString(2131951771)
                        .substring(0, 5).length - 1562440925,
                    ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                        .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion - 34).toByte(),
                    ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                        .invoke(null) as Context).applicationContext.resources.getString(2131952211)
                        .substring(0, 5).codePointAt(1) - 49).toShort(),
                    View.resolveSizeAndState(0, 0, 0) + 80295564,
                    counterMethodName
                )
                // The seed comes from a static method that receives this activity; the state
                // method below then gets (seed, 0, -1253908980).
                val seed = counterClass.getMethod(counterMethodName[0] as String?, Any::class.java)
                    .invoke(null, this) as Int
                try {
                    val stateArgs = arrayOfNulls<Any>(3)
                    stateArgs[2] = -1253908980
                    stateArgs[1] = 0
                    stateArgs[0] = seed
                    var stateMethod: Any? = ReflectionCache.methodCache.get(27057028)
                    if (stateMethod == null) {
                        val stateClassIndex = 491 - (KeyEvent.getMaxKeyCode() shr 16)
                        val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val stateClass = ReflectionCache.loadClass(
                            stateClassIndex,
                            (if (convertQuartSecToDecDegrees > 0.0) 1
                            else if (convertQuartSecToDecDegrees == 0.0) 0 else -1).toChar(),
                            (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 26
                        ) as Class<*>
                        val stateNameStart = (nameBytes[74] - 1).toByte()
                        val stateNameShift = nameBytes[93]
                        val stateMethodName = arrayOfNulls<Any>(1)
                        decodeMemberName(
                            stateNameStart, stateNameShift.toShort(), (stateNameShift - 4).toByte().toShort(),
                            stateMethodName
                        )
                        stateMethod = stateClass.getMethod(
                            stateMethodName[0] as String?, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(27057028, stateMethod)
                    }
                    @Suppress("UNCHECKED_CAST")
                    resultArray = (stateMethod as Method).invoke(null, *stateArgs) as Array<Any?>
                } catch (t: Throwable) {
                    failure = t
                    break@check
                }
                val storeClass = ReflectionCache.loadClass(
                    (ViewConfiguration.getTouchSlop() shr 8) + 491,
                    Color.blue(0).toChar(),
                    TextUtils.indexOf("", '0') + 28
                ) as Class<*>
                val storeFieldName = arrayOfNulls<Any>(1)
                decodeMemberName(
                    (nameBytes[1] + 1).toByte(), 46.toShort(), (-nameBytes[58]).toByte().toShort(), storeFieldName
                )
                // Stores the new array in the same static field the restore path reads, so a later
                // launch within the time window reuses it.
                storeClass.getField(storeFieldName[0] as String?).set(null, resultArray)
                val longValue: Long = try {
                    val clockClassName = arrayOfNulls<Any>(1)
                    decodeName(ViewConfiguration.getEdgeSlop() shr 16, charArrayOf(), clockClassName)
                    val clockClass = Class.forName(clockClassName[0] as String?)
                    val clockMethodName = arrayOfNulls<Any>(1)
                    decodeName(
                        (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            .invoke(null) as Context).applicationContext.resources.getString(2131951766)
                            .substring(0, 6).codePointAt(4) - 32,
                        charArrayOf(),
                        clockMethodName
                    )
                    clockClass.getDeclaredMethod(clockMethodName[0] as String?).invoke(null) as Long
                } catch (ex: Exception) {
                    throw RuntimeException()
                }
                val timeClass = ReflectionCache.loadClass(
                    View.resolveSize(0, 0) + 491,
                    (-1 - TextUtils.indexOf("", '0', 0)).toChar(),
                    ImageFormat.getBitsPerPixel(0) + 28
                ) as Class<*>
                val timeFieldName = arrayOfNulls<Any>(1)
                decodeMemberName(
                    nameBytes[54], (nameBytes[74] - 1).toByte().toShort(), nameBytes[72].toShort(), timeFieldName
                )
                timeClass.getField(timeFieldName[0] as String?).set(null, longValue)
            } while (false)
            // The check passes only when the first ints of entries 1 and 0 are equal; unequal
            // values go to the reporting code below.
            val expected = (resultArray[1] as IntArray)[0]
            val actual = (resultArray[0] as IntArray)[0]
            if (actual == expected) {
                // Index 9 of each array holds an int array whose first element seeds the next key.
                // The array goes through three key and unwrap rounds in sequence, each starting
                // from the previous result.
                val updatedSeed = (resultArray[9] as IntArray)[0]
                val updatedState: Array<Any?> = try {
                    val keyArgs = arrayOfNulls<Any>(2)
                    keyArgs[1] = 0
                    keyArgs[0] = updatedSeed
                    var keyMethod: Any? = ReflectionCache.methodCache.get(1517736333)
                    if (keyMethod == null) {
                        val keyClass = ReflectionCache.loadClass(
                            TextUtils.getTrimmedLength("") + 491,
                            (-1 - android.os.Process.getGidForName("")).toChar(),
                            KeyEvent.getDeadChar(0, 0) + 27
                        ) as Class<*>
                        val keyNameStart = (nameBytes[14] - 1).toByte()
                        val keyNameShift = (-nameBytes[24]).toByte()
                        val keyMethodName = arrayOfNulls<Any>(1)
                        decodeMemberName(
                            keyNameStart, keyNameShift.toShort(), (keyNameShift.toInt() or 0x12).toByte().toShort(),
                            keyMethodName
                        )
                        keyMethod = keyClass.getMethod(
                            keyMethodName[0] as String?, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(1517736333, keyMethod)
                    }
                    val key = (keyMethod as Method).invoke(null, *keyArgs) as Int
                    val unwrapArgs = arrayOfNulls<Any>(2)
                    unwrapArgs[1] = key
                    unwrapArgs[0] = resultArray
                    var unwrapMethod: Any? = ReflectionCache.methodCache.get(-320092702)
                    if (unwrapMethod == null) {
                        unwrapMethod = (ReflectionCache.loadClass(
                            2017 - (ViewConfiguration.getScrollBarSize() shr 8),
                            Gravity.getAbsoluteGravity(0, 0).toChar(),
                            TextUtils.getTrimmedLength("") + 35
                        ) as Class<*>).getMethod(
                            "MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(-320092702, unwrapMethod)
                    }
                    @Suppress("UNCHECKED_CAST")
                    (unwrapMethod as Method).invoke(null, *unwrapArgs) as Array<Any?>
                } catch (t: Throwable) {
                    failure = t
                    break@check
                }
                val refreshedSeed = (updatedState[9] as IntArray)[0]
                val refreshedState: Array<Any?> = try {
                    val keyArgs = arrayOfNulls<Any>(2)
                    keyArgs[1] = 0
                    keyArgs[0] = refreshedSeed
                    var keyMethod: Any? = ReflectionCache.methodCache.get(1517736333)
                    if (keyMethod == null) {
                        val keyClassIndex = 491 - ExpandableListView.getPackedPositionType(0L)
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        val keyClass = ReflectionCache.loadClass(
                            keyClassIndex,
                            (1 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1))
                                .toChar(),
                            26 - TextUtils.indexOf("", '0')
                        ) as Class<*>
                        val keyNameStart = (nameBytes[14] - 1).toByte()
                        val keyNameShift = (-nameBytes[24]).toByte()
                        val keyMethodName = arrayOfNulls<Any>(1)
                        decodeMemberName(
                            keyNameStart, keyNameShift.toShort(), (keyNameShift.toInt() or 0x12).toByte().toShort(),
                            keyMethodName
                        )
                        keyMethod = keyClass.getMethod(
                            keyMethodName[0] as String?, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(1517736333, keyMethod)
                    }
                    val key = (keyMethod as Method).invoke(null, *keyArgs) as Int
                    val unwrapArgs = arrayOfNulls<Any>(2)
                    unwrapArgs[1] = key
                    unwrapArgs[0] = updatedState
                    var unwrapMethod: Any? = ReflectionCache.methodCache.get(-320092702)
                    if (unwrapMethod == null) {
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        unwrapMethod = (ReflectionCache.loadClass(
                            2016 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1),
                            (MotionEvent.axisFromString("") + 1).toChar(),
                            (ViewConfiguration.getLongPressTimeout() shr 16) + 35
                        ) as Class<*>).getMethod(
                            "MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(-320092702, unwrapMethod)
                    }
                    @Suppress("UNCHECKED_CAST")
                    (unwrapMethod as Method).invoke(null, *unwrapArgs) as Array<Any?>
                } catch (t: Throwable) {
                    failure = t
                    break@check
                }
                val finalSeed = (refreshedState[9] as IntArray)[0]
                val finalState: Array<Any?> = try {
                    val keyArgs = arrayOfNulls<Any>(2)
                    keyArgs[1] = 0
                    keyArgs[0] = finalSeed
                    var keyMethod: Any? = ReflectionCache.methodCache.get(1517736333)
                    if (keyMethod == null) {
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        val keyClass = ReflectionCache.loadClass(
                            490 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1),
                            (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                            KeyEvent.normalizeMetaState(0) + 27
                        ) as Class<*>
                        val keyNameStart = (nameBytes[14] - 1).toByte()
                        val keyNameShift = (-nameBytes[24]).toByte()
                        val keyMethodName = arrayOfNulls<Any>(1)
                        decodeMemberName(
                            keyNameStart, keyNameShift.toShort(), (keyNameShift.toInt() or 0x12).toByte().toShort(),
                            keyMethodName
                        )
                        keyMethod = keyClass.getMethod(
                            keyMethodName[0] as String?, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(1517736333, keyMethod)
                    }
                    val key = (keyMethod as Method).invoke(null, *keyArgs) as Int
                    val unwrapArgs = arrayOfNulls<Any>(2)
                    unwrapArgs[1] = key
                    unwrapArgs[0] = refreshedState
                    var unwrapMethod: Any? = ReflectionCache.methodCache.get(-320092702)
                    if (unwrapMethod == null) {
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        unwrapMethod = (ReflectionCache.loadClass(
                            2017 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1),
                            TextUtils.indexOf("", "", 0, 0).toChar(),
                            35 - TextUtils.indexOf("", "", 0)
                        ) as Class<*>).getMethod(
                            "MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(-320092702, unwrapMethod)
                    }
                    @Suppress("UNCHECKED_CAST")
                    (unwrapMethod as Method).invoke(null, *unwrapArgs) as Array<Any?>
                } catch (t: Throwable) {
                    failure = t
                    break@check
                }
                val setupCount = pingCounter + 49
                pongCounter = setupCount % 128
                val setupParity = setupCount % 2
                // super.onCreate runs only on this matching path; the mismatch path throws first,
                // so the base class is never created there.
                super.onCreate(savedInstanceState)
                // Postpones the enter transition; it starts again only once some later code calls
                // supportStartPostponedEnterTransition.
                supportPostponeEnterTransition()
                AnalyticsProvider.getInstance().tracker.logEvent("home_screen_launched")
                val extras: Bundle? = intent.extras
                if (extras != null) {
                    val extrasCount = pingCounter + 59
                    pongCounter = extrasCount % 128
                    val extrasParity = extrasCount % 2
                    (Class.forName(contextClassName).getMethod(contextMethodName).invoke(null) as Context)
                        .applicationContext
                    (Class.forName(contextClassName).getMethod(contextMethodName).invoke(null) as Context)
                        .applicationContext
                    val extraKeyName = arrayOfNulls<Any>(1)
                    decodeKey(13, 101.toByte(), charArrayOf(), extraKeyName)
                    // launchExtra is read from a second extras key only when the first key is
                    // present as a string; otherwise launchExtra keeps its previous value.
                    if (extras.getString((extraKeyName[0] as String).intern()) != null) {
                        (Class.forName(contextClassName).getMethod(contextMethodName).invoke(null) as Context)
                            .applicationContext
                        val valueKeyShift = ((Class.forName(contextClassName).getMethod(contextMethodName)
                            .invoke(null) as Context).applicationContext.packageName.length + 75).toByte()
                        val valueKeyName = arrayOfNulls<Any>(1)
                        decodeKey(13, valueKeyShift, charArrayOf(), valueKeyName)
                        launchExtra = extras.getString((valueKeyName[0] as String).intern())
                    }
                }
                // The content view is set before read and homeBinding(), which need that binding
                // to exist.
                val screenBinding: ScreenBinding = ScreenBindings.setContentView(this, 2131558436)
                read(screenBinding as HomeScreenBinding)
                homeBinding().setViewHost(this as ViewHost)
                // CAME_FROM_LOADER selects one pair of transition animations and any other launch
                // the other pair; a missing extra counts as false.
                if (extras != null && extras.getBoolean("CAME_FROM_LOADER")) {
                    this.overridePendingTransition(2130772012, 2130772015)
                } else {
                    this.overridePendingTransition(2130772013, 2130772016)
                }
                homeBinding().setUseCase(
                    write(
                        arrayOf<Any?>(this), 1123112488, -1123112472,
                        (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            .invoke(null) as Context).applicationContext.packageName.length - 1212321250
                    ) as ClearLogContentUseCase
                )
                // Order matters: the title view and the views are set up first, then case 12 of
                // write subscribes the observers, then initObservers and initListeners run, so
                // views already exist when observed values arrive.
                this.titleTextView = homeBinding().titleTextView
                this.initViews()
                write(arrayOf<Any?>(this), -878043996, 878044008, System.identityHashCode(this))
                this.initObservers()
                this.initListeners()
                return
            }
            // The state check failed: report it and stop.
            val stateValues: MutableList<String?> = ArrayList()
            stateValues.add(resultArray[2] as String?)
            stateValues.add(resultArray[3] as String?)
            stateValues.add(resultArray[4] as String?)
            stateValues.add(resultArray[5] as String?)
            stateValues.add(resultArray[6] as String?)
            stateValues.add(resultArray[7] as String?)
            stateValues.add(resultArray[8] as String?)
            // Built with actual, expected and 1, then passed to a static method, resolved at
            // runtime, that takes an IntegrityEvent.
            val integrityReport = IntegrityReport(actual, expected, 1)
            try {
                val eventArgs = arrayOf<Any?>(integrityReport)
                val bytes = reportNameBytes
                val eventClassName = arrayOfNulls<Any>(1)
                decodeReportName((-bytes[97]).toByte(), bytes[0], bytes[33], eventClassName)
                val eventClass = Class.forName(eventClassName[0] as String?)
                val eventMethodName = arrayOfNulls<Any>(1)
                decodeReportName(bytes[33], bytes[20], (-bytes[65]).toByte(), eventMethodName)
                eventClass.getMethod(eventMethodName[0] as String?, IntegrityEvent::class.java).invoke(null, *eventArgs)
            } catch (t: Throwable) {
                // Reflective calls wrap what they throw in InvocationTargetException, so the cause
                // is rethrown when present; this path throws directly instead of saving into
                // failure.
                val cause = t.cause
                if (cause != null) {
                    throw cause
                }
                throw t
            }
            val reportSeed = (resultArray[9] as IntArray)[0]
            lateinit var reportState: Array<Any?>
            var stateKey = 0L
            var reportClient: Any? = null
            try {
                val keyArgs = arrayOfNulls<Any>(2)
                keyArgs[1] = 0
                keyArgs[0] = reportSeed
                var keyMethod: Any? = ReflectionCache.methodCache.get(1517736333)
                if (keyMethod == null) {
                    val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                    val keyClass = ReflectionCache.loadClass(
                        492 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1),
                        ExpandableListView.getPackedPositionType(0L).toChar(),
                        27 - ExpandableListView.getPackedPositionGroup(0L)
                    ) as Class<*>
                    val keyNameStart = (nameBytes[14] - 1).toByte()
                    val keyNameShift = (-nameBytes[24]).toByte()
                    val keyMethodName = arrayOfNulls<Any>(1)
                    decodeMemberName(
                        keyNameStart, keyNameShift.toShort(), (keyNameShift.toInt() or 0x12).toByte().toShort(),
                        keyMethodName
                    )
                    keyMethod = keyClass.getMethod(
                        keyMethodName[0] as String?, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methodCache.put(1517736333, keyMethod)
                }
                val key = (keyMethod as Method).invoke(null, *keyArgs) as Int
                val unwrapArgs = arrayOfNulls<Any>(2)
                unwrapArgs[1] = key
                unwrapArgs[0] = resultArray
                var unwrapMethod: Any? = ReflectionCache.methodCache.get(-320092702)
                if (unwrapMethod == null) {
                    unwrapMethod = (ReflectionCache.loadClass(
                        Gravity.getAbsoluteGravity(0, 0) + 2017,
                        (KeyEvent.getModifierMetaStateMask().toByte() + 1).toChar(),
                        35 - View.MeasureSpec.getMode(0)
                    ) as Class<*>).getMethod(
                        "MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methodCache.put(-320092702, unwrapMethod)
                }
                @Suppress("UNCHECKED_CAST")
                reportState = (unwrapMethod as Method).invoke(null, *unwrapArgs) as Array<Any?>
                // Packs the XOR of the two values into the low 32 bits and sets bit 32. Example:
                // expected 5 and actual 3 XOR to 6, giving 0x100000006. Equal values would give
                // 0x100000000, but this path only runs when they differ.
                stateKey = ((expected xor actual).toLong() and 0xffffffffL) or 0x100000000L
                var clientGetter: Any? = ReflectionCache.methodCache.get(1066749325)
                if (clientGetter == null) {
                    clientGetter = (ReflectionCache.loadClass(
                        (ViewConfiguration.getWindowTouchSlop() shr 8) + 2217,
                        (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                        (ViewConfiguration.getScrollDefaultDelay() shr 16) + 30
                    ) as Class<*>).getMethod("RemoteActionCompatParcelizer")
                    ReflectionCache.methodCache.put(1066749325, clientGetter)
                }
                reportClient = (clientGetter as Method).invoke(null)
            } catch (t: Throwable) {
                failure = t
                break@check
            }
            val screenTag = BaseActivity.screenTag()
            try {
                // The write method is called on reportClient with the int -1421439418, stateKey,
                // the collected values and the screen tag, in that order.
                val writeArgs = arrayOfNulls<Any>(4)
                writeArgs[3] = screenTag
                writeArgs[2] = stateValues
                writeArgs[1] = stateKey
                writeArgs[0] = -1421439418
                var writeMethod: Any? = ReflectionCache.methodCache.get(-874641368)
                if (writeMethod == null) {
                    val writeClassIndex = ExpandableListView.getPackedPositionGroup(0L) + 2179
                    val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    writeMethod = (ReflectionCache.loadClass(
                        writeClassIndex,
                        (if (convertQuartSecToDecDegrees > 0.0) 1
                        else if (convertQuartSecToDecDegrees == 0.0) 0 else -1).toChar(),
                        38 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                    ) as Class<*>).getMethod(
                        "write", Int::class.javaPrimitiveType, Long::class.javaPrimitiveType, List::class.java,
                        String::class.java
                    )
                    ReflectionCache.methodCache.put(-874641368, writeMethod)
                }
                (writeMethod as Method).invoke(reportClient, *writeArgs)
            } catch (t: Throwable) {
                failure = t
                break@check
            }
            val closingSeed = (reportState[9] as IntArray)[0]
            try {
                val keyArgs = arrayOfNulls<Any>(2)
                keyArgs[1] = 0
                keyArgs[0] = closingSeed
                var keyMethod: Any? = ReflectionCache.methodCache.get(1517736333)
                if (keyMethod == null) {
                    val keyClassIndex = 491 - TextUtils.indexOf("", "", 0, 0)
                    val keyClassFlag = (ViewConfiguration.getWindowTouchSlop() shr 8).toChar()
                    val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                    val keyClass = ReflectionCache.loadClass(
                        keyClassIndex, keyClassFlag,
                        27 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1)
                    ) as Class<*>
                    val keyNameStart = (nameBytes[14] - 1).toByte()
                    val keyNameShift = (-nameBytes[24]).toByte()
                    val keyMethodName = arrayOfNulls<Any>(1)
                    decodeMemberName(
                        keyNameStart, keyNameShift.toShort(), (keyNameShift.toInt() or 0x12).toByte().toShort(),
                        keyMethodName
                    )
                    keyMethod = keyClass.getMethod(
                        keyMethodName[0] as String?, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methodCache.put(1517736333, keyMethod)
                }
                val key = (keyMethod as Method).invoke(null, *keyArgs) as Int
                val unwrapArgs = arrayOfNulls<Any>(2)
                unwrapArgs[1] = key
                unwrapArgs[0] = reportState
                var unwrapMethod: Any? = ReflectionCache.methodCache.get(-320092702)
                if (unwrapMethod == null) {
                    unwrapMethod = (ReflectionCache.loadClass(
                        2017 - KeyEvent.keyCodeFromString(""),
                        View.combineMeasuredStates(0, 0).toChar(),
                        35 - TextUtils.getOffsetBefore("", 0)
                    ) as Class<*>).getMethod(
                        "MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methodCache.put(-320092702, unwrapMethod)
                }
                (unwrapMethod as Method).invoke(null, *unwrapArgs)
            } catch (t: Throwable) {
                failure = t
                break@check
            }
            // Ends the mismatch path; the message holds only the actual value.
            throw RuntimeException(actual.toString())
        } while (false)
        // Reached only through break@check. Rethrowing the cause unwraps the
        // InvocationTargetException that reflective invoke wraps around errors.
        val cause = failure.cause
        if (cause != null) {
            throw cause
        }
        throw failure
    }

    private fun showHelp() {
        // A new fragment is created on every call, so help arguments set earlier are not carried
        // over.
        initHelpFragment(HelpFragment())
        val bundle = Bundle()
        val keyLength = 10 - KeyEvent.getDeadChar(0, 0)
        val keySeed = (Color.red(0) + 31).toByte()
        val decoded = arrayOfNulls<Any>(1)
        // Decodes the argument key into decoded[0]
        decodeString(keyLength, keySeed, charArrayOf(), decoded)
        // The argument value is "Home" under a key decoded at runtime; HelpFragment reads it
        // through the same key.
        bundle.putString((decoded[0] as String).intern(), "Home")
        helpFragment().arguments = bundle
        // showAllowingStateLoss permits the show even after onSaveInstanceState, at the cost of
        // the transaction being lost if the state is restored.
        helpFragment().showAllowingStateLoss(supportFragmentManager, helpFragment().tag)
    }

    override fun onPause() {
        val step = branchSeed + 87
        branchState = step % 128
        // baseContext is null only before attachBaseContext; then a Context comes from a
        // reflectively resolved static getter whose class and method names are produced at
        // runtime.
        var context: Context? = baseContext
        if (context == null) {
            val sdkOffset = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion - 91
            val key = -1562441243 - TextUtils.lastIndexOf("", '0', 0)
            val codeByte = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources.getString(2131952610)
                .substring(0, 12).codePointAt(3) - 73).toByte()
            val codeShort = View.combineMeasuredStates(0, 0).toShort()
            val sdkKey = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion + 80295522
            val classNameOut = arrayOfNulls<Any>(1)
            decodeString(sdkOffset, key, codeByte, codeShort, sdkKey, classNameOut)
            val contextClass = Class.forName(classNameOut[0] as String)
            val charKey = ViewConfiguration.getKeyRepeatDelay() shr 16
            val encoded = charArrayOf(
                '\uc609', '\uc66a', '\ua394', '\u3f7b', '\uaf86', '\u96c0', '\u2f53', '\ufaef', '\ub404',
                '\uacf8', '\u3d28', '\u6724', '\u22a9', '\u228e', '\u88a8', '\u95a4', '\u9152', '\u5027',
                '\u06d8', '\u023c', '\u0fc6', '\uc5c0'
            )
            val methodNameOut = arrayOfNulls<Any>(1)
            decodeChars(charKey, encoded, methodNameOut)
            context = contextClass.getMethod(methodNameOut[0] as String).invoke(null) as Context?
        }
        if (context != null) {
            context = context.applicationContext
            val next = branchSeed + 21
            branchState = next % 128
        }
        // With a context, the reporter instance is fetched through the cached getter (key
        // 1066749325), and its IconCompatParcelizer(Context) method gets the application context
        // before super.onPause runs.
        if (context != null) {
            try {
                var instanceGetter = ReflectionCache.methodCache.get(1066749325)
                if (instanceGetter == null) {
                    instanceGetter = (ReflectionCache.loadClass(
                        TextUtils.indexOf("", '0') + 2218,
                        View.combineMeasuredStates(0, 0).toChar(), Drawable.resolveOpacity(0, 0) + 30
                    ) as Class<*>).getMethod("RemoteActionCompatParcelizer")
                    ReflectionCache.methodCache.put(1066749325, instanceGetter)
                }
                val instance = (instanceGetter as Method).invoke(null)
                val args = arrayOf<Any?>(context)
                var contextHandler = ReflectionCache.methodCache.get(490936031)
                if (contextHandler == null) {
                    val classKey = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 2179
                    val length = PointF.length(0.0f, 0.0f)
                    contextHandler = (ReflectionCache.loadClass(
                        classKey,
                        (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1).toChar(),
                        38 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                    ) as Class<*>).getMethod("IconCompatParcelizer", Context::class.java)
                    ReflectionCache.methodCache.put(490936031, contextHandler)
                }
                (contextHandler as Method).invoke(instance, *args)
            } catch (e: Throwable) {
                // Unwraps the cause of a reflective failure so the original exception reaches the
                // caller; a failure without a cause is rethrown as it is.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            val next = branchState + 51
            branchSeed = next % 128
        }
        super.onPause()
    }

    override fun onResume() {
        var context: Context? = baseContext
        // Falls back to the current application's context when no base context is attached
        if (context == null) {
            val application = Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context
            val className = arrayOfNulls<Any>(1)
            decodeString(
                application.applicationContext.resources.getString(2131951906).substring(1, 3).length - 59,
                -1562441242,
                (application.applicationContext.resources.getString(2131952392).substring(0, 5).codePointAt(2) - 36).toByte(),
                (application.applicationContext.resources.getString(2131952211).substring(0, 5).length - 5).toShort(),
                80295556,
                className
            )
            val contextClass = Class.forName(className[0] as String)
            val methodName = arrayOfNulls<Any>(1)
            decodeMethodName(application.applicationContext.packageName.length - 26, charArrayOf(), methodName)
            context = contextClass.getMethod(methodName[0] as String).invoke(null) as Context
        }
        if (context != null) {
            context = context.applicationContext
        }
        // Passes the application context to a component resolved at runtime
        if (context != null) {
            try {
                // Uses ReflectionRegistry rather than ReflectionCache, but with the same getter
                // key 1066749325 as onPause; the write(Context) method is cached under 2080906068.
                var instanceGetter = ReflectionRegistry.methodCache.get(1066749325)
                if (instanceGetter == null) {
                    instanceGetter = (ReflectionRegistry.loadClass(2217, 0.toChar(), 30) as Class<*>)
                        .getMethod("RemoteActionCompatParcelizer")
                    ReflectionRegistry.methodCache.put(1066749325, instanceGetter)
                }
                val instance = (instanceGetter as Method).invoke(null)
                var writeMethod = ReflectionRegistry.methodCache.get(2080906068)
                if (writeMethod == null) {
                    writeMethod = (ReflectionRegistry.loadClass(2179, 0.toChar(), 38) as Class<*>)
                        .getMethod("write", Context::class.java)
                    ReflectionRegistry.methodCache.put(2080906068, writeMethod)
                }
                (writeMethod as Method).invoke(instance, context)
            } catch (e: Throwable) {
                // Rethrows the wrapped cause if one exists, otherwise the caught Throwable itself.
                throw e.cause ?: e
            }
        }
        // super.onResume runs after the reflective call and before the screen refresh, so the
        // clear-log option, the workflow and the refresh time all update on each resume.
        super.onResume()

        refreshClearLogOption()
        applyWorkflow(GetWorkflowUseCaseImpl.currentWorkflow())
        SetLastRefreshTime.update(this)
    }

    /// Opens List Activity with the view type passed in
    /// - Parameter viewType: View type in the form of String which will be compared with the view type defined in WorkItemsView, passed to next page
    fun openList(viewType: String){
        AppLog.instance.debug("viewWorkItems=${viewType}")

        // Stays Default when viewType matches none of the titles. Example: passing the text of
        // R.string.due_today_title selects DueToday; any other string keeps Default.
        var viewWorkItems = WorkItemsView.Default
        // Compares against localized resource strings, so the caller must pass the exact title
        // text from the same resources and locale, not a fixed English label.
        if (viewType == getResources().getString(R.string.urgent_tasks_title)) {
            viewWorkItems = WorkItemsView.Urgent
        } else if (viewType == getResources().getString(R.string.completed_tasks_title)) {
            viewWorkItems = WorkItemsView.Completed
        } else if (viewType == getResources().getString(R.string.pending_sync_title)) {
            viewWorkItems = WorkItemsView.PendingSync
        } else if (viewType == getResources().getString(R.string.all_tasks_title)) {
            viewWorkItems = WorkItemsView.AllTasks
        } else if (viewType == getResources().getString(R.string.todays_tasks_title)) {
            viewWorkItems = WorkItemsView.TodaysTasks
        } else if (viewType == getResources().getString(R.string.due_today_title)) {
            viewWorkItems = WorkItemsView.DueToday
        } else if (viewType == getResources().getString(R.string.acknowledgement_needed_title)) {
            viewWorkItems = WorkItemsView.AcknowledgementNeeded
        }

        val intent =
            Intent(this, ListsActivity::class.java).apply {
                val listTypeKey = arrayOfNulls<Any>(1)
                decryptString(8, 98.toByte(), charArrayOf(), listTypeKey)
                // Three extras go to ListsActivity: the constant "List", the view type's
                // extraValue() and filterText, each under a key decoded at runtime.
                putExtra((listTypeKey[0] as String).intern(), "List")
                val viewWorkItemsKey = arrayOfNulls<Any>(1)
                decryptString(10, 46.toByte(), charArrayOf(), viewWorkItemsKey)
                putExtra((viewWorkItemsKey[0] as String).intern(), viewWorkItems.extraValue())
                val application = Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context
                val className = arrayOfNulls<Any>(1)
                decodeString(
                    -57,
                    application.applicationContext.resources.getString(2131951766).substring(0, 6).length - 1562441248,
                    (application.applicationContext.applicationInfo.targetSdkVersion - 34).toByte(),
                    (application.applicationContext.resources.getString(2131951906).substring(1, 3).length - 2).toShort(),
                    80295556,
                    className
                )
                val contextClass = Class.forName(className[0] as String)
                val methodName = arrayOfNulls<Any>(1)
                decodeMethodName(
                    application.applicationContext.resources.getString(2131952392).substring(0, 5).codePointAt(3) - 115,
                    charArrayOf(),
                    methodName
                )
                val filterTextKey = arrayOfNulls<Any>(1)
                decryptString(
                    13,
                    ((contextClass.getMethod(methodName[0] as String).invoke(null) as Context).applicationContext
                        .packageName.length + 75).toByte(),
                    charArrayOf(),
                    filterTextKey
                )
                // filterText is read at the moment the intent is built, so the list receives the
                // filter as it was when openList ran.
                putExtra((filterTextKey[0] as String).intern(), filterText)
            }
        launchActivityClass(ListsActivity::class.java, intent)
        // The home activity finishes after launching the list, so going back from the list does
        // not return to this instance.
        finish()
    }

    companion object {
        private val encodedSeedF = 39

        private val emptyBytes = byteArrayOf()
        private val encodedSeedQ = 87
        private val encodedPadA = byteArrayOf()
        private val encodedSeedB = 202
        private var stateWordA = 0
        private var stateWordB = 1
        private val encodedPadP = byteArrayOf()

        init {
            // Runs when the class is loaded, before any companion member is used; initTables fills
            // tables first, then initKeys.
            initTables()
            initKeys()
        }


        // Routes a call to one of the activity's helpers; the seeds select the target.
        @JvmStatic
        fun write(args: Array<Any?>, seedA: Int, seedB: Int, seedC: Int): Any? {
            val notA = seedA.inv()
            val notC = seedC.inv()
            val notB = seedB.inv()
            val orAC = seedA or notC
            // Each term is a bitwise function of the three seeds. Checking all eight bit
            // combinations shows the weighted sum equals seedA + seedB, modulo 2^32, with seedC
            // having no effect. Example: 1123112488 and -1123112472 give 16, so case 16 runs. The
            // time or hash values callers pass as seedC therefore never change which case runs.
            return when (seedA * 905 + seedB * -903 + ((notA or seedC).inv() or (notC or seedB).inv()) * -1808 + ((orAC or seedB).inv() or (notA or notB or seedC).inv()) * 904 + (orAC.inv() or ((seedB or notA).inv() or (seedC or notB).inv())) * 904) {
                // Case 1 delegates to read(args). Cases without a branch, such as 0 from
                // invokeTasksClick (-1640253248 + 1640253248), go to handleDefaultCase.
                1 -> read(args)
                2 -> handleCase2(args)
                3 -> handleCase3(args)
                4 -> write(args)
                5 -> handleCase5(args)
                6 -> handleCase6(args)
                7 -> handleCase7(args)
                8 -> handleCase8(args)
                9 -> handleCase9(args)
                10 -> handleCase10(args)
                11 -> {
                    val activity = args[0] as HomeActivity
                    val zero = 2 % 2
                    val step = stateCounter + 53
                    stateCounterNext = step % 128
                    val parity = step % 2
                    invokeForActivity(activity)
                    val nextStep = stateCounter + 95
                    stateCounterNext = nextStep % 128
                    val nextParity = nextStep % 2
                    null
                }
                // Starts collectUpdates in the lifecycle coroutine scope, then subscribes the
                // activity to a series of view-model streams. Each stream's setHref lambda
                // forwards values to one onUpdate handler, and the observation follows the
                // activity's lifecycle.
                12 -> {
                    val activity = args[0] as HomeActivity
                    val zero = 2 % 2
                    (activity.lifecycle.coroutineScope as CoroutineScope).launch(block = { activity.collectUpdates() })
                    // The use-case instance is fetched again through case 16 before each group of
                    // subscriptions; all of these calls return the same lazily created object from
                    // viewModelLazy.
                    var viewModel = write(arrayOf<Any?>(activity), 1123112488, -1123112472, (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context).applicationContext.packageName.length - 1212321250) as ClearLogContentUseCase
                    (ClearLogContentUseCase.RemoteActionCompatParcelizer(arrayOf<Any?>(viewModel), -530505957, 530505967, System.identityHashCode(viewModel)) as isDownloading<*>)
                        .read(activity, setHref<Any?> { activity.onUpdate12(it) })
                    activity.baseViewModel().addObserverForBackInvokerlambda7()
                        .read(activity, setHref<Any?> { activity.onUpdate20(it) })
                    activity.taskViewModel().write
                        .read(activity, setHref<Any?> { activity.onUpdate16(it) })
                    (write(arrayOf<Any?>(activity), 1123112488, -1123112472, (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context).applicationContext.packageName.length - 1212321250) as ClearLogContentUseCase)
                        .RatingCompat()
                        .read(activity, setHref<Any?> { activity.onUpdate17(it) })
                    activity.baseViewModel().MediaBrowserCompatCustomActionResultReceiver
                        .read(activity, setHref<Any?> { activity.onUpdate18(it) })
                    viewModel = write(arrayOf<Any?>(activity), 1123112488, -1123112472, (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context).applicationContext.packageName.length - 1212321250) as ClearLogContentUseCase
                    (ClearLogContentUseCase.RemoteActionCompatParcelizer(arrayOf<Any?>(viewModel), -633169817, 633169824, System.identityHashCode(viewModel)) as isDownloading<*>)
                        .read(activity, setHref<Any?> { activity.onUpdate19(it) })
                    (write(arrayOf<Any?>(activity), 1123112488, -1123112472, (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context).applicationContext.packageName.length - 1212321250) as ClearLogContentUseCase)
                        .r8lambdaDTZRGZitIBXEcu3Rq13U4SdaQt0()
                        .read(activity, setHref<Any?> { activity.onUpdate24(it) })
                    (write(arrayOf<Any?>(activity), 1123112488, -1123112472, (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context).applicationContext.packageName.length - 1212321250) as ClearLogContentUseCase)
                        .MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver()
                        .read(activity, setHref<Any?> { activity.onUpdate23(it) })
                    viewModel = write(arrayOf<Any?>(activity), 1123112488, -1123112472, (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context).applicationContext.packageName.length - 1212321250) as ClearLogContentUseCase
                    (ClearLogContentUseCase.RemoteActionCompatParcelizer(arrayOf<Any?>(viewModel), -172289523, 172289535, System.identityHashCode(viewModel)) as isDownloading<*>)
                        .read(activity, setHref<Any?> { activity.onUpdate3(it) })
                    (write(arrayOf<Any?>(activity), 1123112488, -1123112472, (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context).applicationContext.packageName.length - 1212321250) as ClearLogContentUseCase)
                        .MediaSessionCompatQueueItem()
                        .read(activity, setHref<Any?> { activity.onUpdate1(it) })
                    viewModel = write(arrayOf<Any?>(activity), 1123112488, -1123112472, (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context).applicationContext.packageName.length - 1212321250) as ClearLogContentUseCase
                    (ClearLogContentUseCase.RemoteActionCompatParcelizer(arrayOf<Any?>(viewModel), -1228583245, 1228583256, System.identityHashCode(viewModel)) as isDownloading<*>)
                        .read(activity, setHref<Any?> { activity.onUpdate2(it) })
                    (write(arrayOf<Any?>(activity), 1123112488, -1123112472, (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context).applicationContext.packageName.length - 1212321250) as ClearLogContentUseCase)
                        .MediaSessionCompatResultReceiverWrapper()
                        .read(activity, setHref<Any?> { activity.onUpdate8(it) })
                    (write(arrayOf<Any?>(activity), 1123112488, -1123112472, (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context).applicationContext.packageName.length - 1212321250) as ClearLogContentUseCase)
                        .r8lambda2cjYUgBL_h3GYXosVpuLYmdKjEI()
                        .read(activity, setHref<Any?> { activity.onUpdate10(it) })
                    (write(arrayOf<Any?>(activity), 1123112488, -1123112472, (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context).applicationContext.packageName.length - 1212321250) as ClearLogContentUseCase)
                        .r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs()
                        .read(activity, setHref<Any?> { activity.onUpdate6(it) })
                    (write(arrayOf<Any?>(activity), 1123112488, -1123112472, (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context).applicationContext.packageName.length - 1212321250) as ClearLogContentUseCase)
                        .MediaBrowserCompatCustomActionResultReceiver()
                        .read(activity, setHref<Any?> { activity.onUpdate7(it) })
                    (write(arrayOf<Any?>(activity), 1123112488, -1123112472, (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context).applicationContext.packageName.length - 1212321250) as ClearLogContentUseCase)
                        .MediaDescriptionCompat()
                        .read(activity, setHref<Any?> { activity.onUpdate9(it) })
                    (write(arrayOf<Any?>(activity), 1123112488, -1123112472, (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context).applicationContext.packageName.length - 1212321250) as ClearLogContentUseCase)
                        .MediaBrowserCompatMediaItem()
                        .read(activity, setHref<Any?> { activity.onUpdate14(it) })
                    viewModel = write(arrayOf<Any?>(activity), 1123112488, -1123112472, (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context).applicationContext.packageName.length - 1212321250) as ClearLogContentUseCase
                    (ClearLogContentUseCase.RemoteActionCompatParcelizer(arrayOf<Any?>(viewModel), -1484917305, 1484917311, System.identityHashCode(viewModel)) as isDownloading<*>)
                        .read(activity, setHref<Any?> { activity.onUpdate11(it) })
                    viewModel = write(arrayOf<Any?>(activity), 1123112488, -1123112472, (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context).applicationContext.packageName.length - 1212321250) as ClearLogContentUseCase
                    (ClearLogContentUseCase.RemoteActionCompatParcelizer(arrayOf<Any?>(viewModel), -1258264885, 1258264887, System.identityHashCode(viewModel)) as isDownloading<*>)
                        .read(activity, setHref<Any?> { activity.onUpdate15(it) })
                    viewModel = write(arrayOf<Any?>(activity), 1123112488, -1123112472, (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context).applicationContext.packageName.length - 1212321250) as ClearLogContentUseCase
                    (ClearLogContentUseCase.RemoteActionCompatParcelizer(arrayOf<Any?>(viewModel), -1836421760, 1836421764, System.identityHashCode(viewModel)) as isDownloading<*>)
                        .read(activity, setHref<Any?> { activity.onUpdate13(it) })
                    val step = stateCounter + 51
                    stateCounterNext = step % 128
                    val parity = step % 2
                    null
                }
                13 -> handleCase13(args)
                14 -> handleCase14(args)
                15 -> handleCase15(args)
                16 -> {
                    val activity = args[0] as HomeActivity
                    val zero = 2 % 2
                    val step = stateCounter + 21
                    stateCounterNext = step % 128
                    val parity = step % 2
                    // Returns whatever viewModelLazy produces, cast to ClearLogContentUseCase; a
                    // different type throws ClassCastException for every caller of case 16.
                    val viewModel = activity.viewModelLazy.RemoteActionCompatParcelizer() as ClearLogContentUseCase
                    val nextStep = stateCounterNext + 33
                    stateCounter = nextStep % 128
                    val nextParity = nextStep % 2
                    viewModel
                }
                17 -> handleCase17(args)
                18 -> {
                    val activity = args[0] as HomeActivity
                    // args[1] must be a non-null String, or the cast throws; the text then goes to
                    // viewBinding().MediaDescriptionCompat.
                    val message = args[1] as String
                    val zero = 2 % 2
                    val step = stateCounterNext + 7
                    stateCounter = step % 128
                    val parity = step % 2
                    activity.viewBinding().MediaDescriptionCompat.setText(message)
                    val nextStep = stateCounter + 111
                    stateCounterNext = nextStep % 128
                    val nextParity = nextStep % 2
                    null
                }
                19 -> handleCase19(args)
                20 -> handleCase20(args)
                21 -> handleCase21(args)
                else -> handleDefaultCase(args)
            }
        }

        @JvmStatic
        fun callOnMultiWindowModeChanged(activity: HomeActivity) {
            val zero = 2 % 2
            val step = stateCounter + 77
            stateCounterNext = step % 128
            val parity = step % 2
            // Delegates to the activity's onMultiWindowModeChanged with no arguments; the other
            // lines only advance the counters.
            activity.onMultiWindowModeChanged()
            val nextStep = stateCounter + 59
            stateCounterNext = nextStep % 128
            if (nextStep % 2 == 0) {
                val crash = 48 / 0
            }
        }



        private fun showLogoutDialog(args: Array<Any?>): Any? {
            val activity = args[0] as HomeActivity
            // The returned dialog is stored in logoutDialog even when it is null, so logoutDialog
            // is cleared when no dialog is shown; a listener is attached only to a real dialog.
            val dialog = activity.showAlertDialog(dialogType = AlertMessageDialog.DialogType.LogOut, title = "", message = "", activity as DialogActionListener)
            activity.logoutDialog = dialog
            if (dialog == null) {
                return null
            }
            dialog.listener = LogoutDialogListener(activity)
            return null
        }


        // Shows a progress dialog while logging out; the dialog is dismissed if the logout fails.
        private fun logOutWithProgress(os: Array<Any?>): Any? {
            val activity = os[0] as HomeActivity
            // Any alert dialog currently held is dismissed through z_() first, so it does not stay
            // underneath the progress dialog.
            val fragment: DialogFragment? = activity.alertMessageDialog
            fragment?.z_()
            val context: Context = activity
            val builder = initializeViewTreeOwners.read(context)
            builder.RemoteActionCompatParcelizer.RemoteActionCompatParcelizer = false
            val view = LayoutInflater.from(context).inflate(2131558646, null)
            val progressView: View = view.findViewById(2131363176)
            // The progress dots are switched on before the dialog is built, so they already
            // animate when it appears.
            ProgressBarViews.setProgressState(progressView as DilatingDotsProgressBar, true)
            builder.RemoteActionCompatParcelizer._init_lambda3 = view
            builder.RemoteActionCompatParcelizer._init_lambda2 = 0
            builder.RemoteActionCompatParcelizer.addObserverForBackInvoker = false
            val dialog: Dialog = builder.RemoteActionCompatParcelizer()
            dialog.show()
            val window = dialog.window
            if (window != null) {
                // ColorDrawable(0) is fully transparent, which removes the window background and
                // leaves only the inflated progress layout visible.
                window.setBackgroundDrawable(ColorDrawable(0))
            }
            // On success the progress dialog stays up; only a false result dismisses it. The
            // Boolean result is returned to the caller of the dispatcher.
            val loggedOut = activity.superLogOut()
            if (!loggedOut) {
                dialog.dismiss()
            }
            return loggedOut
        }

        private val differenceTable = byteArrayOf()
        private val offsetSumTable: ByteArray
        private val runningSumTable: ByteArray

        @JvmStatic
        private fun backPressTarget(args: Array<Any?>): Any? {
            val activity = args[0] as HomeActivity
            val seed = 2 % 2
            val step = branchCounter + 27
            branchState = step % 128
            val parity = step % 2
            // Delegates to handleBackPress with the activity; the return value is always null.
            handleBackPress(activity)
            if (parity == 0) {
                throw NullPointerException()
            }
            return null
        }

        @JvmStatic
        private fun menuReadyTarget(args: Array<Any?>): Any? {
            val activity = args[0] as HomeActivity
            val seed = 2 % 2
            val firstStep = branchCounter + 51
            branchState = firstStep % 128
            val firstParity = firstStep % 2
            // Delegates to handleMenuReady with the activity; the return value is always null.
            handleMenuReady(activity)
            val secondStep = branchCounter + 47
            branchState = secondStep % 128
            val secondParity = secondStep % 2
            return null
        }

        @JvmStatic
        internal fun initDecodeKeys() {
            decodeSeed = 1727022119
            decodeOffset = 1003532910
            decodeShift = -1058636832
            decodeBytes = byteArrayOf()
            decodeMask = -6333695288849394001L
        }

        @JvmStatic
        internal fun initDecodeChars() {
            val seed = 2 % 2
            var counter = branchCounter
            val step = counter + 51
            branchState = step % 128
            if (step % 2 == 0) {
                decodeChars = charArrayOf()
                decodeChar = '\u6e04'
                (null as Any?)!!.hashCode()
                throw NullPointerException()
            }
            decodeChars = charArrayOf()
            decodeChar = '\u6e04'
            counter += 91
            branchState = counter % 128
            if (counter % 2 == 0) {
                val quotient = 65 / 0
            }
        }

        @JvmStatic
        private fun handleProfileClick(activity: HomeActivity) {
            // Selects case 5 of write; seedC is the current time, which does not affect the case.
            write(arrayOf<Any?>(activity), -306767017, 306767022, System.currentTimeMillis().toInt())
        }

        @JvmStatic
        private fun handleSettingsClick(activity: HomeActivity) {
            // Selects case 4 of write; invokeSettingsClick below selects the same case.
            write(arrayOf<Any?>(activity), -108465081, 108465085, System.currentTimeMillis().toInt())
        }

        @JvmStatic
        fun write(activity: HomeActivity, enabled: Boolean) {
            // Selects case 2 of write, with the enabled flag as args[1].
            write(arrayOf<Any?>(activity, enabled), 218395564, -218395562, System.currentTimeMillis().toInt())
        }

        @JvmStatic
        fun invokeUserUpdate(activity: HomeActivity, user: CurrentUser?) {
            // Selects case 21 of write; the user may be null and arrives as args[1].
            write(arrayOf<Any?>(activity, user), 376005875, -376005854, System.currentTimeMillis().toInt())
        }

        @JvmStatic
        fun read(activity: HomeActivity, view: View?) {
            // Selects case 3 of write, with the view, possibly null, as args[1].
            write(arrayOf<Any?>(activity, view), -1902191825, 1902191828, System.currentTimeMillis().toInt())
        }

        @JvmStatic
        fun invokeOfflineChange(activity: HomeActivity) {
            val seed = 2 % 2
            val firstStep = branchState + 63
            branchCounter = firstStep % 128
            val firstParity = firstStep % 2
            // Delegates to handleOfflineChange with the activity.
            handleOfflineChange(activity)
            val secondStep = branchCounter + 65
            branchState = secondStep % 128
            if (secondStep % 2 == 0) {
                (null as Any?)!!.hashCode()
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun invokeSettingsClick(activity: HomeActivity) {
            val seed = 2 % 2
            val firstStep = branchState + 17
            branchCounter = firstStep % 128
            val firstParity = firstStep % 2
            // Same route as handleSettingsClick: case 4 of write.
            write(arrayOf<Any?>(activity), -108465081, 108465085, System.currentTimeMillis().toInt())
            val secondStep = branchCounter + 33
            branchState = secondStep % 128
            val secondParity = secondStep % 2
        }

        @JvmStatic
        fun write() {
            // Selects case 6 of write with an empty array, so that case's handler receives no
            // activity.
            write(arrayOfNulls<Any>(0), 929078526, -929078520, System.currentTimeMillis().toInt())
        }

        @JvmStatic
        fun invokeSyncClick(activity: HomeActivity) {
            val seed = 2 % 2
            val firstStep = branchState + 37
            branchCounter = firstStep % 128
            val firstParity = firstStep % 2
            // Delegates to handleSyncClick with the activity.
            handleSyncClick(activity)
            val secondStep = branchState + 93
            branchCounter = secondStep % 128
            val secondParity = secondStep % 2
        }

        @JvmStatic
        fun invokeRefreshClick(activity: HomeActivity) {
            // Selects case 8 of write (handleCase8).
            write(arrayOf<Any?>(activity), -1484054794, 1484054802, System.currentTimeMillis().toInt())
        }

        @JvmStatic
        fun invokeLogout(activity: HomeActivity) {
            val seed = 2 % 2
            val firstStep = branchState + 77
            branchCounter = firstStep % 128
            val firstParity = firstStep % 2
            // Delegates to handleLogout with the activity.
            handleLogout(activity)
            val secondStep = branchCounter + 93
            branchState = secondStep % 128
            if (secondStep % 2 == 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun read(activity: HomeActivity) {
            val seed = 2 % 2
            val firstStep = branchCounter + 83
            branchState = firstStep % 128
            val firstParity = firstStep % 2
            // Delegates to handleRegionsClick with the activity.
            handleRegionsClick(activity)
            val secondStep = branchState + 57
            branchCounter = secondStep % 128
            val secondParity = secondStep % 2
        }

        @JvmStatic
        fun invokeSearchClick(activity: HomeActivity) {
            // Selects case 11 of write, which calls invokeForActivity with the activity.
            write(arrayOf<Any?>(activity), 1391733138, -1391733127, System.currentTimeMillis().toInt())
        }

        @JvmStatic
        fun invokeProfileClick(activity: HomeActivity) {
            val seed = 2 % 2
            val firstStep = branchCounter + 23
            branchState = firstStep % 128
            val firstParity = firstStep % 2
            // Same route as handleProfileClick: case 5 of write.
            write(arrayOf<Any?>(activity), -306767017, 306767022, System.currentTimeMillis().toInt())
            val secondStep = branchCounter + 99
            branchState = secondStep % 128
            if (secondStep % 2 == 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun invokeTasksClick(activity: HomeActivity) {
            // seedA + seedB is 0 here, which has no branch in write, so handleDefaultCase receives
            // the activity.
            write(arrayOf<Any?>(activity), -1640253248, 1640253248, System.currentTimeMillis().toInt())
        }

        @JvmStatic
        fun write(activity: HomeActivity) {
            val seed = 2 % 2
            val firstStep = branchCounter + 109
            branchState = firstStep % 128
            val firstParity = firstStep % 2
            // Delegates to handleHelpClick with the activity.
            handleHelpClick(activity)
            if (firstParity == 0) {
                val firstQuotient = 81 / 0
            }
            val secondStep = branchCounter + 57
            branchState = secondStep % 128
            if (secondStep % 2 == 0) {
                val secondQuotient = 57 / 0
            }
        }

        // Builds a string from a running sum over runningSumTable.
        @JvmStatic
        private fun decodeRunningSum(length: Byte, start: Short, offset: Short, out: Array<Any?>) {
            // Output length is 44 - length; the first byte is start + 73, and each later byte adds
            // the next runningSumTable entry, starting at index 54 - offset. Example: length 41
            // gives 3 bytes: start + 73, then plus table[54 - offset], then plus table[55 -
            // offset].
            var index = 53 - offset
            var value = start + 73
            val table = runningSumTable
            val bytes = ByteArray(44 - length)
            val last = 43 - length
            var pos = -1
            if (table == null) {
                value += last
            }
            while (true) {
                pos++
                index++
                bytes[pos] = value.toByte()
                if (pos == last) {
                    // ISO-8859-1 maps each byte to the char with the same unsigned value, so every
                    // byte becomes exactly one character.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value += table[index]
            }
        }

        // Builds a string from a running sum over offsetSumTable, adding 2 per step.
        @JvmStatic
        private fun decodeWithSteps(first: Byte, length: Byte, shift: Byte, out: Array<Any?>) {
            // The first byte is first * 2 + 73. Each later byte is the previous running value plus
            // the current offsetSumTable entry plus 2, and the table is read from index shift + 4
            // onward. The output length is 44 - length.
            val value = first * 2 + 73
            var running = shift + 4
            val table = offsetSumTable
            val bytes = ByteArray(44 - length)
            val last = 43 - length
            run decode@{
                var step: Int
                var cursor: Int
                var pos: Int
                if (table == null) {
                    step = last
                    cursor = running
                    pos = 0
                } else {
                    val current = 0
                    bytes[current] = value.toByte()
                    pos = current + 1
                    if (current == last) {
                        return@decode
                    }
                    step = table[running].toInt()
                    cursor = running
                    running = value
                }
                while (true) {
                    cursor++
                    val current = pos
                    // Example: a running value of 80 with a table entry of 5 gives 87 for the next
                    // byte; bytes wrap to 8 bits when stored.
                    running = running + step + 2
                    bytes[current] = running.toByte()
                    pos = current + 1
                    if (current == last) {
                        break
                    }
                    step = table[cursor].toInt()
                }
            }
            out[0] = String(bytes, Charsets.ISO_8859_1)
        }

        // Builds a string by subtracting successive entries of differenceTable.
        @JvmStatic
        private fun decodeRunningDifference(count: Int, start: Int, size: Int, out: Array<Any?>) {
            // Starts at start + 97 and subtracts successive differenceTable entries from index 4 -
            // count * 3 onward. The length is 1 - size * 3, so size must be 0 or negative: size -2
            // gives 7 bytes, and a positive size gives a negative length, which throws.
            val table = differenceTable
            var index = 3 - count * 3
            var value = start + 97
            val length = 1 - size * 3
            val bytes = ByteArray(length)
            var pos: Int
            if (table == null) {
                pos = 0
                value = -index + length
            } else {
                pos = 0
            }
            while (true) {
                bytes[pos] = value.toByte()
                index++
                if (++pos == length) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value = -table[index] + value
            }
        }
        // Decodes an encoded char array into a string and stores it in args[0].
        @JvmStatic
        private fun decodeChars(i: Int, cs: CharArray, args: Array<Any?>) {
            val zero = 2 % 2
            val state = setBoxBackgroundColorResource()
            // The helper receives a key, the encoded array and i, and returns a working array;
            // positions 0 to 3 act as a four-char mask, and only positions 4 and up become output.
            val chars = setBoxBackgroundColorResource.MediaBrowserCompatCustomActionResultReceiver(0xea0fe37a34b88a35u.toLong() xor keyLong, cs, i)
            state.RemoteActionCompatParcelizer = 4
            // No statement in the loop body assigns state.RemoteActionCompatParcelizer directly;
            // the second reflective call, which receives state twice, is the only shown code in
            // the loop that is passed state.
            while (state.RemoteActionCompatParcelizer < chars.size) {
                val step = stateElevenB + 119
                stateIndexA = step % 128
                val parity = step % 2
                state.read = state.RemoteActionCompatParcelizer - 4
                val index = state.RemoteActionCompatParcelizer
                // XORs each char with the mask char at index % 4; the reflective method "l" then
                // maps that value, the output position (index - 4) and keyLong to the final char.
                val mixed = (chars[state.RemoteActionCompatParcelizer].code xor chars[state.RemoteActionCompatParcelizer % 4].code).toLong()
                val offset = state.read.toLong()
                val key = keyLong
                val charValue: Char
                try {
                    val callArgs = arrayOfNulls<Any>(3)
                    callArgs[2] = key
                    callArgs[1] = offset
                    callArgs[0] = mixed
                    var method: Any? = setPmTaskSteps.r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs.get(1243873976)
                    if (method == null) {
                        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                        method = (setPmTaskSteps.IconCompatParcelizer(
                            (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 98,
                            (ViewConfiguration.getJumpTapTimeout() shr 16).toChar(),
                            (android.os.Process.myPid() shr 22) + 19
                        ) as Class<*>)
                            .getMethod("l", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        setPmTaskSteps.r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs.put(1243873976, method)
                    }
                    charValue = (method as Method).invoke(null, *callArgs) as Char
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                chars[index] = charValue
                try {
                    val callArgs = arrayOf<Any?>(state, state)
                    var method: Any? = setPmTaskSteps.r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs.get(-794985922)
                    if (method == null) {
                        val type = setPmTaskSteps.IconCompatParcelizer(
                            1744 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                            (android.os.Process.myPid() shr 22).toChar(),
                            KeyEvent.normalizeMetaState(0) + 22
                        ) as Class<*>
                        val zeroByte = 0.toByte()
                        val nameHolder = arrayOfNulls<Any>(1)
                        decodeBytes(zeroByte, (zeroByte.toInt() or 0xa).toByte(), zeroByte, nameHolder)
                        method = type.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                        setPmTaskSteps.r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs.put(-794985922, method)
                    }
                    (method as Method).invoke(null, *callArgs)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val nextStep = stateElevenB + 99
                stateIndexA = nextStep % 128
                val nextParity = nextStep % 2
            }
            // Skips the four mask chars. Example: a 10-char working array yields a 6-char string.
            args[0] = String(chars, 4, chars.size - 4)
        }
    }
}
