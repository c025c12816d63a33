/*
 * Drives a tabbed list screen. ListsActivity puts one list fragment per allowed module into
 * insertion-ordered maps, pages them with a ViewPager2 adapter, and wires the filter bar, search
 * field and header buttons to handlers. User actions call FilterLauncher, start detail or filter
 * activities whose extra keys are decoded at runtime, or go through the companion's dispatch,
 * which picks a handler from three integers and gets an argument array with the activity in slot
 * 0. The application context is reached again and again by reflection on
 * ActivityThread.currentApplication, and decoded class and method names are cached in
 * ReflectionCache or EncodedClassLoader.methodCache. In attachBaseContext a stored table is reused
 * or rebuilt by timestamp, two values from it are compared, and a mismatch is reported before the
 * method throws.
 */
package com.branedex.prism1.phoenix.core.buildingTaskList.view

import timber.log.Timber

// The members of ListsActivity that stay out of the build (this piece stays on pending.txt): each calls a
// decoder that the tree lacks (decodeChars, decryptString, decryptText, decodeName, ...), or is a member
// whose slices' names and types are nowhere in the tree. The built members are in ListsActivity.kt.

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Base64
import android.view.View
import android.view.ViewConfiguration
import com.branedex.prism1.phoenix.core.view.activities.BarcodeScannerActivity
import com.branedex.prism1.phoenix.core.view.activities.BaseOfflineTaskActivity
import com.branedex.prism1.phoenix.core.view.fragments.AllAssigneesFragmentPlus
import com.branedex.prism1.phoenix.core.view.fragments.AllCompaniesFragment
import com.branedex.prism1.phoenix.core.view.fragments.AllStatusFragment
import com.branedex.prism1.phoenix.core.view.fragments.FiltersListFragment
import o.getActivityResultRegistry
import shared.ActivityListBinding
import shared.AppLogger
import shared.BindingDelegate
import shared.EquipmentListCallback
import shared.FiltersResult
import shared.InspectionListCallback
import shared.ListTransformer
import shared.ListsDataSource
import shared.PmTaskListCallback
import shared.SavedFilterCallback
import shared.SortCallback
import shared.TaskListCallback
import java.nio.charset.StandardCharsets
import java.util.LinkedHashMap
import kotlin.reflect.KProperty
import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.util.TypedValue
import android.view.KeyEvent
import com.branedex.kmm.common.DueDate
import com.branedex.kmm.core.interfaces.data.CurrentUser
import com.branedex.kmm.core.interfaces.data.customobjects.savefilters.SaveFilterObj
import com.branedex.prism1.phoenix.core.view.activities.BuildingListSelectorActivity
import java.lang.reflect.Method
import shared.ApiClient
import shared.CipherState
import o.DeleteMarkupLocationUseCase
import o.GetLogContentUseCaseImpl
import shared.ListFilter
import o.PatchPmStepUseCaseImpl
import o.ReflectionCache
import android.graphics.PointF
import android.os.SystemClock
import org.koin.android.ext.android.get
import shared.LazyViewModel
import shared.ListsScreenState
import shared.ResultContracts
import shared.ResultLauncher
import android.os.Bundle
import android.widget.ExpandableListView
import com.branedex.kmm.core.domain.config.PermissionsManager
import com.branedex.kmm.network.model.WorkOrderModel
import java.lang.reflect.InvocationTargetException
import shared.FilterLauncher
import o.FormEntityFactory
import shared.ListsDelegate
import shared.ModuleItem
import o.ReadingParams
import shared.VisibilityMapper
import android.view.Gravity
import com.branedex.prism1.phoenix.R
import o.CostScope
import o.DeviceScope
import common.FilterType
import o.InspectionMainFormIdScope
import o.InspectionQuestionIdScope
import o.InteractedAtScope
import common.ListTextFormatter
import common.ResourceTypes
import common.SelectedItemsStore
import android.text.Editable
import com.branedex.prism1.phoenix.core.view.activities.FilterActivity
import o.AuthImpersonateUseCase
import o.CurrencyScope
import o.FloorIdScope
import common.ForceRefreshListener
import o.FromCacheScope
import o.GroupByScope
import o.IdsScope
import o.IgnoreTagScope
import common.LaunchResult
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import o.BuildingListViewModel
import o.ListsBinding
import o.Refreshable
import o.ViewUtils
import android.graphics.ImageFormat
import android.text.AndroidCharacter
import android.widget.LinearLayout
import o.FloorPlanIdScope
import o.UnRegisterDeviceUseCaseImpl
import o.UpdateWorkflowStatusUseCaseImpl
import o.AddWorkOrderUseCaseImplinvoke1
import o.ApiModuleKtapiModule126
import o.FilterFormatter
import o.GetWorkflowUseCase
import o.WOUpdateAssigneeUseCaseImplinvoke1
import o.transforms
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import o.CarouselViewSwipeTask
import o.EquipmentIdScope
import o.FileNameScope
import o.FormEntityCompanion
import o.UserUseCaseModuleKtuserUseCaseModule13
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import com.branedex.kmm.core.global.ModuleType
import common.ColorHelper
import common.LocationMarkupPage
import o.ReportedByUserParams
import o.SyncTaskUseCaseImpl
import common.WindowModeListener
import common.getStringRes
import android.view.MotionEvent
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import o.CountEquipmentsUseCaseImpl
import common.DateTimePatterns
import o.GetTaskListUseCase
import com.branedex.kmm.core.interfaces.data.BusinessObject
import com.branedex.kmm.core.interfaces.data.Inspection
import com.branedex.kmm.core.interfaces.data.SimplePerson
import com.branedex.kmm.core.interfaces.data.WorkOrder
import com.branedex.prism1.phoenix.core.inspection.view.InspectionDetailsActivity
import com.branedex.prism1.phoenix.core.view.activities.HomeActivity
import java.io.Serializable
import o.AddWorkOrderUseCase
import o.ResultRegistry
import android.graphics.Rect
import android.telephony.cdma.CdmaCellLocation
import com.branedex.kmm.core.service.KmmKvaultServiceUtils
import com.branedex.prism1.phoenix.core.view.activities.CreateEquipmentActivity
import com.google.android.material.floatingactionbutton.FloatingActionButton
import o.DeleteScope
import common.FilterNavigation
import o.GetWorkflowUseCaseImpl
import com.branedex.prism1.phoenix.core.allFilters.view.IssueTypeFilterFragment
import com.branedex.prism1.phoenix.core.allFilters.view.PropertiesFilterFragment
import common.ListUtils
import common.PropertyFilterStore
import android.graphics.drawable.Drawable
import android.widget.Toast
import com.branedex.prism1.phoenix.core.view.activities.BaseActivity
import shared.CheckEvent
import shared.EncodedClassLoader
import shared.MismatchCheckEvent
import com.branedex.prism1.phoenix.core.datalayer.entity.FilteringEntity
import com.google.android.material.tabs.TabLayout
import shared.ListSelection
import shared.ListTransforms
import shared.ListsUiState
import shared.ListsViewModel
import shared.ListsCoordinator
import shared.ListsSnapshot

/**
 * Implements the listener and callback interfaces of the list fragments, filter dialogs and search
 * field, so each of those parts calls straight back into this activity. The TextWatcher interface
 * is what lets addTextChangedListener(this) in setupListeners send every keystroke to
 * beforeTextChanged and onTextChanged.
 */
class ListsActivity : BaseOfflineTaskActivity(),
    FiltersListFragment.Listener, TaskListCallback,
    InspectionListCallback, EquipmentListCallback, TextWatcher,
    PmTaskListCallback,
    AllAssigneesFragmentPlus.Listener,
    AllStatusFragment.Listener,
    SavedFilterCallback,
    SortCallback,
    AllCompaniesFragment.Listener {
    private var dataSource: ListsDataSource? = null
    /**
     * Holds the inflated ActivityListBinding. The binding property reads through this delegate and
     * writes into it, rather than keeping a backing field of its own.
     */
    private val bindingDelegate: BindingDelegate
    private val primary: ListTransformer
    /**
     * Insertion-ordered map from tab key to list fragment. listFragments, tabFragments, fragments,
     * fragmentsByName, fragmentsByTag and groupFragments are each built as a new LinkedHashMap, so
     * a fragment put into one of them is not seen through the others. populateTabs fills
     * tabFragments, setupPager reads fragmentsByName and refreshKeyForTag reads fragmentsByTag.
     */
    private val listFragments = LinkedHashMap<String, GroupByContentListFragment<*, *, *>>()
    private val secondary: ListTransformer
    private var scanLauncher: getActivityResultRegistry<Intent>? = null
    private var filtersLauncher: getActivityResultRegistry<Intent>? = null
    /**
     * Resolves the binding through bindingDelegate, using a KProperty taken from the companion's
     * properties array. The companion init fills that array after its decoder set-up calls. Each
     * read also advances stateA and stateB modulo 128.
     */
    private var binding: ActivityListBinding
        get() {
            val tick = stateA + 31
            stateB = tick % 128
            val delegate: BindingDelegate
            val property: KProperty<*>
            if (tick % 2 == 0) {
                delegate = bindingDelegate
                property = properties[1]
            } else {
                delegate = bindingDelegate
                property = properties[0]
            }
            val listBinding = delegate.getValue(this, property) as ActivityListBinding
            val tickEnd = stateB + 77
            stateA = tickEnd % 128
            if (tickEnd % 2 != 0) {
                throw NullPointerException()
            }
            return listBinding
        }
        set(value) {
            // Writes the new binding straight into bindingDelegate.binding, so later reads through
            // the getter resolve against it.
            val tick = stateA + 41
            stateB = tick % 128
            val parity = tick % 2
            bindingDelegate.binding = value
            val tickEnd = stateA + 51
            stateB = tickEnd % 128
            if (tickEnd % 2 == 0) {
                throw NullPointerException()
            }
        }
    // Base64-decodes the input and XORs its bytes, read back to front, with xorByte.
    private fun decodeString(encoded: String, out: Array<Any?>) {
        // The input must be valid Base64 for flag 0. Invalid input makes Base64.decode throw
        // IllegalArgumentException before out is touched. An empty input decodes to zero bytes and
        // yields an empty string.
        val tick = stateA + 75
        stateB = tick % 128
        val parity = tick % 2
        val bytes = Base64.decode(encoded, 0)
        val result = ByteArray(bytes.size)
        var index = 0
        while (index < bytes.size) {
            val step = stateA + 7
            stateB = step % 128
            if (step % 2 == 0) {
                result[index] = ((bytes[bytes.size shr index].toInt()) xor xorByte.toInt()).toByte()
                index += 118
                continue
            }
            // Worked example for this path: with four decoded bytes, index 0 reads bytes[3], index
            // 1 reads bytes[2], and so on, each XORed with xorByte. The output is the reversed
            // input after the XOR.
            result[index] = ((bytes[bytes.size - index - 1].toInt()) xor xorByte.toInt()).toByte()
            index++
        }
        // The result bytes are read as UTF-8 and returned through the single slot out[0]. Every
        // decoder in this class uses this one-element out-array convention.
        out[0] = String(result, StandardCharsets.UTF_8)
    }
    private var apiClient: ApiClient? = null
    private val patchPmStepUseCase: PatchPmStepUseCaseImpl
    private var screenState: ListsScreenState? = null
    /**
     * Three PatchPmStepUseCaseImpl fields are built with different constructor arguments: this one
     * gets the activity, progressAction gets null and patchPmStep gets no argument. They are three
     * separate instances.
     */
    private val patchStep = PatchPmStepUseCaseImpl(this)
    /**
     * Resolved from the Koin container only when value is first read. SYNCHRONIZED lets just one
     * thread run the initializer, so concurrent first reads get the same instance.
     * logContentUseCase in the companion reads it.
     */
    private val itemsAdapter: Lazy<GetLogContentUseCaseImpl> =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            get<GetLogContentUseCaseImpl>()
        }
    /**
     * Receives the activity's viewModelStore, default factory and creation extras as lambdas
     * rather than as values computed during construction. markupViewModel in the companion reads
     * value.
     */
    private val viewModelHolder: Lazy<DeleteMarkupLocationUseCase> = LazyViewModel(
        DeleteMarkupLocationUseCase::class,
        { viewModelStore },
        { defaultViewModelProviderFactory },
        { defaultViewModelCreationExtras },
    )
    /**
     * Registered in a field initializer, so registration happens while the activity is
     * constructed, before any lifecycle callback. Each result is passed to handleLauncherResult
     * together with this activity.
     */
    private var primaryLauncher: ResultLauncher<Intent> =
        registerForActivityResult(ResultContracts.StartForResult()) { result ->
            val unused = 2 % 2
            val step = flowSeed + 107
            flowState = step % 128
            val parity = step % 2
            handleLauncherResult(this, result)
            if (parity == 0) {
                throw NullPointerException()
            }
        }
    /**
     * Results from this launcher go to dispatch with the keys -513971882 and 513971883, the same
     * pair handleState uses to pass a ListsUiState. The third argument here is the clock value cut
     * to an Int.
     */
    private var secondaryLauncher: ResultLauncher<Intent> =
        registerForActivityResult(ResultContracts.StartForResult()) { result ->
            val unused = 2 % 2
            val step = flowState + 33
            flowSeed = step % 128
            val parity = step % 2
            dispatch(arrayOf<Any?>(this, result), -513971882, 513971883, System.currentTimeMillis().toInt())
            val nextStep = flowSeed + 17
            flowState = nextStep % 128
            val nextParity = nextStep % 2
        }
    /**
     * Module taken from the launch intent by readIntentExtras. It is null when there are no extras
     * or when the module extra is absent.
     */
    private var moduleItem: ModuleItem? = null
    private val progressAction: PatchPmStepUseCaseImpl = PatchPmStepUseCaseImpl(null)
    /**
     * Tab key to list fragment, filled by populateTabs in a fixed order that LinkedHashMap keeps
     * for iteration.
     */
    private val tabFragments = LinkedHashMap<String, GroupByContentListFragment<*, *, *>>()
    /**
     * Shows or hides the progress indicator.
     */
    private fun showProgress(show: Boolean) {
        // VisibilityMapper.toVisibility turns the flag into a View visibility constant for
        // progressIndicator. The companion's showProgress(context, show) is a static route to this
        // method.
        val base = 2 % 2
        val step = flowCounter + 73
        flowIndex = step % 128
        val parity = step % 2
        binding.progressIndicator.visibility = VisibilityMapper.toVisibility(show)
        val nextStep = flowIndex + 5
        flowCounter = nextStep % 128
        val nextParity = nextStep % 2
    }
    /**
     * Reads the module, view type and work order id from the intent extras and,
     * when a work order id is present, opens that work order.
     */
    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    private fun readIntentExtras() {
        val base = 2 % 2
        // Reflection on android.app.ActivityThread.currentApplication yields the running
        // Application. Here it only serves to build numeric seeds for decryptText, which returns
        // the class and method names used for every later context lookup in this method.
        val method: Method = Class.forName("android.app.ActivityThread").getMethod("currentApplication")
        // The seeds depend on resource text and on the package name. Changing the string at this
        // resource id, its first characters, or the package name changes the seed, and so changes
        // the decoded names.
        val classNameCounter = (method.invoke(null) as Context).applicationContext.resources.getString(2131952211)
            .substring(0, 5).codePointAt(3) + 47178
        val classNameChars = charArrayOf()
        val classNameResult = arrayOfNulls<Any>(1)
        decryptText(classNameCounter, classNameChars, classNameResult)
        // lookupClassName and lookupMethodName feed Class.forName(...).getMethod(...).invoke(null)
        // below, a second reflective route to the application context. Its package name, target
        // SDK and resources supply further seeds.
        val lookupClassName = classNameResult[0] as String
        val methodNameCounter = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources.getString(2131952610).substring(0, 12)
            .length + 7657
        val methodNameChars = charArrayOf()
        val methodNameResult = arrayOfNulls<Any>(1)
        decryptText(methodNameCounter, methodNameChars, methodNameResult)
        val lookupMethodName = methodNameResult[0] as String
        // Cleared first, so an intent without the work order extra never reopens an id left over
        // from an earlier call.
        this.workOrderId = null
        val currentIntent: Intent? = intent
        val extras: Bundle?
        if (currentIntent != null) {
            val intentStep = flowIndex + 49
            flowCounter = intentStep % 128
            val intentParity = intentStep % 2
            // extras stays null when the activity has no intent. That skips every extra lookup and
            // the work order opening further down.
            extras = currentIntent.extras
        } else {
            extras = null
        }
        if (extras != null) {
            val extrasStep = flowIndex + 83
            flowCounter = extrasStep % 128
            val extrasParity = extrasStep % 2
            // MeasureSpec.getMode(0) is 0, so the counter is 10.
            val moduleCounter = View.MeasureSpec.getMode(0) + 10
            val moduleChars = charArrayOf()
            (Class.forName(lookupClassName).getMethod(lookupMethodName).invoke(null) as Context).applicationContext
            val moduleByte = ("OPTION_INDEX".codePointAt(3) - 65).toByte()
            val moduleResult = arrayOfNulls<Any>(1)
            decryptString(moduleCounter, moduleChars, moduleByte, moduleResult)
            // Bundle.getString returns null for an absent key, which leaves moduleItem null
            // instead of failing.
            val moduleValue = extras.getString((moduleResult[0] as String).intern())
            val module: ModuleItem?
            if (moduleValue != null) {
                module = ModuleItem.fromString(moduleValue)
            } else {
                val missingStep = flowCounter + 107
                flowIndex = missingStep % 128
                val missingParity = missingStep % 2
                module = null
            }
            this.moduleItem = module
            val typeChars = charArrayOf()
            val typeStart = (Class.forName(lookupClassName).getMethod(lookupMethodName).invoke(null) as Context)
                .applicationContext.packageName.length + 232
            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
            // 9 minus the sign of the global action key timeout: 8 when the timeout is positive, 9
            // when it is zero and 10 when it is negative.
            val typeLength = 9 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)
            val typeKey = (Class.forName(lookupClassName).getMethod(lookupMethodName).invoke(null) as Context)
                .applicationContext.applicationInfo.targetSdkVersion - 31
            val typeResult = arrayOfNulls<Any>(1)
            decryptWithFlag(typeChars, false, typeStart, typeLength, typeKey, typeResult)
            // viewType and workOrderId are read only when this extra exists. Otherwise viewType
            // keeps its earlier value and workOrderId stays null from the reset above.
            if (extras.getString((typeResult[0] as String).intern()) != null) {
                val typeStep = flowCounter + 75
                flowIndex = typeStep % 128
                val typeParity = typeStep % 2
                val viewTypeChars = charArrayOf()
                val viewTypeStart = 258 - (android.os.Process.myTid() shr 22)
                val viewTypeLength = ExpandableListView.getPackedPositionGroup(0L) + 8
                val viewTypeKey = (Class.forName(lookupClassName).getMethod(lookupMethodName).invoke(null) as Context)
                    .applicationContext.resources.getString(2131952211).substring(0, 5).codePointAt(3) - 112
                val viewTypeResult = arrayOfNulls<Any>(1)
                decryptWithFlag(viewTypeChars, false, viewTypeStart, viewTypeLength, viewTypeKey, viewTypeResult)
                this.viewType = extras.getString((viewTypeResult[0] as String).intern())
                // The comparison with "Detail" is exact and case-sensitive. Any other view type
                // leaves workOrderId null, so no work order is opened.
                if (this.viewType == "Detail") {
                    val detailStep = flowIndex + 105
                    flowCounter = detailStep % 128
                    val detailParity = detailStep % 2
                    // getMaximumDrawingCacheSize shifted right by 24 contributes 0 while the size
                    // is below 2^24 bytes, giving a counter of 11.
                    val idCounter = 11 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                    val idChars = charArrayOf()
                    (Class.forName(lookupClassName).getMethod(lookupMethodName).invoke(null) as Context).applicationContext
                    val idResult = arrayOfNulls<Any>(1)
                    decryptString(idCounter, idChars, 36.toByte(), idResult)
                    this.workOrderId = extras.getString((idResult[0] as String).intern())
                }
            }
        }

        // workOrderId can only be set inside the extras branch, so whenever this block runs,
        // extras is non-null and the building id lookup below takes place.
        if (!this.workOrderId.isNullOrEmpty()) {
            // The new WorkOrderModel carries only the id and the building id. openWorkOrder
            // receives it with false as its second argument.
            val workOrder = WorkOrderModel()
            workOrder.id = this.workOrderId
            var buildingId: String? = null
            if (extras != null) {
                val buildingChars = charArrayOf()
                val buildingStart = 259 - (ViewConfiguration.getLongPressTimeout() shr 16)
                (Class.forName(lookupClassName).getMethod(lookupMethodName).invoke(null) as Context).applicationContext
                // 'L' has code point 76, so the length argument is 76 - 65 = 11.
                val buildingLength = "Last Serviced".codePointAt(0) - 65
                val buildingKey = (Class.forName(lookupClassName).getMethod(lookupMethodName).invoke(null) as Context)
                    .applicationContext.applicationInfo.targetSdkVersion - 27
                val buildingResult = arrayOfNulls<Any>(1)
                decryptWithFlag(buildingChars, true, buildingStart, buildingLength, buildingKey, buildingResult)
                buildingId = extras.getString((buildingResult[0] as String).intern())
            }
            // buildingId is still null when the building extra is absent, and it is stored as
            // null.
            workOrder.buildingId = buildingId
            openWorkOrder(workOrder, false)
        }
    }
    /**
     * Fills [tabFragments] with one list fragment per tab.
     * The module tabs depend on the permissions of the [CurrentUser].
     *
     * @param currentUser the user whose modules decide the tabs
     */
    private fun populateTabs(currentUser: CurrentUser) {
        val base = 2 % 2
        val complexToFloat = TypedValue.complexToFloat(0)
        // TypedValue.complexToFloat(0) is 0.0, so the sign term is 0 and the counter is 47293.
        val classNameCounter = (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 47293
        val classNameChars = charArrayOf()
        val classNameResult = arrayOfNulls<Any>(1)
        decryptText(classNameCounter, classNameChars, classNameResult)
        val lookupClassName = classNameResult[0] as String
        val methodNameCounter = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources.getString(2131951906).substring(1, 3)
            .codePointAt(1) + 7624
        val methodNameChars = charArrayOf()
        val methodNameResult = arrayOfNulls<Any>(1)
        decryptText(methodNameCounter, methodNameChars, methodNameResult)
        val lookupMethodName = methodNameResult[0] as String
        ReadingParams.setActive(false)

        val myTasksChars = charArrayOf()
        val myTasksStart = View.MeasureSpec.getMode(0) + 257
        val myTasksLength = 7 - View.combineMeasuredStates(0, 0)
        val myTasksKey = (Class.forName(lookupClassName).getMethod(lookupMethodName).invoke(null) as Context)
            .applicationContext.packageName.codePointAt(14) - 101
        val myTasksResult = arrayOfNulls<Any>(1)
        decryptWithFlag(myTasksChars, true, myTasksStart, myTasksLength, myTasksKey, myTasksResult)
        // The two task tabs are added for every user, before any permission check, so they are
        // always the first two entries in iteration order. Putting a key that is already present
        // replaces its fragment without moving its position.
        this.tabFragments.put((myTasksResult[0] as String).intern(), MyTasksListFragment())

        val allTasksCounter = (Class.forName(lookupClassName).getMethod(lookupMethodName).invoke(null) as Context)
            .applicationContext.packageName.codePointAt(5) - 114
        val allTasksChars = charArrayOf()
        // Color.rgb(0, 0, 0) is the opaque black int -16777216, so the byte is -16777216 +
        // 16777290 = 74.
        val allTasksByte = (Color.rgb(0, 0, 0) + 16777290).toByte()
        val allTasksResult = arrayOfNulls<Any>(1)
        decryptString(allTasksCounter, allTasksChars, allTasksByte, allTasksResult)
        this.tabFragments.put((allTasksResult[0] as String).intern(), AllTasksListFragment())

        // Each optional tab is added only when PermissionsManager reports the matching module for
        // currentUser. For example, a user with just the inspections module gets three tabs in
        // this order: the two task tabs, then inspections.
        if (PermissionsManager.userHasWorkOrderModule(currentUser)) {
            val workOrderChars = charArrayOf()
            val workOrderStart = (Class.forName(lookupClassName).getMethod(lookupMethodName).invoke(null) as Context)
                .applicationContext.applicationInfo.targetSdkVersion + 225
            val workOrderLength = (Class.forName(lookupClassName).getMethod(lookupMethodName).invoke(null) as Context)
                .applicationContext.applicationInfo.targetSdkVersion - 24
            val workOrderKey = (Class.forName(lookupClassName).getMethod(lookupMethodName).invoke(null) as Context)
                .applicationContext.packageName.codePointAt(5) - 112
            val workOrderResult = arrayOfNulls<Any>(1)
            decryptWithFlag(workOrderChars, false, workOrderStart, workOrderLength, workOrderKey, workOrderResult)
            this.tabFragments.put((workOrderResult[0] as String).intern(), WorkOrderListFragment())
        }
        if (PermissionsManager.userHasPreventiveModule(currentUser)) {
            (Class.forName(lookupClassName).getMethod(lookupMethodName).invoke(null) as Context).applicationContext
            // "Last Modified" has 'e' (code 101) at index 11, so the counter is 101 - 91 = 10.
            val pmCounter = "Last Modified".codePointAt(11) - 91
            val pmChars = charArrayOf()
            // Fling velocities below 65536 shift to 0, giving key byte 115.
            val pmByte = ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 115).toByte()
            val pmResult = arrayOfNulls<Any>(1)
            decryptString(pmCounter, pmChars, pmByte, pmResult)
            this.tabFragments.put((pmResult[0] as String).intern(), PMTaskListFragment())
        }
        if (PermissionsManager.userHasInspectionsModule(currentUser)) {
            val inspectionChars = charArrayOf()
            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            // complexToFraction(0, 0f, 0f) is 0.0, so the start is 261.
            val inspectionStart =
                (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 261
            (Class.forName(lookupClassName).getMethod(lookupMethodName).invoke(null) as Context).applicationContext
            // 'p' at index 1 of "open" has code 112, so the length is 112 - 101 = 11.
            val inspectionLength = "open".codePointAt(1) - 101
            val inspectionKey = (Class.forName(lookupClassName).getMethod(lookupMethodName).invoke(null) as Context)
                .applicationContext.packageName.codePointAt(23) - 113
            val inspectionResult = arrayOfNulls<Any>(1)
            decryptWithFlag(inspectionChars, true, inspectionStart, inspectionLength, inspectionKey, inspectionResult)
            this.tabFragments.put((inspectionResult[0] as String).intern(), InspectionsListFragment())
        }
        if (PermissionsManager.userHasEquipmentModule(currentUser)) {
            val equipmentChars = charArrayOf()
            val equipmentStart = 260 - KeyEvent.keyCodeFromString("")
            (Class.forName(lookupClassName).getMethod(lookupMethodName).invoke(null) as Context).applicationContext
            // TextUtils.indexOf("", "") is 0, so the key is 5.
            val equipmentKey = TextUtils.indexOf("", "") + 5
            val equipmentResult = arrayOfNulls<Any>(1)
            decryptWithFlag(equipmentChars, false, equipmentStart, 9, equipmentKey, equipmentResult)
            this.tabFragments.put((equipmentResult[0] as String).intern(), EquipmentListFragment())
        }
        val endStep = flowCounter + 27
        flowIndex = endStep % 128
        val endParity = endStep % 2
    }
    /**
     * If the current tab has a filter name, hands it to the status filter together with its title.
     */
    fun refreshStatusFilter(isMajor: Boolean, isLocationEnabled: Boolean) {
        // Nothing happens when filterName is null. Otherwise launchStatusFilter receives the name,
        // a fixed true, isLocationEnabled, the status title resource, the fixed label "Status",
        // and isMajor last.
        val base = 2 % 2
        val step = flowCounter + 57
        flowIndex = step % 128
        val parity = step % 2
        val name = this.filterName
        if (name != null) {
            val title = resources.getString(2131952941)
            FilterLauncher.launchStatusFilter(this as FormEntityFactory, name, true, isLocationEnabled, title, "Status", isMajor)
            val nextStep = flowCounter + 9
            flowIndex = nextStep % 128
            val nextParity = nextStep % 2
        }
    }
    /**
     * If the current tab has a filter name, hands it to the company filter together with its title.
     */
    fun showCompanyFilter() {
        // Follows the same pattern as refreshStatusFilter, with the label "Company" and a final
        // true. A null filterName opens nothing and only moves the counters.
        val base = 2 % 2
        val step = flowCounter + 15
        flowIndex = step % 128
        val parity = step % 2
        val name = this.filterName
        if (name != null) {
            val title = resources.getString(2131951868)
            FilterLauncher.launchCompanyFilter(this as FormEntityFactory, name, title, "Company", true)
            val innerStep = flowIndex + 41
            flowCounter = innerStep % 128
            val innerParity = innerStep % 2
        }
        val nextStep = flowCounter + 27
        flowIndex = nextStep % 128
        val nextParity = nextStep % 2
    }
    /**
     * lastSortTag is overwritten on every picker launch. This method stores a decoded tag;
     * saveFilterGroupBy, saveFilterSortBy and saveFilterPriority store fixed labels; reloadList
     * clears it to "".
     */
    fun openSaveFilter(comparisonOperator: SaveFilterObj, comparisonOperatorArgument: String, opType: ResourceTypes) {
        val zero = 2 % 2
        val entry = guardCounter + 33
        guardState = entry % 128
        val entryParity = entry % 2
        // The section tag is decoded at runtime
        val tagChars = charArrayOf()
        // getTrimmedLength("") is 0, so tagKeyA is 257.
        val tagKeyA = TextUtils.getTrimmedLength("") + 257
        val uptime = SystemClock.uptimeMillis()
        // uptimeMillis is positive once the device has been up for any time, so tagKeyB is 8.
        val tagKeyB = (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1) + 7
        // The loader class and method names are decoded from seeds that depend on resource text.
        // They are invoked only to reach the application context.
        val loaderSeed = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources.getString(2131951704).substring(0, 5)
            .codePointAt(2) + 47188
        val loaderName = arrayOfNulls<Any>(1)
        decryptName(loaderSeed, charArrayOf(), loaderName)
        val loaderClass = Class.forName(loaderName[0] as String)
        val methodSeed = 7669 - TextUtils.getCapsMode("", 0, 0)
        val methodName = arrayOfNulls<Any>(1)
        decryptName(methodSeed, charArrayOf(), methodName)
        (loaderClass.getMethod(methodName[0] as String).invoke(null) as Context).applicationContext
        // 'N' at index 12 of "MY_TRANSITION_VIEW" has code 78, so tagKeyC is 4.
        val tagKeyC = "MY_TRANSITION_VIEW".codePointAt(12) - 74
        val tag = arrayOfNulls<Any>(1)
        decryptString(tagChars, false, tagKeyA, tagKeyB, tagKeyC, tag)
        lastSortTag = (tag[0] as String).intern()
        // FilterLauncher.dispatch takes a packed argument array in this order: activity, argument,
        // FilterType.Reference, the referenceNo title, true, the SaveFilterObj and the
        // ResourceTypes. The two keys that follow sum to 0.
        FilterLauncher.dispatch(
            arrayOf<Any?>(
                this,
                comparisonOperatorArgument,
                FilterType.Reference,
                resources.getString(R.string.referenceNo),
                true,
                comparisonOperator,
                opType
            ),
            1653977784,
            -1653977784,
            System.currentTimeMillis().toInt()
        )
        val exit = guardCounter + 95
        guardState = exit % 128
        if (exit % 2 == 0) {
            throw NullPointerException()
        }
    }
    /**
     * Clears lastSortTag, then opens the details picker for currentKey with the details title, an
     * empty label and both flags. With no currentKey nothing is launched.
     */
    fun reloadList(reloadRequired: Boolean, showOpenLine: Boolean) {
        val zero = 2 % 2
        val entry = guardState + 73
        guardCounter = entry % 128
        if (entry % 2 != 0) {
            lastSortTag = ""
            (null as Any?)!!.hashCode()
            throw NullPointerException()
        }
        lastSortTag = ""
        // let skips the launch entirely when currentKey is null.
        currentKey?.let { key ->
            FilterLauncher.launchDetails(
                this,
                key,
                false,
                showOpenLine,
                resources.getString(R.string.details),
                "",
                reloadRequired
            )
            val exit = guardState + 25
            guardCounter = exit % 128
            if (exit % 2 != 0) {
                val spare = 4 % 2
            }
        }
    }
    fun openFilterList(showOpenLine: Boolean) {
        val zero = 2 % 2
        // Runs only when currentKey is set. The flags and the limit follow the parity of
        // guardCounter + 35. With guardCounter 0 the sum 35 is odd, so showLine and openLine are
        // false, filterTag is true and the limit is 60. With guardCounter 1 the sum 36 is even,
        // and the call gets true, true, false and 113.
        currentKey?.let { key ->
            val entry = guardCounter + 35
            guardState = entry % 128
            val showLine: Boolean
            val openLine: Boolean
            val filterTag: Boolean
            val limit: Int
            if (entry % 2 == 0) {
                showLine = true
                openLine = true
                filterTag = false
                limit = 113
            } else {
                showLine = false
                openLine = false
                filterTag = true
                limit = 60
            }
            FilterLauncher.launchFilterList(this, key, null, false, showLine, openLine, showOpenLine, filterTag, limit)
        }
        val done = guardCounter + 9
        guardState = done % 128
        val doneParity = done % 2
    }
    fun saveFilterGroupBy(comparisonOperator: SaveFilterObj, opType: ResourceTypes) {
        val zero = 2 % 2
        // lastSortTag becomes "GroupBy" even when currentKey is null and no picker opens.
        lastSortTag = "GroupBy"
        currentKey?.let {
            val entry = guardCounter + 109
            guardState = entry % 128
            val title: String
            val expanded: Boolean
            // Both branches use the group_by title; only the expanded flag changes with the parity
            // of guardCounter + 109.
            if (entry % 2 == 0) {
                title = resources.getString(R.string.group_by)
                expanded = false
            } else {
                title = resources.getString(R.string.group_by)
                expanded = true
            }
            FilterLauncher.launchFilterPicker(
                this,
                it,
                FilterType.GroupBy,
                false,
                true,
                title,
                expanded,
                true,
                comparisonOperator,
                opType
            )
        }
        val done = guardCounter + 13
        guardState = done % 128
        val doneParity = done % 2
    }
    private fun setupViews() {
        val zero = 2 % 2
        // The toolbar title comes from the moduleId of the GetLogContentUseCaseImpl that
        // invokeMember returns for the keys 650595171 and -650595165. getViewModel, applyPageKey
        // and onSearchAction pass the same keys to dispatch.
        val title = titleFor(
            (invokeMember(arrayOf<Any?>(this), 650595171, -650595165, System.identityHashCode(this))
                    as GetLogContentUseCaseImpl).moduleId()
        )
        val mode = listMode
        val modeChars = charArrayOf()
        // getAbsoluteGravity(0, 0) is 0, so modeKeyA is 257.
        val modeKeyA = 257 - Gravity.getAbsoluteGravity(0, 0)
        val modeLoaderSeed = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources.getString(2131951906).substring(1, 3)
            .length + 47291
        val modeLoaderName = arrayOfNulls<Any>(1)
        decryptName(modeLoaderSeed, charArrayOf(), modeLoaderName)
        val modeLoader = Class.forName(modeLoaderName[0] as String)
        val modeMethodSeed = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources.getString(2131952610).substring(0, 12)
            .codePointAt(3) + 7596
        val modeMethodName = arrayOfNulls<Any>(1)
        decryptName(modeMethodSeed, charArrayOf(), modeMethodName)
        val modeKeyB = (modeLoader.getMethod(modeMethodName[0] as String).invoke(null) as Context)
            .applicationContext.packageName.codePointAt(12) - 94
        // Key codes stay far below 65536, so the shift gives 0 and modeKeyC is 2.
        val modeKeyC = 2 - (KeyEvent.getMaxKeyCode() shr 16)
        val modeName = arrayOfNulls<Any>(1)
        decryptString(modeChars, true, modeKeyA, modeKeyB, modeKeyC, modeName)
        // setUpToolbar's second argument is true only when listMode equals the decoded name.
        setUpToolbar(title, mode == (modeName[0] as String).intern())

        val key = currentKey
        val keyChars = charArrayOf()
        val keyLoaderSeed = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources.getString(2131951704).substring(0, 5)
            .length + 47288
        val keyLoaderName = arrayOfNulls<Any>(1)
        decryptName(keyLoaderSeed, charArrayOf(), keyLoaderName)
        val keyLoader = Class.forName(keyLoaderName[0] as String)
        val keyMethodSeed = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources.getString(2131952211).substring(0, 5)
            .length + 7664
        val keyMethodName = arrayOfNulls<Any>(1)
        decryptName(keyMethodSeed, charArrayOf(), keyMethodName)
        (keyLoader.getMethod(keyMethodName[0] as String).invoke(null) as Context).applicationContext
        // 'c' at index 6 of "Distance" has code 99, so keyA is 260. keyB is 9, and keyC is 5 when
        // the zoom controls timeout is positive.
        val keyA = "Distance".codePointAt(6) + 161
        val keyB = 9 - (KeyEvent.getMaxKeyCode() shr 16)
        val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
        val keyC = (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1) + 4
        val keyName = arrayOfNulls<Any>(1)
        decryptString(keyChars, false, keyA, keyB, keyC, keyName)
        // applyListMode receives whether currentKey equals the decoded value; a null currentKey
        // gives false.
        applyListMode(key == (keyName[0] as String).intern())

        // The filter bar shows the currently selected items, joined into one text by
        // ListTextFormatter.
        binding.filterBar.selectionText.text = ListTextFormatter.join(
            SelectedItemsStore.selectedItems() as List<String?>?) as CharSequence?

        binding.filterBar.buildingFilter.setOnClickListener(InspectionMainFormIdScope(this))
        // Each filter bar control gets a listener object built around this activity; the listener
        // class decides what a tap does.
        binding.filterBar.selectionText.setOnClickListener(InteractedAtScope(this))
        binding.filterBar.moreButton.setOnClickListener(InspectionQuestionIdScope(this))
        binding.filterBar.groupByFilter.setOnClickListener(CostScope(this))
        binding.filterBar.importFilter.setOnClickListener(DeviceScope(this))
        val exit = guardCounter + 97
        guardState = exit % 128
        val exitParity = exit % 2
    }
    fun saveFilterSortBy(comparisonOperator: SaveFilterObj, opType: ResourceTypes) {
        val zero = 2 % 2
        // As in saveFilterGroupBy, lastSortTag is set before the currentKey check, and the sort
        // picker opens only for a non-null key.
        lastSortTag = "SortBy"
        currentKey?.let {
            val entry = guardState + 23
            guardCounter = entry % 128
            val entryParity = entry % 2
            FilterLauncher.launchSortPicker(
                this,
                it,
                FilterType.SortBy,
                true,
                resources.getString(R.string.sort),
                true,
                comparisonOperator,
                opType
            )
            val exit = guardCounter + 11
            guardState = exit % 128
            val exitParity = exit % 2
        }
        val done = guardCounter + 65
        guardState = done % 128
        val doneParity = done % 2
    }
    fun saveFilterPriority(comparisonOperator: SaveFilterObj, opType: ResourceTypes) {
        val zero = 2 % 2
        // For a non-null currentKey, this opens launchFilterPicker with FilterType.Priority and
        // the priority title. Compared with the group-by call, the fourth argument is true instead
        // of false and the eighth is false instead of true.
        val entry = guardState + 17
        guardCounter = entry % 128
        if (entry % 2 != 0) {
            lastSortTag = "Priority"
            throw NullPointerException()
        }
        lastSortTag = "Priority"
        currentKey?.let {
            FilterLauncher.launchFilterPicker(
                this,
                it,
                FilterType.Priority,
                true,
                true,
                resources.getString(R.string.priority),
                true,
                false,
                comparisonOperator,
                opType
            )
            val exit = guardState + 101
            guardCounter = exit % 128
            val exitParity = exit % 2
        }
    }
    /**
     * Optional. setupPager asks it for a fragment name to open; when it is null the pager stays on
     * its first page.
     */
    private var apiModule: ApiModuleKtapiModule126? = null
    /**
     * Must be initialised before openFilters runs; reading an uninitialised lateinit throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var resultLauncher: ResultLauncher<Intent>
    /**
     * Opens the filter screen for the current list type.
     */
    private fun openFilters() {
        val i = 2 % 2
        // Starts FilterActivity with the current listType under a decoded extra key, and waits for
        // its result through resultLauncher.
        val intent = Intent(this as Context, FilterActivity::class.java)
        val cs = charArrayOf()
        // Each decoded class and method pair only serves to reach the application context. Its
        // package name and resources give the numbers i3 and i6 for the final decode.
        val i1 = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources.getString(2131952610).substring(0, 12)
                .length + 47281
        val cs1 = charArrayOf()
        val os = arrayOfNulls<Any>(1)
        decodeName(i1, cs1, os)
        val c = Class.forName(os[0] as String)
        val i2 = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.packageName.codePointAt(9) + 7564
        val cs2 = charArrayOf()
        val os1 = arrayOfNulls<Any>(1)
        decodeName(i2, cs2, os1)
        val i3 = (c.getMethod(os1[0] as String).invoke(null) as Context).applicationContext
                .packageName.codePointAt(10) + 149
        val i4 = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion + 47259
        val cs3 = charArrayOf()
        val os2 = arrayOfNulls<Any>(1)
        decodeName(i4, cs3, os2)
        val c1 = Class.forName(os2[0] as String)
        val i5 = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources.getString(2131951704).substring(0, 5)
                .codePointAt(0) + 7589
        val cs4 = charArrayOf()
        val os3 = arrayOfNulls<Any>(1)
        decodeName(i5, cs4, os3)
        val i6 = (c1.getMethod(os3[0] as String).invoke(null) as Context).applicationContext.resources
                .getString(2131952211).substring(0, 5).length + 8
        val i7 = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion + 47259
        val cs5 = charArrayOf()
        val os4 = arrayOfNulls<Any>(1)
        decodeName(i7, cs5, os4)
        val c2 = Class.forName(os4[0] as String)
        val i8 = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.packageName.codePointAt(7) + 7561
        val cs6 = charArrayOf()
        val os5 = arrayOfNulls<Any>(1)
        decodeName(i8, cs6, os5)
        (c2.getMethod(os5[0] as String).invoke(null) as Context).applicationContext
        val os6 = arrayOfNulls<Any>(1)
        // The six-argument decodeString overload produces the extra key; its last argument 9 is a
        // literal.
        decodeString(cs, false, i3, i6, 9, os6)
        intent.putExtra((os6[0] as String).intern(), listType)
        resultLauncher.launch(intent, null)
        val i9 = flowIndex + 91
        flowCounter = i9 % 128
        if (i9 % 2 != 0) {
            throw NullPointerException()
        }
    }
    /**
     * Wires the click, editor and text listeners of the screen's views.
     */
    private fun setupListeners() {
        val i = 2 % 2
        // The header buttons, the bottom action button and both tabs get listener objects that
        // hold this activity. The search field gets an editor-action listener and this activity as
        // its TextWatcher.
        binding().header.primaryButton.setOnClickListener(ForceRefreshListener(this))
        binding().bottomBar.actionButton.setOnClickListener(GroupByScope(this))
        val text = binding().searchEditText
        // searchEdit is stored before any listener is attached, because onSearchAction later reads
        // activity.searchEdit to get the query text.
        searchEdit = text
        if (text != null) {
            text.setOnEditorActionListener(FromCacheScope(this))
            val i1 = flowIndex + 117
            flowCounter = i1 % 128
            val i2 = i1 % 2
        }
        val view = searchEdit
        if (view != null) {
            val i1 = flowCounter + 79
            flowIndex = i1 % 128
            val i2 = i1 % 2
            // addTextChangedListener(this) sends each edit to beforeTextChanged and onTextChanged
            // on this activity.
            view.addTextChangedListener(this)
            val i3 = flowCounter + 53
            flowIndex = i3 % 128
            val i4 = i3 % 2
        }
        val view1: View? = binding().clearButton
        // clearView holds the clear button, or null when the binding returns none, in which case
        // no click listener is set.
        clearView = view1
        if (view1 != null) {
            view1.setOnClickListener(IgnoreTagScope(this))
        }

        binding().primaryTab.setOnClickListener(CurrencyScope(this))
        binding().secondaryTab.setOnClickListener(FloorIdScope(this))
        binding().header.secondaryButton.setOnClickListener(IdsScope(this))
    }
    /**
     * Map read by fragmentKeys, visitFragments, refreshCurrentFragment, checkEquipmentFragment and
     * handleWindowModeChange. Each of them looks fragments up here, not in tabFragments.
     */
    private val fragments: LinkedHashMap<String, GroupByContentListFragment<*, *, *>> = LinkedHashMap()
    private lateinit var transformer: ListTransformer
    private fun observeState() {
        // Collection runs inside repeatOnLifecycle(STARTED). That cancels collectListState when
        // the activity stops and starts it again on the next start, so list state is consumed only
        // while the screen is started.
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                collectListState()
            }
        }
        (BuildingListSelectorActivity.dispatch(arrayOf<Any?>(this), 144584446, -144584446, System.identityHashCode(this)) as BuildingListViewModel)
            .switchState()
            .observe(this) { state ->
                val titleView: TextView = (decodeAny(arrayOf<Any?>(this), -783577640, 783577645, System.currentTimeMillis().toInt()) as ListsBinding).header.titleView
                // Styles the header title for each new switch state; state!! throws if the
                // LiveData ever emits null.
                ViewUtils.applyStyle(titleView, baseContext, state!!)
                applyFlag(this, state)
                updateModeViews(this)
            }
        (BuildingListSelectorActivity.dispatch(arrayOf<Any?>(this), 144584446, -144584446, System.identityHashCode(this)) as BuildingListViewModel)
            .refreshState.value.refreshRequested
            .observe(this) { requested ->
                if (requested!!) {
                    // The request flag is set back to false before refreshing, so a value that
                    // LiveData delivers again, for example to a new observer, does not start a
                    // second refresh.
                    buildingViewModel(this).refreshState.value.refreshRequested.value = false
                    refreshList()
                }
            }
        (BuildingListSelectorActivity.dispatch(arrayOf<Any?>(this), 144584446, -144584446, System.identityHashCode(this)) as BuildingListViewModel)
            .selectableItems
            .observe(this) { items ->
                // A single option leaves nothing to choose, so the selector is hidden.
                if (items.size == 1) {
                    findViewById<View>(R.id.i_status).visibility = View.GONE
                }
            }
        // Uses the same dispatch keys as getViewModel, cast to GetLogContentUseCaseImpl. Every
        // observer below has the activity as lifecycle owner, so LiveData removes them when the
        // activity is destroyed.
        val filterViewModel = decodeAny(arrayOf<Any?>(this), 650595171, -650595165, System.identityHashCode(this)) as GetLogContentUseCaseImpl
        filterViewModel.savedFilter().observe(this) { filter ->
            decodeAny(arrayOf<Any?>(this, filter!!), 1522963796, -1522963793, System.currentTimeMillis().toInt())
            // The saved filter is first applied through decodeAny, with the keys applySavedFilter
            // also uses; then its statuses and due date update the header.
            applyStatuses(this, filter.statuses)
            applyDueDate(this, filter.dueDate)
        }
        filterViewModel.pendingCount().observe(this) { count ->
            if (count!! > 0L) {
                // This observer only ever passes true. A count of 0 leaves the loading state as it
                // is.
                setLoading(true)
            }
        }
        filterViewModel.moduleCounts().observe(this) { counts ->
            val count = counts[moduleProvider(this).currentModule()]
            // counts may hold no entry for the current module; a missing value is shown as 0.
            applyModuleCount(this, count ?: 0)
        }
        // The title hides and the header indicator starts while loading. When loading ends, the
        // title shows again and the indicator stops.
        filterViewModel.loading().observe(this) { loading ->
            (decodeAny(arrayOf<Any?>(this), -783577640, 783577645, System.currentTimeMillis().toInt()) as ListsBinding).header.titleView.visibility = ViewUtils.visibilityOf(!loading)
            if (loading!!) {
                (decodeAny(arrayOf<Any?>(this), -783577640, 783577645, System.currentTimeMillis().toInt()) as ListsBinding).header.indicator.start(0)
            } else {
                (decodeAny(arrayOf<Any?>(this), -783577640, 783577645, System.currentTimeMillis().toInt()) as ListsBinding).header.indicator.stop(0)
            }
        }
        filterViewModel.currentUser().observe(this) { user ->
            if (user != null) {
                val activity = this
                // A null user is ignored; otherwise applyUser runs before onUserApplied.
                applyUser(activity, user)
                onUserApplied(activity)
            }
        }
        val i1 = flowCounter + 27
        flowState = i1 % 128
        if (i1 % 2 == 0) {
            throw NullPointerException()
        }
    }
    /**
     * Copies the keys of fragments, in insertion order, into a new list, so callers can change the
     * list without touching the map. An empty map gives an empty list.
     */
    private fun fragmentKeys(): ArrayList<String> {
        val i = 2 % 2
        val set: Set<String> = fragments.keys
        val list = ArrayList<String>()
        val iterator = set.iterator()
        while (iterator.hasNext()) {
            val i1 = primaryCounter + 125
            secondaryCounter = i1 % 128
            val i2 = i1 % 2
            list.add(iterator.next())
        }
        val i1 = primaryCounter + 45
        secondaryCounter = i1 % 128
        val i2 = i1 % 2
        return list
    }
    private fun onControlsToggled(z: Boolean) {
        val i = 2 % 2
        val i1 = primaryCounter + 45
        secondaryCounter = i1 % 128
        val i2 = i1 % 2
        resetControls()
        if (i2 != 0) {
            val i3 = 84 / 0
        }
        val i3 = secondaryCounter + 89
        primaryCounter = i3 % 128
        if (i3 % 2 == 0) {
            throw NullPointerException()
        }
    }
    private fun handlePageSelected(i: Int) {
        val i1 = 2 % 2
        // Runs when the pager selects page i. It logs the index, clears the subtitle and resolves
        // the title resource for that page.
        AppLogger.Default.log("onPageSelected=$i")
        updateSubtitle(null)
        var string = getString(pageTitleRes(i))
        // Inside this branch the first four characters of the title are dropped and the rest is
        // decoded by decodeEncoded. A title shorter than four characters makes substring(4) throw
        // StringIndexOutOfBoundsException.
        if (string.startsWith("")) {
            val i2 = secondaryCounter + 17
            primaryCounter = i2 % 128
            val i3 = i2 % 2
            val s = string.substring(4)
            val os = arrayOfNulls<Any>(1)
            decodeEncoded(s, os)
            string = (os[0] as String).intern()
        }
        // selectedLabel and pendingKey must be set before applyPageKey, which reads pendingKey to
        // run the use case for the new page.
        selectedLabel = string
        pendingKey = pageKey(i)
        applyPageKey()
        // On every page change, UpdateWorkflowStatusUseCaseImpl is cancelled and then written, and
        // the search text is cleared.
        UpdateWorkflowStatusUseCaseImpl.cancel()
        UpdateWorkflowStatusUseCaseImpl.write()
        applySearch("")
        // Uses the same keys as setupFilters. The last argument adds the length of a
        // five-character substring, so it is 1128744711 whenever that resource string has at least
        // five characters.
        dispatch(
            arrayOf<Any?>(this), 506506642, -506506624,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources.getString(2131951771).substring(0, 5)
                .length + 1128744706
        )
        afterPageSelected(this)
        val i2 = secondaryCounter + 33
        primaryCounter = i2 % 128
        if (i2 % 2 == 0) {
            throw NullPointerException()
        }
    }
    private fun applyPageKey() {
        val i = 2 % 2
        // Runs GetLogContentUseCaseImpl.execute with pendingKey when a key is set. refreshPage
        // follows in every case, even when pendingKey is null.
        val i1 = secondaryCounter + 79
        primaryCounter = i1 % 128
        val s: String?
        if (i1 % 2 == 0) {
            s = pendingKey
            val i2 = 70 / 0
            if (s != null) {
                (dispatch(
                    arrayOf<Any?>(this), 650595171, -650595165,
                    System.identityHashCode(this)
                ) as GetLogContentUseCaseImpl).execute(s)
            }
        } else {
            s = pendingKey
            if (s != null) {
                (dispatch(
                    arrayOf<Any?>(this), 650595171, -650595165,
                    System.identityHashCode(this)
                ) as GetLogContentUseCaseImpl).execute(s)
            }
        }
        refreshPage()
        val i2 = secondaryCounter + 121
        primaryCounter = i2 % 128
        if (i2 % 2 == 0) {
            throw NullPointerException()
        }
    }
    @Throws(
        ClassNotFoundException::class, IllegalAccessException::class,
        NoSuchMethodException::class, InvocationTargetException::class
    )
    private fun updateOverlay(z: Boolean) {
        // When z is true, this dims the action icon, blocks touches on the action button with a
        // FloorPlanIdScope listener, shows the overlay and returns early. When z is false, it
        // undoes those steps and then decides the device state.
        val i = 2 % 2
        if (z) {
            binding().header.actionIcon.alpha = 0.2f
            binding().header.actionButton.setOnTouchListener(FloorPlanIdScope())
            val layout: LinearLayout = binding().overlayLayout
            layout.visibility = View.VISIBLE
            binding().header.secondaryIcon.alpha = 1.0f
            val i1 = secondaryCounter + 17
            primaryCounter = i1 % 128
            val i2 = i1 % 2
            return
        }
        // Setting the touch listener to null returns touches on the action button to its normal
        // handling.
        binding().header.actionIcon.alpha = 1.0f
        binding().header.actionButton.setOnTouchListener(null)
        val layout: LinearLayout = binding().overlayLayout
        layout.visibility = View.GONE
        // currentModuleKey is read first and compared with the decoded value further down.
        val s = currentModuleKey()
        val cs = charArrayOf()
        // ImageFormat.getBitsPerPixel(0) returns -1 for the unknown format, so i1 is 257.
        val i1 = 256 - ImageFormat.getBitsPerPixel(0)
        // Class and method names are resolved at runtime from encoded data.
        val i2 = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion + 47259
        val cs1 = charArrayOf()
        val os = arrayOfNulls<Any>(1)
        decodeWithSeed(i2, cs1, os)
        val c = Class.forName(os[0] as String)
        val i3 = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion + 7635
        val cs2 = charArrayOf()
        val os1 = arrayOfNulls<Any>(1)
        decodeWithSeed(i3, cs2, os1)
        val i4 = (c.getMethod(os1[0] as String).invoke(null) as Context).applicationContext.packageName
            .length - 19
        // getMirror('0') returns '0' itself, code 48, so the seed is 48 + 47245 = 47293.
        val i5 = AndroidCharacter.getMirror('0').code + 47245
        val cs3 = charArrayOf()
        val os2 = arrayOfNulls<Any>(1)
        decodeWithSeed(i5, cs3, os2)
        val c1 = Class.forName(os2[0] as String)
        val i6 = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion + 7635
        val cs4 = charArrayOf()
        val os3 = arrayOfNulls<Any>(1)
        decodeWithSeed(i6, cs4, os3)
        (c1.getMethod(os3[0] as String).invoke(null) as Context).applicationContext
        val os4 = arrayOfNulls<Any>(1)
        decodeWithMask(cs, true, i1, i4, 2, os4)
        // applyDeviceState(true) runs only when the module key differs from the decoded value and
        // UnRegisterDeviceUseCaseImpl reports active. Every other case, including a matching key,
        // ends in applyDeviceState(false).
        if (s != (os4[0] as String).intern()) {
            val i7 = secondaryCounter + 45
            primaryCounter = i7 % 128
            val i8 = i7 % 2
            if (UnRegisterDeviceUseCaseImpl.isActive()) {
                applyDeviceState(true)
                return
            }
        }
        applyDeviceState(false)
    }
    private val transforms: transforms? = null
    /**
     * Disabling dims the filter layout to 0.2 alpha and makes the filter name unclickable rather
     * than hiding it; enabling restores full alpha and clicks.
     */
    private fun setFirstItemVisible(visible: Boolean) {
        if (!visible) {
            with(binding) {
                filterHeader.filterLayout.alpha = 0.2f
                filterHeader.filterName.isClickable = false
            }
            return
        }
        with(binding) {
            filterHeader.filterLayout.alpha = 1f
            filterHeader.filterName.isClickable = true
        }
    }
    private fun checkCurrentUser() {
        // Shows the sync button for one list type only. On a match with a current user, visibility
        // follows WOUpdateAssigneeUseCaseImplinvoke1.hasSyncPermission; on a mismatch the button
        // is hidden.
        val listType = selectedListType
        val keyChars = charArrayOf()
        // The comparison value is decoded at runtime through reflective lookups.
        val classKey = 47292 - TextUtils.indexOf("", '0', 0)
        val classOut = arrayOfNulls<Any>(1)
        decodeString(classKey, charArrayOf(), classOut)
        val firstClass = Class.forName(classOut[0] as String)
        val methodKey = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources.getString(2131951766).substring(0, 6)
            .length + 7663
        val methodOut = arrayOfNulls<Any>(1)
        decodeString(methodKey, charArrayOf(), methodOut)
        val start = (firstClass.getMethod(methodOut[0] as String).invoke(null) as Context).applicationContext
            .applicationInfo.targetSdkVersion + 226
        val secondClassKey = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources.getString(2131951906).substring(1, 3)
            .length + 47291
        val secondClassOut = arrayOfNulls<Any>(1)
        decodeString(secondClassKey, charArrayOf(), secondClassOut)
        val secondClass = Class.forName(secondClassOut[0] as String)
        val secondMethodKey = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.packageName.length + 7643
        val secondMethodOut = arrayOfNulls<Any>(1)
        decodeString(secondMethodKey, charArrayOf(), secondMethodOut)
        val length = (secondClass.getMethod(secondMethodOut[0] as String).invoke(null) as Context).applicationContext
            .packageName.length - 17
        // Minimum fling velocities under 65536 shift to 0, giving 5.
        val shift = 5 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
        val result = arrayOfNulls<Any>(1)
        unscrambleString(keyChars, false, start, length, shift, result)
        val isMatch = listType == (result[0] as String).intern()
        if (isMatch) {
            val user: CurrentUser? = ReadingParams.getCurrentUser()
            // On a match with no current user, setSyncVisible is never called, so the button keeps
            // the visibility it already had.
            if (user != null) {
                setSyncVisible(WOUpdateAssigneeUseCaseImplinvoke1.hasSyncPermission(user))
            }
        } else {
            // isMatch is false here, so this call always hides the button.
            setSyncVisible(isMatch)
        }
    }
    private fun setFilterBarVisible(visible: Boolean) {
        setVisibility(binding.filterBar, visible)
    }
    private fun setSyncVisible(visible: Boolean?) {
        // The visibility is worked out before the isDestroyed check, and no view is touched once
        // the activity is destroyed. A null flag is passed to toVisibility as it is.
        val visibility = AddWorkOrderUseCaseImplinvoke1.toVisibility(visible, true)
        if (isDestroyed) {
            return
        }
        binding.syncButton.visibility = visibility
    }
    private fun setNoItemsText(list: List<String>?) {
        // A null list falls back to the three statuses new, open and onhold. That lands in the
        // else branch and shows "3".
        val statuses = list ?: listOf(*arrayOf("new", "open", "onhold"))
        when (statuses.size) {
            0 -> {
                // An explicit empty list shows the fixed string resource instead of a count.
                binding.filterHeader.statusText.text = getString(2131951906)
            }
            1 -> {
                // A single status is shown by its workflow name from
                // GetWorkflowUseCase.statusName.
                val status = statuses.firstOrNull() ?: ""
                binding.filterHeader.statusText.text = GetWorkflowUseCase.statusName(this, status)
            }
            else -> {
                // Two or more statuses show only their count, so ["open", "closed"] displays "2".
                binding.filterHeader.statusText.text = statuses.size.toString()
            }
        }
    }
    private fun setFilterText(obj: SaveFilterObj) {
        val view = binding.filterHeader.filterName
        val listType = currentListType()
        val keyChars = charArrayOf()
        // indexOf("", '0') is -1, so start is 257; getPackedPositionGroup(0L) is 0, so length is
        // 7.
        val start = TextUtils.indexOf("", '0') + 258
        val length = ExpandableListView.getPackedPositionGroup(0L) + 7
        // The comparison value is decoded at runtime through reflective lookups.
        val classKey = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources.getString(2131952392).substring(0, 5)
            .codePointAt(2) + 47257
        val classOut = arrayOfNulls<Any>(1)
        decodeString(classKey, charArrayOf(), classOut)
        val contextClass = Class.forName(classOut[0] as String)
        val methodKey = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources.getString(2131951906).substring(1, 3)
            .codePointAt(0) + 7624
        val methodOut = arrayOfNulls<Any>(1)
        decodeString(methodKey, charArrayOf(), methodOut)
        val shift = (contextClass.getMethod(methodOut[0] as String).invoke(null) as Context).applicationContext
            .resources.getString(2131951906).substring(1, 3).codePointAt(0) - 43
        val result = arrayOfNulls<Any>(1)
        unscrambleString(keyChars, true, start, length, shift, result)
        // isMatch tells FilterFormatter.formatFilter whether the current list type is the decoded
        // one; the formatted text replaces the filter name.
        val isMatch = listType == (result[0] as String).intern()
        val applicationContext = application.applicationContext
        view.text = FilterFormatter.formatFilter(obj, applicationContext, isMatch)
    }
    private fun resetSearch() {
        // Cancels searchTimer when there is one. If a search field exists, resetAndReloadItems
        // then goes through runOnUiThread, which runs it at once on the UI thread and otherwise
        // queues it there.
        val timer = searchTimer
        if (timer != null) {
            timer.cancel()
        }
        if (searchField != null) {
            runOnUiThread { resetAndReloadItems(this) }
        }
    }
    /**
     * Two of these helpers take a packed Array with the activity in slot 0, cast each later slot
     * to its expected type and return null. A slot holding another type throws ClassCastException.
     */
    private companion object {
        private var keySeed: Long = 0L

        private fun setEmptyViewVisible(args: Array<Any?>): Any? {
            val activity = args[0] as ListsActivity
            val visible = args[1] as Boolean
            setVisibility(activity.binding.emptyView, visible)
            return null
        }

        private fun setDueDateText(args: Array<Any?>): Any? {
            val activity = args[0] as ListsActivity
            val date = args[1] as DueDate
            // Formats the due date with the application context, not the activity, and writes it
            // into the filter header.
            val view = activity.binding.filterHeader.dueDateText
            val applicationContext = activity.application.applicationContext
            view.text = FilterFormatter.formatDueDate(date, applicationContext)
            return null
        }

        private fun setVisibility(view: View?, visible: Boolean) {
            if (view != null) {
                // A null view is ignored. The parent is asked to lay out again because a switch to
                // or from GONE changes the space the view takes.
                view.visibility = AddWorkOrderUseCaseImplinvoke1.toVisibility(visible, true)
                view.parent.requestLayout()
            }
        }

        private fun resetAndReloadItems(activity: ListsActivity) {
            // The search text is cleared before reloading, so the reload runs without a query.
            activity.searchFor("")
            activity.reloadItems()
        }
    }
    /**
     * Must be initialised before anything launches through it, like the other lateinit launchers.
     */
    private lateinit var filterResultLauncher: getActivityResultRegistry<Intent>
    /**
     * Supplies the fragments that setupPager hands to the pager adapter, in insertion order. It is
     * its own map, so populateTabs, which fills tabFragments, does not fill it.
     */
    private val fragmentsByName = LinkedHashMap<String, GroupByContentListFragment<*, *, *>>()
    private fun updateSearchQuery(query: String) {
        // Passes the query to AuthImpersonateUseCase.read and sets a ReadingParams flag. Only an
        // empty query triggers refreshFilters.
        AuthImpersonateUseCase.read(query)
        ReadingParams.RemoteActionCompatParcelizer(true)
        if (query.isEmpty()) {
            refreshFilters()
        }
    }
    fun refreshFilters() {
        // Posts an EquipmentIdScope task, built with this activity and true, to the UI thread.
        runOnUiThread(EquipmentIdScope(this, true))
    }
    private fun setCreateEquipmentVisible(visible: Boolean) {
        val textView = binding().createEquipmentButton
        setViewVisibility(textView, visible)
    }
    private fun setStatusText(text: String?) {
        val statusText = binding().statusText
        // The status text is hidden when the text is null or empty, or when
        // ReadingParams.getDrawerToggleDelegate() is anything other than true, including null. In
        // every other case it is shown with the text.
        if (text.isNullOrEmpty() ||
            ReadingParams.getDrawerToggleDelegate() != true) {
            statusText.visibility = AddWorkOrderUseCaseImplinvoke1.RemoteActionCompatParcelizer(false, false)
            return
        }
        statusText.visibility = AddWorkOrderUseCaseImplinvoke1.IconCompatParcelizer(true)
        statusText.setText(text)
    }
    private fun tabNameAt(index: Int): String {
        val names = tabNames()
        // Out-of-range and negative indexes give an empty string instead of throwing: with three
        // tab names, index 3 or -1 yields "".
        return if (names.size > index && index >= 0) {
            names[index]
        } else {
            ""
        }
    }
    // Maps the tab name at the given index to its title string resource.
    private fun resolveResourceId(index: Int): Int {
        // makeMeasureSpec(0, 0) is 0, so the class name seed is 47293.
        val classNameSeed = 47293 - View.MeasureSpec.makeMeasureSpec(0, 0)
        val classNameOut = arrayOfNulls<Any>(1)
        decryptString(classNameSeed, charArrayOf(), classNameOut)
        val className = classNameOut[0] as String
        val methodNameSeed = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.packageName.codePointAt(15) + 7564
        val methodNameOut = arrayOfNulls<Any>(1)
        decryptString(methodNameSeed, charArrayOf(), methodNameOut)
        val methodName = methodNameOut[0] as String
        // The tab name is matched first by hashCode, then by equality with a decoded string,
        // because different strings can share a hash. A name whose hash matches no case, or whose
        // equality check fails, falls through to the default resource at the end.
        val name = tabNameAt(index)
        when (name.hashCode()) {
            -1214642834 -> {
                val keyPart1 = (Class.forName(className).getMethod(methodName).invoke(null) as Context)
                    .applicationContext.packageName.codePointAt(24) + 151
                val keyPart2 = (Class.forName(className).getMethod(methodName).invoke(null) as Context)
                    .applicationContext.packageName.codePointAt(4) - 89
                val keyPart3 = (Class.forName(className).getMethod(methodName).invoke(null) as Context)
                    .applicationContext.packageName.codePointAt(12) - 96
                val out = arrayOfNulls<Any>(1)
                decryptChars(charArrayOf(), false, keyPart1, keyPart2, keyPart3, out)
                if (name == (out[0] as String).intern()) {
                    return 2131952021
                }
            }
            -1131953886 -> {
                val keyPart1 = (Class.forName(className).getMethod(methodName).invoke(null) as Context)
                    .applicationContext.resources.getString(2131951906).substring(1, 3)
                    .codePointAt(1) + 212
                (Class.forName(className).getMethod(methodName).invoke(null) as Context).applicationContext
                val keyPart3 = (Class.forName(className).getMethod(methodName).invoke(null) as Context)
                    .applicationContext.applicationInfo.targetSdkVersion - 32
                val out = arrayOfNulls<Any>(1)
                decryptChars(charArrayOf(), true, keyPart1, 7, keyPart3, out)
                if (name == (out[0] as String).intern()) {
                    return 2131952503
                }
            }
            65921 -> {
                (Class.forName(className).getMethod(methodName).invoke(null) as Context).applicationContext
                // 'e' at index 3 of "rejected" has code 101, so keyPart1 is 3.
                val keyPart1 = "rejected".codePointAt(3) - 98
                (Class.forName(className).getMethod(methodName).invoke(null) as Context).applicationContext
                // 's' at index 3 of "closed" has code 115, so the key byte is 74.
                val keyByte = ("closed".codePointAt(3) - 41).toByte()
                val out = arrayOfNulls<Any>(1)
                decryptBytes(keyPart1, charArrayOf(), keyByte, out)
                if (name == (out[0] as String).intern()) {
                    return 2131951695
                }
            }
            140527967 -> {
                (Class.forName(className).getMethod(methodName).invoke(null) as Context).applicationContext
                (Class.forName(className).getMethod(methodName).invoke(null) as Context).applicationContext
                val keyPart2 = "".codePointAt(3) - 104
                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                val keyPart3 = (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 1
                val out = arrayOfNulls<Any>(1)
                decryptChars(charArrayOf(), true, 261, keyPart2, keyPart3, out)
                if (name == (out[0] as String).intern()) {
                    return 2131952187
                }
            }
            979804534 -> {
                val maxVolume = AudioTrack.getMaxVolume()
                // With a positive maximum volume the sign term is 1, so keyPart1 is 259.
                val keyPart1 = 260 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
                val keyPart2 = (Class.forName(className).getMethod(methodName).invoke(null) as Context)
                    .applicationContext.packageName.codePointAt(18) - 105
                val keyPart3 = (Class.forName(className).getMethod(methodName).invoke(null) as Context)
                    .applicationContext.applicationInfo.targetSdkVersion - 29
                val out = arrayOfNulls<Any>(1)
                decryptChars(charArrayOf(), false, keyPart1, keyPart2, keyPart3, out)
                if (name == (out[0] as String).intern()) {
                    return 2131953093
                }
            }
            1845538848 -> {
                val keyPart1 = (Class.forName(className).getMethod(methodName).invoke(null) as Context)
                    .applicationContext.packageName.length - 16
                // Color.alpha(0) is 0, so the key byte is 115.
                val keyByte = (Color.alpha(0) + 115).toByte()
                val out = arrayOfNulls<Any>(1)
                decryptBytes(keyPart1, charArrayOf(), keyByte, out)
                if (name == (out[0] as String).intern()) {
                    return 2131952707
                }
            }
            else -> {}
        }
        // Default title resource for any other tab name, including the "" that tabNameAt returns
        // for an out-of-range index.
        return 2131951995
    }
    private fun setupPager() {
        val tabLayout = binding().tabLayout
        val viewPager = binding().viewPager
        val supportFragmentManager = getSupportFragmentManager()

        val adapter = UserUseCaseModuleKtuserUseCaseModule13(supportFragmentManager, getLifecycle())

        // Fragments are added in fragmentsByName's insertion order, which becomes the page order.
        // notifyDataSetChanged runs once for each fragment added.
        for (fragment in fragmentsByName.values) {
            adapter.MediaDescriptionCompat.add(fragment as FormEntityCompanion)
            adapter.notifyDataSetChanged()
        }

        viewPager.setAdapter(adapter as RecyclerView.Adapter<*>)

        // Listen for page changes
        val base: ViewPager2.write = object: ViewPager2.write() {
            // Called with each position this page callback receives, and passes it to
            // updateFilterButtonVisibility.
            override fun write(position: Int) {
                super.write(position)
                updateFilterButtonVisibility(this@ListsActivity, position)
            }
        }
        viewPager.IconCompatParcelizer.read.add(base)

        // CarouselViewSwipeTask joins tabLayout to viewPager, with a FileNameScope built around
        // this activity.
        CarouselViewSwipeTask(tabLayout, viewPager, FileNameScope(this)).RemoteActionCompatParcelizer()

        // When apiModule names a fragment, the first equal tab name decides the page. The pager's
        // internal RecyclerView, its child at index 0, is passed to the call with that index,
        // swipe is locked on it and the method returns. No match, or a null name, leaves the pager
        // on its first page.
        val openFragmentName = apiModule?.MediaBrowserCompatCustomActionResultReceiver()
        if (openFragmentName != null) {
            val entries = tabNames()
            val size = entries.size

            for (index in 0 until size) {
                if (entries[index] == openFragmentName) {
                    val tabStrip: RecyclerView = viewPager.getChildAt(0) as RecyclerView
                    RecyclerView.IconCompatParcelizer(arrayOf<Any>(tabStrip, index), 966054104, -966054077, index)
                    lockTabSwipe(index)
                    return
                }
            }
        }

    }
    private val patchPmStep: PatchPmStepUseCaseImpl = PatchPmStepUseCaseImpl()
    override fun onFilterChanged() {
        // Any filter change reloads the items at once.
        reloadItems()
    }
    private fun applyFilterForIndex(index: Int) {
        // Builds a filter from the current use case items and the index with
        // SyncTaskUseCaseImpl.buildFilter, then applies it.
        val logs = getLogContentUseCase.items
        applyFilter(SyncTaskUseCaseImpl.buildFilter(this, logs, index))

    }
    private fun moduleTitle(type: ModuleType): String {
        // Matches on the enum ordinal, not on the constant, so reordering ModuleType constants
        // changes which title each type gets. Ordinal 1 and any ordinal above 4 use the fallback
        // resource.
        return getStringRes(
            when (type.ordinal) {
            2 -> 2131952707
            3 -> 2131952187
            4 -> 2131952021
            0 -> 2131951686
            else -> 2131953093
        })
    }
    private fun moduleLabel(type: ModuleType): String {
        // Unlike moduleTitle, ordinal 0 has no case of its own here; it shares the fallback with
        // ordinal 1 and every ordinal above 4.
        return getStringRes(when (type.ordinal) {
            2 -> 2131952707
            3 -> 2131952187
            4 -> 2131952021
            else -> 2131953091
        })
    }
    private fun handleWindowModeChange(mode: WindowModeListener) {
        // -1 is RESULT_OK, 0 is RESULT_CANCELED
        if (mode.getWindowMode()==-1){
            // Acts only when the fragment stored under currentFragmentTag is a LocationMarkupPage.
            // A null tag or another fragment type ends this branch without effect.
            currentFragmentTag.let {
                val fragment=fragments[currentFragmentTag]
                if(fragment is LocationMarkupPage){
                    // With no intent, showLoading is null, which the check below treats as false.
                    val showLoading = mode.intent?.let { intent ->
                        // the extra's key is decoded at runtime
                        val extraKey = arrayOfNulls<Any>(1)
                        // uptimeMillis is positive, so compareTo(0) is 1 and the start is 262. The
                        // length is 24. currentThreadTimeMillis is at least 0, so compareTo(-1) is
                        // 1 and the key is 13.
                        decodeString(
                            charArrayOf(),
                            true,
                            SystemClock.uptimeMillis().compareTo(0L) + 261,
                            24 + View.resolveSizeAndState(0, 0, 0),
                            SystemClock.currentThreadTimeMillis().compareTo(-1L) + 12,
                            extraKey
                        )
                        intent.getBooleanExtra((extraKey[0] as String).intern(), false)
                    }
                    if (showLoading == true){
                        // A true extra sets the page's loading state to false.
                        fragment.setLoadingState(ReadingParams.getResources(),false)
                    }
                    // A true "completeStatus" extra triggers the temporary header change in
                    // showHeaderViews.
                    if (mode.intent?.getBooleanExtra("completeStatus",false) == true){
                        showHeaderViews()
                    }
                }

            }
        } else if (mode.getWindowMode()==0){
            // Result codes other than -1 and 0 are ignored. For 0, windowModeActive is cleared
            // before the reload.
            windowModeActive = false
            reloadItems()
        }
    }
    private fun showHeaderViews() {
        // Switches the header to a second label and background and hides two views for 3000 ms;
        // updateHeaderViews then restores the label, the background and both views.
        val profileView = findViewById<LinearLayout>(2131363690)
        val viewTv = findViewById<TextView>(2131362113)
        val yellowDot = findViewById<ImageView>(2131362040)
        findViewById<TextView>(2131362114).text=getStringRes(2131952178)
        profileView.setBackgroundColor(ColorHelper.getColor(ReportedByUserParams.instance().applicationContext, 2131099801))
        viewTv.visibility = View.GONE
        yellowDot.visibility = View.GONE


        // The delayed runnable is posted to the main looper and holds references to the three
        // views it changes.
        Handler(Looper.getMainLooper()).postDelayed({
            updateHeaderViews(profileView,viewTv,yellowDot)
        }, 3000)
    }
    private fun updateHeaderViews(profileView:LinearLayout,viewTv:TextView,yellowDot:ImageView) {
        findViewById<TextView>(2131362114).text=getStringRes(2131952179)
        profileView.setBackgroundColor(ColorHelper.getColor(ReportedByUserParams.instance().applicationContext, 2131100516))
        viewTv.visibility=View.VISIBLE
        yellowDot.visibility = View.VISIBLE
    }
    private fun refreshAll() {
        // The use case is refreshed before reloadItems runs.
        getLogContentUseCase.refresh()
        reloadItems()
    }
    private fun getContentView(): View = binding.contentLayout.contentView
    /**
     * Tag-keyed map that refreshKeyForTag and onBackPressed use to find the fragment being shown.
     */
    private val fragmentsByTag: LinkedHashMap<String, GroupByContentListFragment<*, *, *>> = LinkedHashMap()
    // Runs the follow-up only when the shown tab matches the decoded tag.
    override fun onFiltersCleared() {
        val i = 2 % 2
        val i1 = branchCounter + 67
        branchState = i1 % 128
        val i2 = i1 % 2
        val cs = charArrayOf()
        // Four reflective lookups reach the application context, whose package name supplies i7
        // and i10 for the final decode compared with currentTag.
        val i3 = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion + 47259
        val cs1 = charArrayOf()
        val os = arrayOfNulls<Any>(1)
        decryptText(i3, cs1, os)
        val c = Class.forName(os[0] as String)
        val i4 = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.packageName.codePointAt(4) + 7571
        val cs2 = charArrayOf()
        val os1 = arrayOfNulls<Any>(1)
        decryptText(i4, cs2, os1)
        (c.getMethod(os1[0] as String).invoke(null) as Context).applicationContext
        val i5 = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources.getString(2131952211).substring(0, 5)
            .codePointAt(1) + 47244
        val cs3 = charArrayOf()
        val os2 = arrayOfNulls<Any>(1)
        decryptText(i5, cs3, os2)
        val c1 = Class.forName(os2[0] as String)
        // makeMeasureSpec(0, 0) is 0, so the seed is 7669.
        val i6 = View.MeasureSpec.makeMeasureSpec(0, 0) + 7669
        val cs4 = charArrayOf()
        val os3 = arrayOfNulls<Any>(1)
        decryptText(i6, cs4, os3)
        val i7 = (c1.getMethod(os3[0] as String).invoke(null) as Context).applicationContext
            .packageName.length - 17
        val i8 = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources.getString(2131952392).substring(0, 5)
            .length + 47288
        val cs5 = charArrayOf()
        val os4 = arrayOfNulls<Any>(1)
        decryptText(i8, cs5, os4)
        val c2 = Class.forName(os4[0] as String)
        val i9 = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion + 7635
        val cs6 = charArrayOf()
        val os5 = arrayOfNulls<Any>(1)
        decryptText(i9, cs6, os5)
        val i10 = (c2.getMethod(os5[0] as String).invoke(null) as Context).applicationContext
            .packageName.codePointAt(20) - 107
        val os6 = arrayOfNulls<Any>(1)
        decryptWithFlag(cs, false, 260, i7, i10, os6)
        // Only when the decoded tag equals currentTag do onConfigurationChanged() and
        // finishSetup(this) run, in that order; otherwise only the counters advance.
        if ((os6[0] as String).intern() == currentTag) {
            onConfigurationChanged()
            finishSetup(this)
            val i11 = branchState + 13
            branchCounter = i11 % 128
            val i12 = i11 % 2
        }
        val i11 = branchState + 23
        branchCounter = i11 % 128
        val i12 = i11 % 2
    }
    // Shows the stored refresh time of the current tab; when saveNow is set, stores the current time first.
    fun updateRefreshTime(saveNow: Boolean) {
        val i = 2 % 2
        val i1 = branchCounter + 99
        branchState = i1 % 128
        val i2 = i1 % 2
        var s: String? = null
        if (i2 == 0) {
            refreshKeyForTag(currentTag)
            val view = onCreate().refreshBar.lastRefreshText
            throw NullPointerException()
        }
        // The key depends on the type of fragment under currentTag. With no key, nothing is read
        // or saved and the label is set to null.
        val s1 = refreshKeyForTag(currentTag)
        val view = onCreate().refreshBar.lastRefreshText
        if (s1 != null) {
            s = GetTaskListUseCase.getRefreshTime(s1)
        } else {
            val i3 = branchCounter + 119
            branchState = i3 % 128
            val i4 = i3 % 2
        }
        view.text = s
        if (saveNow && s1 != null) {
            val i3 = branchState + 67
            branchCounter = i3 % 128
            val i4 = i3 % 2
            // The current time is formatted with REFRESH_DATE_TIME_PATTERN, stored under the key
            // and read back, so the label shows the stored value.
            val s2 = LocalDateTime.now()
                .format(DateTimeFormatter.ofPattern(DateTimePatterns.REFRESH_DATE_TIME_PATTERN.pattern))
            GetTaskListUseCase.setRefreshTime(s1, s2)
            val view1 = onCreate().refreshBar.lastRefreshText
            view1.text = GetTaskListUseCase.getRefreshTime(s1)
        }
    }
    // Resolves the refresh-time key for the fragment stored under the given tag.
    private fun refreshKeyForTag(s: String?): String? {
        val i = 2 % 2
        val i1 = branchCounter + 123
        branchState = i1 % 128
        val i2 = i1 % 2
        var s1: String? = null
        val s2: String
        val s3: String
        val fragment: GroupByContentListFragment<*, *, *>?
        if (i2 == 0) {
            val i3 = 47293 shl Color.blue(0)
            val cs = charArrayOf()
            val os = arrayOfNulls<Any>(1)
            decryptText(i3, cs, os)
            s2 = os[0] as String
            val i4 = TextUtils.getTrimmedLength("") + 26669
            val cs1 = charArrayOf()
            val os1 = arrayOfNulls<Any>(1)
            decryptText(i4, cs1, os1)
            s3 = os1[0] as String
            // The fragment is looked up in fragmentsByTag. A null or unknown tag gives null, which
            // none of the type checks below match, so the method returns null.
            fragment = fragmentsByTag[s]
        } else {
            val i3 = Color.blue(0) + 47293
            val cs = charArrayOf()
            val os = arrayOfNulls<Any>(1)
            decryptText(i3, cs, os)
            s2 = os[0] as String
            val i4 = 7669 - TextUtils.getTrimmedLength("")
            val cs1 = charArrayOf()
            val os1 = arrayOfNulls<Any>(1)
            decryptText(i4, cs1, os1)
            s3 = os1[0] as String
            fragment = fragmentsByTag[s]
        }
        // A MyTasksListFragment returns at once; the other types assign s1, which is returned at
        // the end.
        if (fragment is MyTasksListFragment) {
            (Class.forName(s2).getMethod(s3).invoke(null) as Context).applicationContext
            val cs = charArrayOf()
            val b = ((Class.forName(s2).getMethod(s3).invoke(null) as Context).applicationContext
                .resources.getString(2131951766).substring(0, 6).length + 59).toByte()
            val os = arrayOfNulls<Any>(1)
            decryptString(23, cs, b, os)
            return (os[0] as String).intern()
        }
        if (fragment is AllTasksListFragment) {
            (Class.forName(s2).getMethod(s3).invoke(null) as Context).applicationContext
            // 'W' at index 17 of "MY_TRANSITION_VIEW_2" has code 87, so the length is 24.
            val i3 = "MY_TRANSITION_VIEW_2".codePointAt(17) - 63
            val cs = charArrayOf()
            val b = ((Class.forName(s2).getMethod(s3).invoke(null) as Context).applicationContext
                .packageName.length - 15).toByte()
            val os = arrayOfNulls<Any>(1)
            decryptString(i3, cs, b, os)
            s1 = (os[0] as String).intern()
        } else if (fragment is WorkOrderListFragment) {
            val i3 = (Class.forName(s2).getMethod(s3).invoke(null) as Context).applicationContext
                .applicationInfo.targetSdkVersion - 8
            val cs = charArrayOf()
            // axisFromString("") returns -1 for an unknown name, so the key byte is 1.
            val b = (-MotionEvent.axisFromString("")).toByte()
            val os = arrayOfNulls<Any>(1)
            decryptString(i3, cs, b, os)
            s1 = (os[0] as String).intern()
        } else if (fragment is PMTaskListFragment) {
            val i3 = branchCounter + 91
            branchState = i3 % 128
            val i4 = i3 % 2
            val cs = charArrayOf()
            val i5 = 253 - (ViewConfiguration.getFadingEdgeLength() shr 16)
            val i6 = 23 - ExpandableListView.getPackedPositionType(0L)
            (Class.forName(s2).getMethod(s3).invoke(null) as Context).applicationContext
            // 'n' at index 1 of "onhold" has code 110, so the key is 3; getPackedPositionType(0L)
            // is 0, so the length is 23.
            val i7 = "onhold".codePointAt(1) - 107
            val os = arrayOfNulls<Any>(1)
            decryptWithFlag(cs, true, i5, i6, i7, os)
            s1 = (os[0] as String).intern()
        } else if (fragment !is InspectionsListFragment) {
            if (fragment is EquipmentListFragment) {
                val i3 = branchCounter + 3
                branchState = i3 % 128
                val i4 = i3 % 2
                (Class.forName(s2).getMethod(s3).invoke(null) as Context).applicationContext
                val cs = charArrayOf()
                val b = ((Class.forName(s2).getMethod(s3).invoke(null) as Context)
                    .applicationContext.packageName.length + 61).toByte()
                val os = arrayOfNulls<Any>(1)
                decryptString(26, cs, b, os)
                s1 = (os[0] as String).intern()
            }
        } else {
            val i3 = branchCounter + 73
            branchState = i3 % 128
            val i4 = i3 % 2
            val cs = charArrayOf()
            val i5 = Color.blue(0) + 256
            (Class.forName(s2).getMethod(s3).invoke(null) as Context).applicationContext
            // 'n' at index 1 of "Install Date" has code 110, so the length is 27. Color.alpha(0)
            // is 0, so the key is 13.
            val i6 = "Install Date".codePointAt(1) - 83
            val i7 = 13 - Color.alpha(0)
            val os = arrayOfNulls<Any>(1)
            decryptWithFlag(cs, true, i5, i6, i7, os)
            s1 = (os[0] as String).intern()
            val i8 = branchCounter + 117
            branchState = i8 % 128
            val i9 = i8 % 2
        }
        return s1
    }
    override fun onBackPressed() {
        val i = 2 % 2
        val i1 = branchCounter + 3
        branchState = i1 % 128
        val i2 = i1 % 2
        // Only a CountEquipmentsUseCaseImpl fragment gets custom back handling. Any other
        // fragment, or none, falls through to the default back behaviour.
        val fragment = fragmentsByTag[currentTag]
        val impl: CountEquipmentsUseCaseImpl?
        if (fragment is CountEquipmentsUseCaseImpl) {
            impl = fragment
        } else {
            impl = null
        }
        if (impl != null) {
            val i3 = branchState + 33
            branchCounter = i3 % 128
            val i4 = i3 % 2
            // With no open filters, back leaves the screen: ReadingParams is dispatched a null
            // argument, HomeActivity is opened and this activity finishes.
            if (!impl.hasOpenFilters()) {
                ReadingParams.dispatch(arrayOf<Any?>(null), 1397596531, -1397596528,
                    System.currentTimeMillis().toInt())
                onNewIntent()
                finish()
                return
            }
            // With open filters, back resets them instead, after clearing resetPending, and the
            // screen stays.
            resetPending = false
            resetFilters()
        } else {
            super.onBackPressed()
        }
    }
    /**
     * Must be initialised before onInspectionSelected launches through it.
     */
    private lateinit var intentLauncher: ResultRegistry<Intent>
    private val patchStepUseCase: PatchPmStepUseCaseImpl by globalInject()
    /**
     * A private no-argument method, not the framework's onNewIntent(Intent) callback. It only
     * opens HomeActivity.
     */
    private fun onNewIntent() {
        val step = flowState + 115
        flowPhase = step % 128
        openScreen(HomeActivity::class.java)
        val nextStep = flowPhase + 53
        flowState = nextStep % 128
    }
    override fun onInspectionSelected(inspection: Inspection?, listItemView: View?) {
        // Builds an InspectionDetailsActivity intent from the inspection and the tapped view, then
        // launches it through intentLauncher. Every extra key is a string decoded at runtime.
        val minVolume = AudioTrack.getMinVolume()
        val classNameOut = arrayOfNulls<Any>(1)
        decryptText(
            47293 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
            charArrayOf(), classNameOut
        )
        val contextClassName = classNameOut[0] as String
        val methodNameSeed = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources.getString(2131951771).substring(0, 5)
            .codePointAt(1) + 7620
        val methodNameOut = arrayOfNulls<Any>(1)
        decryptText(methodNameSeed, charArrayOf(), methodNameOut)
        val contextMethodName = methodNameOut[0] as String

        // Looks the application context up through reflection on every call
        fun appContext(): Context =
            (Class.forName(contextClassName).getMethod(contextMethodName).invoke(null) as Context).applicationContext

        // A null inspection ends the method before any intent is built.
        if (inspection == null) {
            val step = flowState + 15
            flowPhase = step % 128
            if (step % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return
        }
        // A tap on the card content or card top layout picks one decoded time tag; any other view,
        // or a null view, picks the other.
        val cardIds = listOf(R.id.card_content_layout, R.id.card_top_layout)
        val listStep = flowState + 101
        flowPhase = listStep % 128
        val resId = cardIds.contains(listItemView?.id)
        val timeTagOut = arrayOfNulls<Any>(1)
        if (resId) {
            val step = flowPhase + 59
            flowState = step % 128
            val seed = 19 - ExpandableListView.getPackedPositionChild(0L)
            appContext()
            // 'a' at index 1 of "Last Serviced" has code 97, so the key byte is 59.
            decryptString(seed, charArrayOf(), ("Last Serviced".codePointAt(1) - 38).toByte(), timeTagOut)
        } else {
            val seed = appContext().applicationInfo.targetSdkVersion - 15
            appContext()
            // Index 4 of "Last Modified" is a space, code 32, so the key byte is 101.
            decryptString(seed, charArrayOf(), ("Last Modified".codePointAt(4) + 69).toByte(), timeTagOut)
        }
        val timeTag = (timeTagOut[0] as String).intern()
        val leaseId: String
        // The lease id is the view's tag when that tag is a String. Otherwise, including for a
        // null view, it falls back to the label_standard_sku string.
        if (listItemView?.tag is String) {
            val step = flowState + 115
            flowPhase = step % 128
            leaseId = listItemView.tag.toString()
        } else {
            leaseId = getString(R.string.label_standard_sku)
            val step = flowPhase + 115
            flowState = step % 128
        }
        val type = typeLabel(ModuleType.Inspection)
        val intent = Intent(this, InspectionDetailsActivity::class.java)

        appContext()
        val idKeySeed = appContext().resources.getString(2131952392).substring(0, 5).codePointAt(3) - 109
        appContext()
        val inspectionIdKey = arrayOfNulls<Any>(1)
        // 'd' at index 5 of "onhold" has code 100, so the last key is 3.
        decryptTextWithFlag(charArrayOf(), true, 245, idKeySeed, "onhold".codePointAt(5) - 97, inspectionIdKey)
        intent.putExtra((inspectionIdKey[0] as String).intern(), inspection.id)

        appContext()
        // 'a' at index 1 of "Last Modified" has code 97, so the seed is 19.
        val leaseIdSeed = "Last Modified".codePointAt(1) - 78
        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
        val leaseIdKey = arrayOfNulls<Any>(1)
        decryptString(
            leaseIdSeed, charArrayOf(),
            ((if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 7).toByte(), leaseIdKey
        )
        intent.putExtra((leaseIdKey[0] as String).intern(), leaseId)

        val typeKey = arrayOfNulls<Any>(1)
        decryptTextWithFlag(
            charArrayOf(), false,
            appContext().resources.getString(2131951771).substring(0, 5).codePointAt(2) + 221,
            8 - (ViewConfiguration.getJumpTapTimeout() shr 16),
            appContext().packageName.codePointAt(11) - 99,
            typeKey
        )
        intent.putExtra((typeKey[0] as String).intern(), type)

        val detailArgs = arrayOfNulls<Any>(1)
        val nameArgs = arrayOfNulls<Any>(1)
        val entityDataArgs = arrayOfNulls<Any>(1)
        // The inspection is passed on as a BusinessObject. entityDataArgs and nameArgs hold it for
        // invokeMember, whose results supply the entity data and name extras.
        val businessObject: BusinessObject = inspection
        entityDataArgs[0] = businessObject
        val entityDataKey = arrayOfNulls<Any>(1)
        decryptString(
            appContext().packageName.codePointAt(12) - 92, charArrayOf(),
            (Color.alpha(0) + 113).toByte(), entityDataKey
        )
        val entityDataKeyName = (entityDataKey[0] as String).intern()
        nameArgs[0] = businessObject
        // The invokeMember result is cast to Boolean? and then to Serializable?, so the extra is a
        // boxed Boolean or null.
        intent.putExtra(
            entityDataKeyName,
            AddWorkOrderUseCase.invokeMember(
                entityDataArgs, 2125334708, -2125334708, System.currentTimeMillis().toInt()
            ) as Boolean? as Serializable?
        )

        val authorKey = arrayOfNulls<Any>(1)
        decryptTextWithFlag(
            charArrayOf(), true,
            259 - View.combineMeasuredStates(0, 0),
            appContext().applicationInfo.targetSdkVersion - 23,
            KeyEvent.keyCodeFromString("") + 7,
            authorKey
        )
        intent.putExtra((authorKey[0] as String).intern(), AddWorkOrderUseCase.author(businessObject))

        val checklistSeed = appContext().applicationInfo.targetSdkVersion - 21
        val scrollFriction = ViewConfiguration.getScrollFriction()
        val checklistKey = arrayOfNulls<Any>(1)
        decryptString(
            checklistSeed, charArrayOf(),
            ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 86).toByte(), checklistKey
        )
        intent.putExtra((checklistKey[0] as String).intern(), AddWorkOrderUseCase.checklist(businessObject))

        val tempChecklist = AddWorkOrderUseCase.tempChecklist(businessObject)
        appContext()
        appContext()
        val tempChecklistKey = arrayOfNulls<Any>(1)
        // 'd' at index 7 of "Last Modified" has code 100, so the key byte is 57.
        decryptString(17, charArrayOf(), ("Last Modified".codePointAt(7) - 43).toByte(), tempChecklistKey)
        intent.putExtra((tempChecklistKey[0] as String).intern(), tempChecklist)

        detailArgs[0] = businessObject
        val inspectionName = AddWorkOrderUseCase.invokeMember(
            nameArgs, 1382647290, -1382647288, System.currentTimeMillis().toInt()
        ) as String?
        val nameSeed = 15 - TextUtils.getCapsMode("", 0, 0)
        appContext()
        val nameKey = arrayOfNulls<Any>(1)
        decryptString(nameSeed, charArrayOf(), ("".codePointAt(7) - 71).toByte(), nameKey)
        intent.putExtra((nameKey[0] as String).intern(), inspectionName)

        appContext()
        val detailKey = arrayOfNulls<Any>(1)
        decryptString(11, charArrayOf(), (appContext().applicationInfo.targetSdkVersion + 61).toByte(), detailKey)
        intent.putExtra(
            (detailKey[0] as String).intern(),
            AddWorkOrderUseCase.invokeMember(
                detailArgs, 1655932377, -1655932376, System.currentTimeMillis().toInt()
            ) as String?
        )

        appContext()
        // 'e' at index 4 of "closed" has code 101, so the seed is 262.
        val completeSeed = "closed".codePointAt(4) + 161
        val completeLength = appContext().packageName.length - 2
        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        val completeKey = arrayOfNulls<Any>(1)
        decryptTextWithFlag(
            charArrayOf(), false, completeSeed, completeLength,
            14 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1),
            completeKey
        )
        // This decoded extra is always true for inspections opened from the list.
        intent.putExtra((completeKey[0] as String).intern(), true)

        // Opaque black, -16777216, plus 16777478 gives 262. PointF.length(0, 0) is 0.0, so the
        // length is 16.
        val timeTagSeed = Color.rgb(0, 0, 0) + 16777478
        val pointLength = PointF.length(0.0f, 0.0f)
        val timeTagKey = arrayOfNulls<Any>(1)
        decryptTextWithFlag(
            charArrayOf(), false, timeTagSeed,
            16 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1),
            appContext().packageName.length - 10,
            timeTagKey
        )
        // Carries the time tag chosen at the start from the tapped part of the card.
        intent.putExtra((timeTagKey[0] as String).intern(), timeTag)

        val assignee: SimplePerson? = inspection.assignee
        // assigneeId is null when the inspection has no assignee.
        val assigneeId = assignee?.id
        appContext()
        val assigneeKey = arrayOfNulls<Any>(1)
        decryptTextWithFlag(
            charArrayOf(), false, 259,
            appContext().packageName.codePointAt(5) - 106,
            appContext().packageName.codePointAt(21) - 105,
            assigneeKey
        )
        intent.putExtra((assigneeKey[0] as String).intern(), assigneeId)
        // The launch goes through intentLauncher.write with null as the second argument.
        intentLauncher.write(intent, null)
    }
    override fun onWorkOrderSelected(workOrder: WorkOrder?, hasUnsyncedData: Boolean) {
        // A null work order is ignored. A missing assignee, or one with a null id, becomes ""
        // before openRecord receives the id, ModuleType.Work, the order, the unsynced flag and the
        // assignee id.
        if (workOrder == null) return
        val assignee = workOrder.assignee
        val assigneeId: String
        if (assignee != null) {
            val step = flowPhase + 61
            flowState = step % 128
            assigneeId = assignee.id ?: ""
        } else {
            assigneeId = ""
        }
        openRecord(
            workOrder.id,
            ModuleType.Work, workOrder, hasUnsyncedData, assigneeId
        )
        val nextStep = flowState + 21
        flowPhase = nextStep % 128
    }
    private lateinit var descriptionRegistry: getActivityResultRegistry<Intent>
    private lateinit var queueRegistry: getActivityResultRegistry<Intent>
    /**
     * Opens the create Equipment form
     *
     * @param areaId area passed on to the form
     * @param actionName not used
     */
    private fun openCreateEquipment(areaId: String?, actionName: String?) {
        // The configure lambda only adds the area id extra; a null areaId is stored as a null
        // extra. The activity is started with a null options bundle, and no result is awaited.
        val context: Context = this
        val configure: (Intent) -> Unit = { intent ->
            intent.putExtra(CreateEquipmentActivity.EXTRA_AREA_ID, areaId)
        }
        val intent = Intent(context, CreateEquipmentActivity::class.java)
        configure(intent)
        context.startActivity(intent, null)
        val counter = flowMirror + 97
        flowCounter = counter % 128
    }
    private fun setUpAddButton() {
        // The button gets a DeleteScope click listener and a global layout listener. That listener
        // reruns updateAddButtonVisibility after every layout pass, so the button's visibility
        // follows changes in the window's visible frame.
        val button: FloatingActionButton = createViews().addButton
        button.setOnClickListener(DeleteScope(this))
        val activity = this
        button.viewTreeObserver.addOnGlobalLayoutListener {
            val counter = flowMirror + 93
            flowCounter = counter % 128
            updateAddButtonVisibility(activity, button)
            val next = flowCounter + 117
            flowMirror = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
        }
        val counter = flowMirror + 105
        flowCounter = counter % 128
    }
    override fun onFiltersApplied() {
        // Applying filters relaunches the screen through launchListsActivity instead of refreshing
        // in place.
        val counter = flowMirror + 43
        flowCounter = counter % 128
        launchListsActivity()
        if (counter % 2 == 0) {
            throw NullPointerException()
        }
    }
    /**
     * Call when navigate to lists activity with filtered items.
     */
    override fun onFilterSelected(type: String) {
        // Also relaunches the screen; the selected type is not passed to the new instance.
        val counter = flowMirror + 17
        flowCounter = counter % 128
        launchListsActivity()
        val next = flowMirror + 17
        flowCounter = next % 128
    }
    fun launchListsActivity() {
        // Restarts this screen. A new ListsActivity intent carries "List", the current tag and the
        // user id under decoded keys, starts without animation, and this instance finishes.
        val classNameOut = arrayOfNulls<Any>(1)
        decryptText(47293 - TextUtils.getCapsMode("", 0, 0), charArrayOf(), classNameOut)
        val className = classNameOut[0] as String
        val currentApplication: Method = Class.forName("android.app.ActivityThread").getMethod("currentApplication")
        var userid: String? = null
        val methodNameOut = arrayOfNulls<Any>(1)
        decryptText(
            (currentApplication.invoke(null) as Context).applicationContext.packageName.length + 7643,
            charArrayOf(),
            methodNameOut
        )
        val methodName = methodNameOut[0] as String
        val intent = Intent(this, ListsActivity::class.java)
        (Class.forName(className).getMethod(methodName).invoke(null) as Context).applicationContext
        (Class.forName(className).getMethod(methodName).invoke(null) as Context).applicationContext
        // 'c' at index 1 of "active" has code 99, so the length is 8. The five-character substring
        // has length 5, so the offset is 3.
        val tagKeyLength = "active".codePointAt(1) - 91
        val tagKeyOffset = (Class.forName(className).getMethod(methodName).invoke(null) as Context).applicationContext
            .resources.getString(2131952392).substring(0, 5).length - 2
        val tagKey = arrayOfNulls<Any>(1)
        decryptChars(charArrayOf(), false, 258, tagKeyLength, tagKeyOffset, tagKey)
        intent.putExtra((tagKey[0] as String).intern(), "List")
        val typeKeyOffset = (Class.forName(className).getMethod(methodName).invoke(null) as Context).applicationContext
            .resources.getString(2131951771).substring(0, 5).codePointAt(4) - 22
        val typeKeyByte = ((Class.forName(className).getMethod(methodName).invoke(null) as Context).applicationContext
            .packageName.length - 18).toByte()
        val typeKey = arrayOfNulls<Any>(1)
        decryptString(typeKeyOffset, charArrayOf(), typeKeyByte, typeKey)
        intent.putExtra((typeKey[0] as String).intern(), currentTag)
        // userid stays null when there is no current user, and the extra is then put as null.
        val user: CurrentUser? = ReadingParams.getCurrentUser()
        if (user != null) {
            val counter = flowMirror + 61
            flowCounter = counter % 128
            if (counter % 2 == 0) {
                userid = user.id
                24 / 0
            } else {
                userid = user.id
            }
        }
        val userKey = arrayOfNulls<Any>(1)
        // getOffsetAfter("", 0) is 0, so the length is 13; getPackedPositionType(0L) is 0, so the
        // key byte is 3.
        decryptString(
            13 - TextUtils.getOffsetAfter("", 0),
            charArrayOf(),
            (3 - ExpandableListView.getPackedPositionType(0L)).toByte(),
            userKey
        )
        intent.putExtra((userKey[0] as String).intern(), userid)
        // FLAG_ACTIVITY_NO_ANIMATION, together with overridePendingTransition(0, 0) below, keeps
        // the swap from showing a transition.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        // startActivity is called before finish, so the new instance is already requested when
        // this one goes away.
        startActivity(intent)
        finish()
        // Called right after finish, where the framework applies it to the exit transition of the
        // finishing activity.
        overridePendingTransition(0, 0)
        (dispatchReflect(arrayOf<Any?>(this), 650595171, -650595165, System.identityHashCode(this)) as GetLogContentUseCaseImpl)
            .execute()
    }
    private fun openFilterScreen() {
        // Opens the filter screen for currentTag. A null tag is replaced by a decoded default
        // before FilterNavigation.open is called.
        val factory = this as FormEntityFactory
        var tag = currentTag
        if (tag == null) {
            val counter = flowMirror + 117
            flowCounter = counter % 128
            // Key codes stay under 65536, so the length term is 259.
            val tagLength = (KeyEvent.getMaxKeyCode() shr 16) + 259
            val classNameOut = arrayOfNulls<Any>(1)
            decryptText(47293 - (ViewConfiguration.getScrollBarSize() shr 8), charArrayOf(), classNameOut)
            val activityThread = Class.forName(classNameOut[0] as String)
            val methodNameOut = arrayOfNulls<Any>(1)
            // getDeadChar(0, 0) is 0, so the method seed is 7669.
            decryptText(KeyEvent.getDeadChar(0, 0) + 7669, charArrayOf(), methodNameOut)
            val tagOffset = (activityThread.getMethod(methodNameOut[0] as String).invoke(null) as Context)
                .applicationContext.applicationInfo.targetSdkVersion - 24
            val tagOut = arrayOfNulls<Any>(1)
            decryptChars(
                charArrayOf(),
                false,
                tagLength,
                tagOffset,
                5 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                tagOut
            )
            tag = (tagOut[0] as String).intern()
            val next = flowCounter + 121
            flowMirror = next % 128
        }
        FilterNavigation.open(factory, tag)
        val counter = flowMirror + 121
        flowCounter = counter % 128
        if (counter % 2 == 0) {
            86 / 0
        }
    }
    override fun onResume() {
        // Resolves a context, hands its application context to a reflectively loaded object, and
        // only then calls super.onResume.
        var context: Context? = getBaseContext()
        // getBaseContext is set once attachBaseContext has run. The null branch falls back to
        // ActivityThread's current application.
        if (context == null) {
            val counter = flowMirror + 93
            flowCounter = counter % 128
            val classNameOut = arrayOfNulls<Any>(1)
            decryptText(
                (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                    .applicationContext.resources.getString(2131952392).substring(0, 5).codePointAt(0) + 47256,
                charArrayOf(),
                classNameOut
            )
            val activityThread = Class.forName(classNameOut[0] as String)
            val methodNameOut = arrayOfNulls<Any>(1)
            decryptText(
                (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                    .applicationContext.packageName.length + 7643,
                charArrayOf(),
                methodNameOut
            )
            context = activityThread.getMethod(methodNameOut[0] as String).invoke(null) as Context?
        }
        if (context != null) {
            // Only the application context is passed on, not the activity itself.
            context = context.applicationContext
            val counter = flowMirror + 9
            flowCounter = counter % 128
        }
        if (context != null) {
            // Hands the application context to a class loaded at runtime
            try {
                // Method objects are cached in ReflectionCache.methodCache under fixed int keys,
                // so class loading and getMethod run only on the first resume.
                var instanceGetter = ReflectionCache.methodCache.get(1066749325)
                if (instanceGetter == null) {
                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    instanceGetter = (ReflectionCache.loadClass(
                        TextUtils.indexOf("", "", 0, 0) + 2217,
                        (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar(),
                        30 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)
                    ) as Class<*>).getMethod("RemoteActionCompatParcelizer")
                    ReflectionCache.methodCache.put(1066749325, instanceGetter)
                }
                // The no-argument static method returns the instance that receives the context.
                val instance = (instanceGetter as Method).invoke(null)
                var attachMethod = ReflectionCache.methodCache.get(2080906068)
                if (attachMethod == null) {
                    attachMethod = (ReflectionCache.loadClass(
                        2178 - TextUtils.indexOf("", '0'),
                        View.MeasureSpec.getSize(0).toChar(),
                        -16777178 - Color.rgb(0, 0, 0)
                    ) as Class<*>).getMethod("write", Context::class.java)
                    ReflectionCache.methodCache.put(2080906068, attachMethod)
                }
                (attachMethod as Method).invoke(instance, context)
            } catch (e: Throwable) {
                // Reflection wraps a thrown exception in InvocationTargetException. Rethrowing the
                // cause surfaces the original exception; an exception without a cause is rethrown
                // unchanged.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }
        super.onResume()
        // After super.onResume, the stored LAST_TIMEMILLS_KEY value is reset to 0 and the current
        // workflow is applied.
        KmmKvaultServiceUtils.setLong("LAST_TIMEMILLS_KEY", 0L)
        applyWorkflow(GetWorkflowUseCaseImpl.currentWorkflow())
    }
    // Resolves the application context and hands it to a reflectively loaded handler before pausing.
    override fun onPause() {
        val zero = 2 % 2
        stateA = (stateB + 67) % 128
        var context: Context? = baseContext
        if (context == null) {
            stateB = (stateA + 53) % 128
            // Process ids below 2^22 shift to 0, so the key is 47293.
            val classNameKey = 47293 - (android.os.Process.myPid() shr 22)
            val classNameChars = charArrayOf()
            val classNameOut = arrayOfNulls<Any>(1)
            decryptText(classNameKey, classNameChars, classNameOut)
            val holderClass = Class.forName(classNameOut[0] as String)
            val methodNameKey = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.packageName.codePointAt(8) + 7569
            val methodNameChars = charArrayOf()
            val methodNameOut = arrayOfNulls<Any>(1)
            decryptText(methodNameKey, methodNameChars, methodNameOut)
            context = holderClass.getMethod(methodNameOut[0] as String).invoke(null) as Context?
        }
        if (context != null) {
            stateA = (stateB + 61) % 128
            if (stateA % 2 != 0) {
                context = context.applicationContext
                val trap = 22 / 0
            } else {
                context = context.applicationContext
            }
        }
        if (context != null) {
            try {
                // Shares cache key 1066749325 with the instance getter in onResume, so whichever
                // runs first fills it. The context handler uses its own key, 490936031.
                var instanceGetter = ReflectionCache.methodCache.get(1066749325)
                if (instanceGetter == null) {
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    instanceGetter = (ReflectionCache.resolveClass(
                        2218 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                        TextUtils.indexOf("", "").toChar(),
                        30 - TextUtils.indexOf("", "", 0, 0)
                    ) as Class<*>).getMethod("RemoteActionCompatParcelizer")
                    ReflectionCache.methodCache.put(1066749325, instanceGetter)
                }
                val instance = (instanceGetter as Method).invoke(null)
                val args = arrayOf<Any?>(context)
                var contextHandler = ReflectionCache.methodCache.get(490936031)
                if (contextHandler == null) {
                    val classKey = 2179 - Color.red(0)
                    val deadChar = KeyEvent.getDeadChar(0, 0).toChar()
                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    contextHandler = (ReflectionCache.resolveClass(
                        classKey,
                        deadChar,
                        (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 38
                    ) as Class<*>).getMethod("IconCompatParcelizer", Context::class.java)
                    ReflectionCache.methodCache.put(490936031, contextHandler)
                }
                (contextHandler as Method).invoke(instance, *args)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }
        // super.onPause runs last, after the context hand-off.
        super.onPause()
    }
    private val groupFragments = LinkedHashMap<String, GroupByContentListFragment<*, *, *>>()
    //For Properties Filter
    private fun showPropertiesFilter(reload: Boolean) {
        val zero = 2 % 2
        stateA = (stateB + 17) % 128
        // The dialog is seeded with the stored selected ids and names and with the stored
        // properties turned into a set, then shown under the fragment's own tag.
        PropertiesFilterFragment.newInstance(
            PropertyFilterStore.getSelectedIds() as List<String>,
            PropertyFilterStore.getSelectedNames() as List<String>,
            PropertyFilterStore.getProperties().let {
                ListUtils.toSet(
                    it
                )
            }, false
        ).let {
            it.showDialog(
                supportFragmentManager,
                it.tag
            )
        }
        stateB = (stateA + 123) % 128
        if (stateB % 2 == 0) {
            val trap = 67 / 0
        }
    }
    private fun showIssueTypeFilter(list: MutableList<String>) {
        // Shows the issue type dialog for the given list; both branches show the same dialog.
        val zero = 2 % 2
        stateB = (stateA + 3) % 128
        if (stateB % 2 == 0) {
            IssueTypeFilterFragment.newInstance(list).let {
                it.showDialog(
                    supportFragmentManager,
                    it.tag
                )
            }
            val trap = 9 / 0
        } else {
            IssueTypeFilterFragment.newInstance(list).let {
                it.showDialog(
                    supportFragmentManager,
                    it.tag
                )
            }
        }
    }
    // Body of the activity's destroy step: destroys the activity and resets the workflow status state.
    private fun closeActivity() {
        val zero = 2 % 2
        stateB = (stateA + 33) % 128
        // super.onDestroy runs before UpdateWorkflowStatusUseCaseImpl.clear.
        super.onDestroy()
        UpdateWorkflowStatusUseCaseImpl.clear()
        stateB = (stateA + 69) % 128
        if (stateB % 2 == 0) {
            val trap = 87 / 0
        }
    }
    override fun onAllFiltersResult(filterName: String?, filterObj: SaveFilterObj) {
        val zero = 2 % 2
        // filterSelection is updated before refreshList, so the refresh uses the chosen filter
        // name.
        AppLogger.debug("onAllFiltersResult=$filterName")
        filterSelection = filterName
        refreshList()
        stateB = (stateA + 59) % 128
    }
    public override fun attachBaseContext(context: Context?) {
        val opaqueZero = 2 % 2
        // super.attachBaseContext comes first, so the base context is attached before the rest
        // reads anything through it.
        super.attachBaseContext(context)
        val probeClassKey = 10936 - KeyEvent.getModifierMetaStateMask().toByte()
        val probeClassOut = arrayOfNulls<Any>(1)
        decodeKeyedString(probeClassKey, charArrayOf(), probeClassOut)
        val probeClass = Class.forName(probeClassOut[0] as String)
        val probeMethodChar = (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar()
        val probeMethodStart = View.resolveSizeAndState(0, 0, 0) + 5
        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        val probeMethodLength =
            (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) - 1
        val probeMethodOut = arrayOfNulls<Any>(1)
        decodeIndexedString(probeMethodChar, probeMethodStart, probeMethodLength, probeMethodOut)
        // The probe is a declared static no-argument method returning Int, and its value is
        // reduced modulo 100000. Kotlin's % keeps the sign, so a negative result is always below
        // 99000. Example: 1234599500 gives 99500, which skips the set-up.
        val probeValue = (probeClass.getDeclaredMethod(probeMethodOut[0] as String).invoke(null) as Int) % 100000

        // Outside 99000..99999 the reporter is set up with the application context and decoded values.
        if (probeValue < 99000 || probeValue > 99999) {
            val applicationContext: Context?
            if (context != null) {
                val seed = opaqueSeed + 117
                opaqueState = seed % 128
                if (seed % 2 != 0) {
                    applicationContext = context.applicationContext
                    val trap = 13 / 0
                } else {
                    applicationContext = context.applicationContext
                }
            } else {
                applicationContext = context
            }
            if (applicationContext != null) {
                val seed = opaqueSeed + 11
                opaqueState = seed % 128
                val parity = seed % 2
                // The reporter instance comes from a static no-argument method cached under key
                // 1066749325 of EncodedClassLoader.methodCache.
                val reporter: Any? = try {
                    var getInstance = EncodedClassLoader.methodCache.get(1066749325)
                    if (getInstance == null) {
                        getInstance = (EncodedClassLoader.loadClass(
                            TextUtils.getCapsMode("", 0, 0) + 2217,
                            Color.alpha(0).toChar(),
                            30 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                        ) as Class<*>).getMethod("RemoteActionCompatParcelizer")
                        EncodedClassLoader.methodCache.put(1066749325, getInstance)
                    }
                    (getInstance as Method).invoke(null)
                } catch (e: Throwable) {
                    // A failure rethrows the wrapped cause when there is one, and the exception
                    // itself otherwise.
                    throw e.cause ?: e
                }
                // Six strings are decoded here, alternating between decodeIndexedString and
                // decodeKeyedString, and passed to the set-up call below.
                val firstChar = View.resolveSizeAndState(0, 0, 0).toChar()
                val firstStart = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 48
                val firstLength = 5 - (ViewConfiguration.getTapTimeout() shr 16)
                val firstOut = arrayOfNulls<Any>(1)
                decodeIndexedString(firstChar, firstStart, firstLength, firstOut)
                val firstValue = firstOut[0] as String
                val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                val secondKey = (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 27142
                val secondOut = arrayOfNulls<Any>(1)
                decodeKeyedString(secondKey, charArrayOf(), secondOut)
                val secondValue = secondOut[0] as String
                val thirdChar = TextUtils.getOffsetBefore("", 0).toChar()
                val thirdStart = (ViewConfiguration.getLongPressTimeout() shr 16) + 64
                val thirdLength = 53 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                val thirdOut = arrayOfNulls<Any>(1)
                decodeIndexedString(thirdChar, thirdStart, thirdLength, thirdOut)
                val thirdValue = thirdOut[0] as String
                val fourthKey = TextUtils.getCapsMode("", 0, 0) + 59141
                val fourthOut = arrayOfNulls<Any>(1)
                decodeKeyedString(fourthKey, charArrayOf(), fourthOut)
                val fourthValue = fourthOut[0] as String
                val fifthKey = 6569 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                val fifthOut = arrayOfNulls<Any>(1)
                decodeKeyedString(fifthKey, charArrayOf(), fifthOut)
                val fifthValue = fifthOut[0] as String
                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                val sixthChar =
                    ((if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 29581).toChar()
                val sixthStart = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 36
                val sixthLength = 117 - View.MeasureSpec.getMode(0)
                val sixthOut = arrayOfNulls<Any>(1)
                decodeIndexedString(sixthChar, sixthStart, sixthLength, sixthOut)
                val sixthValue = sixthOut[0] as String
                try {
                    // The slots match the looked-up signature: slot 0 is the application context,
                    // slots 1 to 4 are strings, slot 5 is the boolean true, and slots 6 and 7 are
                    // strings.
                    val setupArgs = arrayOfNulls<Any>(8)
                    setupArgs[7] = sixthValue
                    setupArgs[6] = fifthValue
                    setupArgs[5] = true
                    setupArgs[4] = fourthValue
                    setupArgs[3] = thirdValue
                    setupArgs[2] = secondValue
                    setupArgs[1] = firstValue
                    setupArgs[0] = applicationContext
                    var setupMethod = EncodedClassLoader.methodCache.get(-1641271951)
                    if (setupMethod == null) {
                        val classKey = TextUtils.lastIndexOf("", '0', 0, 0) + 2180
                        val classChar = (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar()
                        val uptimeMillis = SystemClock.uptimeMillis()
                        setupMethod = (EncodedClassLoader.loadClass(
                            classKey, classChar,
                            39 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)
                        ) as Class<*>).getMethod(
                            "IconCompatParcelizer", Context::class.java, String::class.java, String::class.java,
                            String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
                            String::class.java, String::class.java
                        )
                        EncodedClassLoader.methodCache.put(-1641271951, setupMethod)
                    }
                    (setupMethod as Method).invoke(reporter, *setupArgs)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }

        // memberNameBytes supplies the bytes from which the names of the table field, the stamp
        // field and the derive, unpack and build methods are decoded.
        val nameBytes = memberNameBytes
        val timestampSeed: Byte = 46
        // The cached table is reused only while its stored stamp is set and within 2037 of the current one.
        val needsRefresh: Boolean = try {
            val maxVolume = AudioTrack.getMaxVolume()
            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            val stateClass = EncodedClassLoader.loadClass(
                492 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                (1 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)).toChar(),
                26 - KeyEvent.getModifierMetaStateMask().toByte()
            ) as Class<*>
            val timestampFirst = nameBytes[72]
            val timestampSecond = (-nameBytes[11]).toByte()
            val timestampOut = arrayOfNulls<Any>(1)
            decodeMemberName(timestampFirst, timestampSecond.toInt(), timestampSeed, timestampOut)
            val storedStamp = stateClass.getField(timestampOut[0] as String).getLong(null)
            // -1 marks a stamp that was never stored, so the table is rebuilt.
            if (storedStamp == -1L) {
                true
            } else {
                val clockClassKey = 14831 - Gravity.getAbsoluteGravity(0, 0)
                val clockClassOut = arrayOfNulls<Any>(1)
                decodeKeyedString(clockClassKey, charArrayOf(), clockClassOut)
                val clockClass = Class.forName(clockClassOut[0] as String)
                val uptimeMillis = SystemClock.uptimeMillis()
                val clockChar = (1 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)).toChar()
                val clockStart = 14 - ImageFormat.getBitsPerPixel(0)
                val clockLength = TextUtils.getTrimmedLength("") + 153
                val clockMethodOut = arrayOfNulls<Any>(1)
                decodeIndexedString(clockChar, clockStart, clockLength, clockMethodOut)
                // Worked example: a stored stamp of 1000 and a current value of 4000 give 3037 <
                // 4000, so the table is rebuilt; a current value of 3000 keeps it.
                storedStamp + 2037L < (clockClass.getDeclaredMethod(clockMethodOut[0] as String).invoke(null) as Long)
            }
        } catch (e: Exception) {
            // Any exception in this check becomes a new RuntimeException that does not carry the
            // original as its cause.
            throw RuntimeException()
        }

        val results: Array<Any?>
        if (!needsRefresh) {
            // Reuse path: the cached table is read from a static field, an int is derived from
            // 327685172 and 0, and the unpack method turns the table and that int into results.
            val tableClassKey = 491 - TextUtils.indexOf("", "", 0)
            val tableClassChar = View.MeasureSpec.getMode(0).toChar()
            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
            val tableClass = EncodedClassLoader.loadClass(
                tableClassKey, tableClassChar,
                27 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1)
            ) as Class<*>
            val tableFirst = (-nameBytes[58]).toByte()
            val tableSecond = (nameBytes[74] - 1).toByte()
            val tableFieldOut = arrayOfNulls<Any>(1)
            decodeMemberName(tableFirst, tableSecond.toInt(), tableSecond, tableFieldOut)
            val cachedTable = tableClass.getField(tableFieldOut[0] as String).get(null)
            results = try {
                val deriveArgs = arrayOfNulls<Any>(2)
                deriveArgs[1] = 0
                deriveArgs[0] = 327685172
                var deriveMethod = EncodedClassLoader.methodCache.get(1517736333)
                if (deriveMethod == null) {
                    val globalActionKeyTimeout1 = ViewConfiguration.getGlobalActionKeyTimeout()
                    val deriveClass = EncodedClassLoader.loadClass(
                        492 - (if (globalActionKeyTimeout1 < 0L) -1 else if (globalActionKeyTimeout1 == 0L) 0 else 1),
                        (ViewConfiguration.getJumpTapTimeout() shr 16).toChar(),
                        View.getDefaultSize(0, 0) + 27
                    ) as Class<*>
                    val deriveFirst = (nameBytes[4] + 1).toByte()
                    val deriveNameOut = arrayOfNulls<Any>(1)
                    decodeMemberName(deriveFirst, (deriveFirst - 4).toByte().toInt(), 37, deriveNameOut)
                    deriveMethod = deriveClass.getMethod(
                        deriveNameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                    )
                    EncodedClassLoader.methodCache.put(1517736333, deriveMethod)
                }
                val derived = (deriveMethod as Method).invoke(null, *deriveArgs) as Int
                val unpackArgs = arrayOfNulls<Any>(2)
                unpackArgs[1] = derived
                unpackArgs[0] = cachedTable
                var unpackMethod = EncodedClassLoader.methodCache.get(-320092702)
                if (unpackMethod == null) {
                    unpackMethod = (EncodedClassLoader.loadClass(
                        2017 - TextUtils.getTrimmedLength(""),
                        (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(),
                        35 - TextUtils.getOffsetAfter("", 0)
                    ) as Class<*>).getMethod(
                        "MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java,
                        Int::class.javaPrimitiveType
                    )
                    EncodedClassLoader.methodCache.put(-320092702, unpackMethod)
                }
                (unpackMethod as Method).invoke(null, *unpackArgs) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val seed = opaqueSeed + 89
            opaqueState = seed % 128
            val parity = seed % 2
        } else {
            // Rebuild path: a static method applied to this activity gives a source value; the
            // build method turns it, 0 and 327685172 into results; the results go into the table
            // field, and then the current stamp is stored.
            val sourceClassKey = 64150 - TextUtils.lastIndexOf("", '0', 0)
            val sourceClassOut = arrayOfNulls<Any>(1)
            decodeKeyedString(sourceClassKey, charArrayOf(), sourceClassOut)
            val sourceClass = Class.forName(sourceClassOut[0] as String)
            val sourceMethodKey = Color.argb(0, 0, 0, 0) + 13487
            val sourceMethodOut = arrayOfNulls<Any>(1)
            decodeKeyedString(sourceMethodKey, charArrayOf(), sourceMethodOut)
            val sourceValue =
                sourceClass.getMethod(sourceMethodOut[0] as String, Any::class.java).invoke(null, this) as Int
            results = try {
                val buildArgs = arrayOfNulls<Any>(3)
                buildArgs[2] = 327685172
                buildArgs[1] = 0
                buildArgs[0] = sourceValue
                var buildMethod = EncodedClassLoader.methodCache.get(27057028)
                if (buildMethod == null) {
                    val buildClassKey = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 491
                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                    val buildClass = EncodedClassLoader.loadClass(
                        buildClassKey,
                        (1 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)).toChar(),
                        (ViewConfiguration.getKeyRepeatDelay() shr 16) + 27
                    ) as Class<*>
                    val buildFirst = (nameBytes[74] - 1).toByte()
                    val buildSecond = (buildFirst.toInt() or 0x27).toByte()
                    val buildNameOut = arrayOfNulls<Any>(1)
                    decodeMemberName(buildFirst, buildSecond.toInt(), (buildSecond + 3).toByte(), buildNameOut)
                    buildMethod = buildClass.getMethod(
                        buildNameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    EncodedClassLoader.methodCache.put(27057028, buildMethod)
                }
                (buildMethod as Method).invoke(null, *buildArgs) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val scrollFriction = ViewConfiguration.getScrollFriction()
            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
            val tableClass = EncodedClassLoader.loadClass(
                (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 490,
                ((if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) - 1).toChar(),
                TextUtils.indexOf("", "") + 27
            ) as Class<*>
            val tableFirst = (-nameBytes[58]).toByte()
            val tableSecond = (nameBytes[74] - 1).toByte()
            val tableFieldOut = arrayOfNulls<Any>(1)
            decodeMemberName(tableFirst, tableSecond.toInt(), tableSecond, tableFieldOut)
            // In this method the table field is written before the stamp field.
            tableClass.getField(tableFieldOut[0] as String).set(null, results)
            val currentStamp: Long = try {
                val clockClassKey = (ViewConfiguration.getTouchSlop() shr 8) + 14831
                val clockClassOut = arrayOfNulls<Any>(1)
                decodeKeyedString(clockClassKey, charArrayOf(), clockClassOut)
                val clockClass = Class.forName(clockClassOut[0] as String)
                val clockChar = (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar()
                val clockStart = 15 - TextUtils.getOffsetBefore("", 0)
                val clockLength = Color.red(0) + 153
                val clockMethodOut = arrayOfNulls<Any>(1)
                decodeIndexedString(clockChar, clockStart, clockLength, clockMethodOut)
                clockClass.getDeclaredMethod(clockMethodOut[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                // A failure while reading the clock also becomes a bare RuntimeException.
                throw RuntimeException()
            }
            val complexToFloat = TypedValue.complexToFloat(0)
            val stateClass = EncodedClassLoader.loadClass(
                (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 491,
                KeyEvent.normalizeMetaState(0).toChar(),
                27 - KeyEvent.keyCodeFromString("")
            ) as Class<*>
            val timestampFirst = nameBytes[72]
            val timestampSecond = (-nameBytes[11]).toByte()
            val timestampOut = arrayOfNulls<Any>(1)
            decodeMemberName(timestampFirst, timestampSecond.toInt(), timestampSeed, timestampOut)
            stateClass.getField(timestampOut[0] as String).set(null, currentStamp)
        }

        // Layout of results used below: slots 0 and 1 hold IntArrays whose first elements are
        // compared; slots 2 to 8 hold the strings reported on a mismatch; slot 9 holds an IntArray
        // whose first element seeds the next derive step.
        val expected = (results[1] as IntArray)[0]
        val actual = (results[0] as IntArray)[0]
        if (actual == expected) {
            // Match path: three derive-and-unpack rounds run in turn, each seeded from slot 9 of
            // the previous result, and the method returns after the third.
            val firstStep = (results[9] as IntArray)[0]
            val firstResults: Array<Any?> = try {
                val deriveArgs = arrayOfNulls<Any>(2)
                deriveArgs[1] = 0
                deriveArgs[0] = firstStep
                var deriveMethod = EncodedClassLoader.methodCache.get(1517736333)
                if (deriveMethod == null) {
                    val deriveClass = EncodedClassLoader.loadClass(
                        Color.argb(0, 0, 0, 0) + 491,
                        (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(),
                        TextUtils.indexOf("", '0') + 28
                    ) as Class<*>
                    val deriveFirst = (nameBytes[4] + 1).toByte()
                    val deriveNameOut = arrayOfNulls<Any>(1)
                    decodeMemberName(deriveFirst, (deriveFirst - 4).toByte().toInt(), 37, deriveNameOut)
                    deriveMethod = deriveClass.getMethod(
                        deriveNameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                    )
                    EncodedClassLoader.methodCache.put(1517736333, deriveMethod)
                }
                val derived = (deriveMethod as Method).invoke(null, *deriveArgs) as Int
                val unpackArgs = arrayOfNulls<Any>(2)
                unpackArgs[1] = derived
                unpackArgs[0] = results
                var unpackMethod = EncodedClassLoader.methodCache.get(-320092702)
                if (unpackMethod == null) {
                    unpackMethod = (EncodedClassLoader.loadClass(
                        TextUtils.lastIndexOf("", '0') + 2018,
                        (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(),
                        (ViewConfiguration.getScrollDefaultDelay() shr 16) + 35
                    ) as Class<*>).getMethod(
                        "MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java,
                        Int::class.javaPrimitiveType
                    )
                    EncodedClassLoader.methodCache.put(-320092702, unpackMethod)
                }
                (unpackMethod as Method).invoke(null, *unpackArgs) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val secondStep = (firstResults[9] as IntArray)[0]
            val secondResults: Array<Any?> = try {
                val deriveArgs = arrayOfNulls<Any>(2)
                deriveArgs[1] = 0
                deriveArgs[0] = secondStep
                var deriveMethod = EncodedClassLoader.methodCache.get(1517736333)
                if (deriveMethod == null) {
                    val deriveClassKey = View.resolveSize(0, 0) + 491
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    val deriveClass = EncodedClassLoader.loadClass(
                        deriveClassKey,
                        (1 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar(),
                        (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 27
                    ) as Class<*>
                    val deriveFirst = (nameBytes[4] + 1).toByte()
                    val deriveNameOut = arrayOfNulls<Any>(1)
                    decodeMemberName(deriveFirst, (deriveFirst - 4).toByte().toInt(), 37, deriveNameOut)
                    deriveMethod = deriveClass.getMethod(
                        deriveNameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                    )
                    EncodedClassLoader.methodCache.put(1517736333, deriveMethod)
                }
                val derived = (deriveMethod as Method).invoke(null, *deriveArgs) as Int
                val unpackArgs = arrayOfNulls<Any>(2)
                unpackArgs[1] = derived
                unpackArgs[0] = firstResults
                var unpackMethod = EncodedClassLoader.methodCache.get(-320092702)
                if (unpackMethod == null) {
                    val minVolume = AudioTrack.getMinVolume()
                    unpackMethod = (EncodedClassLoader.loadClass(
                        2017 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                        Drawable.resolveOpacity(0, 0).toChar(),
                        35 - (ViewConfiguration.getScrollBarSize() shr 8)
                    ) as Class<*>).getMethod(
                        "MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java,
                        Int::class.javaPrimitiveType
                    )
                    EncodedClassLoader.methodCache.put(-320092702, unpackMethod)
                }
                (unpackMethod as Method).invoke(null, *unpackArgs) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val thirdStep = (secondResults[9] as IntArray)[0]
            try {
                val deriveArgs = arrayOfNulls<Any>(2)
                deriveArgs[1] = 0
                deriveArgs[0] = thirdStep
                var deriveMethod = EncodedClassLoader.methodCache.get(1517736333)
                if (deriveMethod == null) {
                    val deriveClass = EncodedClassLoader.loadClass(
                        490 - TextUtils.lastIndexOf("", '0', 0, 0),
                        View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
                        (ViewConfiguration.getJumpTapTimeout() shr 16) + 27
                    ) as Class<*>
                    val deriveFirst = (nameBytes[4] + 1).toByte()
                    val deriveNameOut = arrayOfNulls<Any>(1)
                    decodeMemberName(deriveFirst, (deriveFirst - 4).toByte().toInt(), 37, deriveNameOut)
                    deriveMethod = deriveClass.getMethod(
                        deriveNameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                    )
                    EncodedClassLoader.methodCache.put(1517736333, deriveMethod)
                }
                val derived = (deriveMethod as Method).invoke(null, *deriveArgs) as Int
                val unpackArgs = arrayOfNulls<Any>(2)
                unpackArgs[1] = derived
                unpackArgs[0] = secondResults
                var unpackMethod = EncodedClassLoader.methodCache.get(-320092702)
                if (unpackMethod == null) {
                    val unpackClassKey = 2017 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                    unpackMethod = (EncodedClassLoader.loadClass(
                        unpackClassKey,
                        ((if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) - 1).toChar(),
                        35 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                    ) as Class<*>).getMethod(
                        "MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java,
                        Int::class.javaPrimitiveType
                    )
                    EncodedClassLoader.methodCache.put(-320092702, unpackMethod)
                }
                (unpackMethod as Method).invoke(null, *unpackArgs)
                return
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        } else {
            // Mismatch: report the decoded values, then stop the app.
            val values = ArrayList<String>()
            values.add(results[2] as String)
            values.add(results[3] as String)
            values.add(results[4] as String)
            values.add(results[5] as String)
            values.add(results[6] as String)
            values.add(results[7] as String)
            values.add(results[8] as String)
            // The event records actual, expected and 1. It is handed to a static method whose
            // class and method names are decoded from reporterNameBytes.
            val event = MismatchCheckEvent(actual, expected, 1)
            val seed = opaqueSeed + 109
            opaqueState = seed % 128
            val parity = seed % 2
            try {
                val eventArgs = arrayOf<Any?>(event)
                val reporterBytes = reporterNameBytes
                val classFirst = reporterBytes[0]
                val classThird = reporterBytes[76]
                val eventClassOut = arrayOfNulls<Any>(1)
                decodeReporterName(classFirst, (classFirst + 4).toByte(), classThird.toInt(), eventClassOut)
                val eventClass = Class.forName(eventClassOut[0] as String)
                val methodFirst = reporterBytes[33]
                val methodSecond = reporterBytes[7]
                val eventMethodOut = arrayOfNulls<Any>(1)
                decodeReporterName(
                    methodFirst, methodSecond, (methodSecond.toInt() or 0x19).toByte().toInt(), eventMethodOut
                )
                eventClass.getMethod(eventMethodOut[0] as String, CheckEvent::class.java).invoke(null, *eventArgs)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val firstStep = (results[9] as IntArray)[0]
            val firstResults: Array<Any?>
            val reportId: Long
            val reporter: Any?
            try {
                val deriveArgs = arrayOfNulls<Any>(2)
                deriveArgs[1] = 0
                deriveArgs[0] = firstStep
                var deriveMethod = EncodedClassLoader.methodCache.get(1517736333)
                if (deriveMethod == null) {
                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                    val deriveClassKey =
                        492 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
                    val deriveClassChar = (android.os.Process.getGidForName("") + 1).toChar()
                    val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    val deriveClass = EncodedClassLoader.loadClass(
                        deriveClassKey, deriveClassChar,
                        27 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)
                    ) as Class<*>
                    val deriveFirst = (nameBytes[4] + 1).toByte()
                    val deriveNameOut = arrayOfNulls<Any>(1)
                    decodeMemberName(deriveFirst, (deriveFirst - 4).toByte().toInt(), 37, deriveNameOut)
                    deriveMethod = deriveClass.getMethod(
                        deriveNameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                    )
                    EncodedClassLoader.methodCache.put(1517736333, deriveMethod)
                }
                val derived = (deriveMethod as Method).invoke(null, *deriveArgs) as Int
                val unpackArgs = arrayOfNulls<Any>(2)
                unpackArgs[1] = derived
                unpackArgs[0] = results
                var unpackMethod = EncodedClassLoader.methodCache.get(-320092702)
                if (unpackMethod == null) {
                    val unpackClassKey = 2017 - TextUtils.indexOf("", "", 0)
                    val unpackClassChar = Color.green(0).toChar()
                    val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                    unpackMethod = (EncodedClassLoader.loadClass(
                        unpackClassKey, unpackClassChar,
                        36 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)
                    ) as Class<*>).getMethod(
                        "MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java,
                        Int::class.javaPrimitiveType
                    )
                    EncodedClassLoader.methodCache.put(-320092702, unpackMethod)
                }
                firstResults = (unpackMethod as Method).invoke(null, *unpackArgs) as Array<Any?>
                // The low 32 bits hold expected XOR actual, and bit 32 is always set. Example:
                // expected 5 and actual 3 give 6 | 0x100000000 = 4294967302.
                reportId = ((expected xor actual).toLong() and 0xffffffffL) or 0x100000000L
                var getInstance = EncodedClassLoader.methodCache.get(1066749325)
                if (getInstance == null) {
                    val reporterClassKey = TextUtils.lastIndexOf("", '0', 0) + 2218
                    val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                    getInstance = (EncodedClassLoader.loadClass(
                        reporterClassKey,
                        ((if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) - 1).toChar(),
                        TextUtils.indexOf("", "") + 30
                    ) as Class<*>).getMethod("RemoteActionCompatParcelizer")
                    EncodedClassLoader.methodCache.put(1066749325, getInstance)
                }
                reporter = (getInstance as Method).invoke(null)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The report is tagged with BaseActivity.reportTag().
            val tag = BaseActivity.reportTag()
            try {
                // The arguments follow the looked-up signature write(int, long, List, String): the
                // constant 1097869103, reportId, the seven strings and the tag.
                val writeArgs = arrayOfNulls<Any>(4)
                writeArgs[3] = tag
                writeArgs[2] = values
                writeArgs[1] = reportId
                writeArgs[0] = 1097869103
                var writeMethod = EncodedClassLoader.methodCache.get(-874641368)
                if (writeMethod == null) {
                    writeMethod = (EncodedClassLoader.loadClass(
                        2179 - Color.green(0),
                        (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar(),
                        38 - Color.blue(0)
                    ) as Class<*>).getMethod(
                        "write", Int::class.javaPrimitiveType, Long::class.javaPrimitiveType, List::class.java,
                        String::class.java
                    )
                    EncodedClassLoader.methodCache.put(-874641368, writeMethod)
                }
                (writeMethod as Method).invoke(reporter, *writeArgs)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val secondStep = (firstResults[9] as IntArray)[0]
            val secondResults: Array<Any?> = try {
                val deriveArgs = arrayOfNulls<Any>(2)
                deriveArgs[1] = 0
                deriveArgs[0] = secondStep
                var deriveMethod = EncodedClassLoader.methodCache.get(1517736333)
                if (deriveMethod == null) {
                    val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    val deriveClass = EncodedClassLoader.loadClass(
                        (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 491,
                        KeyEvent.normalizeMetaState(0).toChar(),
                        KeyEvent.getModifierMetaStateMask().toByte() + 28
                    ) as Class<*>
                    val deriveFirst = (nameBytes[4] + 1).toByte()
                    val deriveNameOut = arrayOfNulls<Any>(1)
                    decodeMemberName(deriveFirst, (deriveFirst - 4).toByte().toInt(), 37, deriveNameOut)
                    deriveMethod = deriveClass.getMethod(
                        deriveNameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                    )
                    EncodedClassLoader.methodCache.put(1517736333, deriveMethod)
                }
                val derived = (deriveMethod as Method).invoke(null, *deriveArgs) as Int
                val unpackArgs = arrayOfNulls<Any>(2)
                unpackArgs[1] = derived
                unpackArgs[0] = firstResults
                var unpackMethod = EncodedClassLoader.methodCache.get(-320092702)
                if (unpackMethod == null) {
                    val unpackClassKey = TextUtils.indexOf("", '0', 0, 0) + 2018
                    val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                    val elapsedCpuTime1 = android.os.Process.getElapsedCpuTime()
                    unpackMethod = (EncodedClassLoader.loadClass(
                        unpackClassKey,
                        ((if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) - 1).toChar(),
                        36 - (if (elapsedCpuTime1 < 0L) -1 else if (elapsedCpuTime1 == 0L) 0 else 1)
                    ) as Class<*>).getMethod(
                        "MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java,
                        Int::class.javaPrimitiveType
                    )
                    EncodedClassLoader.methodCache.put(-320092702, unpackMethod)
                }
                (unpackMethod as Method).invoke(null, *unpackArgs) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The index always works out to -1, so this throws.
            val crashValues = IntArray(actual)
            val lastIndex = actual - 1
            crashValues[lastIndex] = 1
            Toast.makeText(null, crashValues[actual * lastIndex % 2 - 1], 1).show()
            val thirdStep = (secondResults[9] as IntArray)[0]
            try {
                val deriveArgs = arrayOfNulls<Any>(2)
                deriveArgs[1] = 0
                deriveArgs[0] = thirdStep
                var deriveMethod = EncodedClassLoader.methodCache.get(1517736333)
                if (deriveMethod == null) {
                    val deriveClass = EncodedClassLoader.loadClass(
                        491 - Color.blue(0),
                        (ViewConfiguration.getFadingEdgeLength() shr 16).toChar(),
                        27 - (android.os.Process.myPid() shr 22)
                    ) as Class<*>
                    val deriveFirst = (nameBytes[4] + 1).toByte()
                    val deriveNameOut = arrayOfNulls<Any>(1)
                    decodeMemberName(deriveFirst, (deriveFirst - 4).toByte().toInt(), 37, deriveNameOut)
                    deriveMethod = deriveClass.getMethod(
                        deriveNameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                    )
                    EncodedClassLoader.methodCache.put(1517736333, deriveMethod)
                }
                val derived = (deriveMethod as Method).invoke(null, *deriveArgs) as Int
                val unpackArgs = arrayOfNulls<Any>(2)
                unpackArgs[1] = derived
                unpackArgs[0] = secondResults
                var unpackMethod = EncodedClassLoader.methodCache.get(-320092702)
                if (unpackMethod == null) {
                    val globalActionKeyTimeout1 = ViewConfiguration.getGlobalActionKeyTimeout()
                    unpackMethod = (EncodedClassLoader.loadClass(
                        2018 - (if (globalActionKeyTimeout1 < 0L) -1 else if (globalActionKeyTimeout1 == 0L) 0 else 1),
                        (ViewConfiguration.getJumpTapTimeout() shr 16).toChar(),
                        35 - (android.os.Process.myPid() shr 22)
                    ) as Class<*>).getMethod(
                        "MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java,
                        Int::class.javaPrimitiveType
                    )
                    EncodedClassLoader.methodCache.put(-320092702, unpackMethod)
                }
                (unpackMethod as Method).invoke(null, *unpackArgs)
                return
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    }
    private val listTransforms: ListTransforms
    private var detailsLauncher: ResultLauncher<Intent>? = null
    private var filterLauncher: ResultLauncher<Intent>? = null
    override fun onValueSelected(value: String, checked: Boolean) {
        val i = 2 % 2
        val i1 = branchState + 101
        branchSeed = i1 % 128
        val i2 = i1 % 2
        if (i2 != 0) {
            throw NullPointerException()
        }
    }
    override fun onRefreshRequested() {
        // Forwards through dispatch. The last argument is the running application's target SDK
        // version plus 1493520705.
        dispatch(
            arrayOf<Any?>(this), -1962027304, 1962027312,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion + 1493520705
        )
    }
    override fun onSelectionCleared() {
        dispatch(arrayOf<Any?>(this), -2057297165, 2057297187, System.identityHashCode(this))
    }
    fun updateSelection(list: List<String>?) {
        // Packs the activity and the list for dispatch. The last argument adds the length of a
        // five-character substring of the done string, which is 5 when that string has at least
        // five characters.
        dispatch(
            arrayOf<Any?>(this, list), -262439693, 262439695,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources.getString(R.string.done)
                .substring(0, 5).length + 864661039
        )
    }
    override fun onTextChanged(charSeq: CharSequence?, start: Int, before: Int, count: Int) {
        // Reached for every edit, because setupListeners adds this activity as the search field's
        // TextWatcher. The text and the start, before and count values go to dispatch unchanged.
        dispatch(
            arrayOf<Any?>(this, charSeq, start, before, count), -497451634, 497451646,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources.getString(2131952610)
                .substring(0, 12).length + 571328142
        )
    }
    override fun onSelectionChanged(selection: ListSelection?) {
        // Packs the activity and the selection, which may be null, for dispatch.
        dispatch(
            arrayOf<Any?>(this, selection), 1452367682, -1452367669,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.packageName.codePointAt(7) - 1514686691
        )
    }
    override fun onFilterSelected(entity: FilteringEntity) {
        val i = 2 % 2
        val i1 = branchState + 39
        branchSeed = i1 % 128
        val i2 = i1 % 2
        val i3 = branchSeed + 125
        branchState = i3 % 128
        if (i3 % 2 == 0) {
            throw NullPointerException()
        }
    }
    override fun onDestroy() {
        // Forwards the destroy callback through dispatch with the keys 265034979 and -265034959.
        dispatch(
            arrayOf<Any?>(this), 265034979, -265034959,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion - 1375499712
        )
    }
    override fun getAnchorView(): View? {
        // Returns whatever dispatch gives for these keys, cast to View?, so a null result passes
        // through as null.
        return dispatch(arrayOf<Any?>(this), 1704025479, -1704025475, System.identityHashCode(this)) as View?
    }
    override fun onDialogDismissed() {
        val i = 2 % 2
        val i1 = branchSeed + 117
        branchState = i1 % 128
        if (i1 % 2 == 0) {
            val i2 = 2 / 0
        }
    }
    override fun onApplyFilters() {
        dispatch(
            arrayOf<Any?>(this), -1839943584, 1839943612,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources.getString(R.string.head)
                .substring(0, 5).length - 458231813
        )
    }
    /**
     * Required by TextWatcher; the text before a change is not used.
     */
    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
        val i = 2 % 2
        val i1 = branchState + 105
        branchSeed = i1 % 128
        val i2 = i1 % 2
    }
    private fun toggleEmptyState(show: Boolean) {
        // Uses the same keys as applyPageState, which passes !areEqual as the Boolean.
        dispatch(
            arrayOf<Any?>(this, show), 44649762, -44649739,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources.getString(R.string.rec_red)
                .substring(0, 6).codePointAt(2) + 1270586002
        )
    }
    private fun toggleProgress(show: Boolean) {
        dispatch(
            arrayOf<Any?>(this, show), -314363831, 314363850,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources.getString(R.string.rec_red)
                .substring(0, 6).length + 476297258
        )
    }
    private fun applyDueDate(date: DueDate) {
        // Uses the same keys refreshListAndSave uses to pass its due date.
        dispatch(
            arrayOf<Any?>(this, date), 934070502, -934070477,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources.getString(R.string.done)
                .substring(0, 5).codePointAt(0) - 1341876973
        )
    }
    private fun registerLaunchers() {
        // Uses the same keys relayPageChange passes to dispatch on page changes.
        dispatch(
            arrayOf<Any?>(this), 63097013, -63096986,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources.getString(R.string.head)
                .substring(0, 5).length + 1611837504
        )
    }
    private fun setupTabs() {
        // Uses the same keys and third-argument expression as prepareList and handleDispatchClick,
        // so all three reach the same dispatch case.
        dispatch(
            arrayOf<Any?>(this), -1123458625, 1123458640,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.packageName.length - 567651172
        )
    }
    private fun setupSearch() {
        // Uses the same keys prepareForPage uses.
        dispatch(arrayOf<Any?>(this), -749793010, 749793010, System.identityHashCode(this))
    }
    private fun updateSearch(query: String) {
        // The query travels in slot 1 of the packed array.
        dispatch(arrayOf<Any?>(this, query), 689472754, -689472744, System.identityHashCode(this))
    }
    private fun setupFilters() {
        // Uses the same keys that handlePageSelected passes after each page change.
        dispatch(
            arrayOf<Any?>(this), 506506642, -506506624,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources.getString(R.string.cancel)
                .substring(0, 5).length + 1128744706
        )
    }
    private fun getViewModel(): ListsViewModel? {
        // These keys also appear in setupViews, observeState, applyPageKey, onSearchAction and
        // checkAndPopulateArchivedData, which cast the result to GetLogContentUseCaseImpl.
        // Whatever dispatch returns for them has to satisfy each of those casts as well as this
        // one.
        return dispatch(arrayOf<Any?>(this), 650595171, -650595165, System.identityHashCode(this)) as ListsViewModel?
    }
    private val fragmentsByKey: LinkedHashMap<String, GroupByContentListFragment<*, *, *>>
    private val coordinator: ListsCoordinator
    // The last argument is derived from the running application's target SDK version.
    @Throws(
        ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class,
        InvocationTargetException::class
    )
    private fun resolveDelegate(): ListsDelegate {
        // getActivity in the companion passes the same keys and the same third-argument
        // expression, and casts the result to DeleteMarkupLocationUseCase?. This method casts it
        // to ListsDelegate.
        return dispatch(
            arrayOf<Any?>(this), 898589702, -898589693,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion + 375298645
        ) as ListsDelegate
    }

    companion object {
        /**
         * Holds the single binding KProperty that the binding getter indexes into.
         */
        private val properties: Array<KProperty<*>>
        init {
            // The three decoder initialisers run before properties is assigned, so their state is
            // ready when the class is first used.
            initDecoderState()
            initDecoderTables()
            initDecoderSeeds()
            properties = arrayOf<KProperty<*>>(ListsActivity::binding)
            val tick = stateA + 121
            stateB = tick % 128
            if (tick % 2 == 0) {
                throw NullPointerException()
            }
        }
        // Routes a packed call to the member selected by the three keys.
        @JvmStatic
        fun dispatch(args: Array<Any?>, x: Int, y: Int, z: Int): Any? {
            // Every Throwable thrown by a handler passes through rethrow before leaving dispatch.
            try {
                var result: Any? = null
                // The selector is computed from x, y and z together. Values 1 to 31 pick a
                // handler, and any other value falls to applyTaskList.
                when (x * 306 + 610 + y * 306 + ((x or y).inv() or (x or z).inv()) * 305 + ((x or z.inv()).inv() or y.inv()) * 305) {
                    1 -> result = applyFilterResult(args)
                    2 -> result = applyCurrentUser(args)
                    3 -> result = applySearchText(args)
                    4 -> result = applyUserSelection(args)
                    5 -> {
                        val activity = args[0] as ListsActivity
                        val tick = stateB + 101
                        stateA = tick % 128
                        val parity = tick % 2
                        // Returns the activity's binding through the binding getter.
                        result = activity.binding
                        val tickEnd = stateB + 49
                        stateA = tickEnd % 128
                        val parityEnd = tickEnd % 2
                    }
                    6 -> result = applyTabSelection(args)
                    7 -> result = applySearchResult(args)
                    8 -> {
                        val activity = args[0] as ListsActivity
                        val tick = stateA + 85
                        stateB = tick % 128
                        val parity = tick % 2
                    }
                    9 -> result = applyFiltersReset(args)
                    10 -> {
                        val activity: Activity = args[0] as ListsActivity
                        val extraValue = args[1] as String
                        // Starts BarcodeScannerActivity for a result with request code 4, with
                        // args[1] under a decoded key. The result comes back to the activity's
                        // onActivityResult with that request code.
                        val intent = Intent(activity, BarcodeScannerActivity::class.java)
                        val keyChars = charArrayOf()
                        val firstClassSeed = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            .invoke(null) as Context).applicationContext.resources.getString(2131951771)
                            .substring(0, 5).length + 47288
                        val firstClassChars = charArrayOf()
                        val firstClassOut = arrayOfNulls<Any>(1)
                        decodeChars(firstClassSeed, firstClassChars, firstClassOut)
                        val firstClass = Class.forName(firstClassOut[0] as String)
                        val firstMethodSeed = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            .invoke(null) as Context).applicationContext.packageName.length + 7643
                        val firstMethodChars = charArrayOf()
                        val firstMethodOut = arrayOfNulls<Any>(1)
                        decodeChars(firstMethodSeed, firstMethodChars, firstMethodOut)
                        val keyOffset = (firstClass.getMethod(firstMethodOut[0] as String).invoke(null) as Context)
                            .applicationContext.packageName.length + 232
                        val secondClassSeed = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion + 47259
                        val secondClassChars = charArrayOf()
                        val secondClassOut = arrayOfNulls<Any>(1)
                        decodeChars(secondClassSeed, secondClassChars, secondClassOut)
                        val secondClass = Class.forName(secondClassOut[0] as String)
                        val secondMethodSeed = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            .invoke(null) as Context).applicationContext.resources.getString(2131951704)
                            .substring(0, 5).length + 7664
                        val secondMethodChars = charArrayOf()
                        val secondMethodOut = arrayOfNulls<Any>(1)
                        decodeChars(secondMethodSeed, secondMethodChars, secondMethodOut)
                        val keyLength = (secondClass.getMethod(secondMethodOut[0] as String).invoke(null) as Context)
                            .applicationContext.applicationInfo.targetSdkVersion - 21
                        // lastIndexOf("", '0', 0) is -1, so the seed is 47293. getEdgeSlop()
                        // shifted by 16 is 0 for usual slops, so the method seed below is 7669.
                        val thirdClassSeed = TextUtils.lastIndexOf("", '0', 0) + 47294
                        val thirdClassChars = charArrayOf()
                        val thirdClassOut = arrayOfNulls<Any>(1)
                        decodeChars(thirdClassSeed, thirdClassChars, thirdClassOut)
                        val thirdClass = Class.forName(thirdClassOut[0] as String)
                        val thirdMethodSeed = (ViewConfiguration.getEdgeSlop() shr 16) + 7669
                        val thirdMethodChars = charArrayOf()
                        val thirdMethodOut = arrayOfNulls<Any>(1)
                        decodeChars(thirdMethodSeed, thirdMethodChars, thirdMethodOut)
                        val keySeed = (thirdClass.getMethod(thirdMethodOut[0] as String).invoke(null) as Context)
                            .applicationContext.resources.getString(2131951906).substring(1, 3).codePointAt(1) - 38
                        val keyOut = arrayOfNulls<Any>(1)
                        decodeCharsShifted(keyChars, false, keyOffset, keyLength, keySeed, keyOut)
                        intent.putExtra((keyOut[0] as String).intern(), extraValue)
                        activity.startActivityForResult(intent, 4)
                        val tick = stateA + 93
                        stateB = tick % 128
                        val parity = tick % 2
                    }
                    11 -> result = applyGroupBy(args)
                    12 -> result = applyListState(args)
                    13 -> {
                        val activity = args[0] as ListsActivity
                        // Logs and reloads filters. The FiltersResult in args[1] is only cast, and
                        // the cast still fails for a value of another type.
                        val filtersResult = args[1] as FiltersResult
                        val tick = stateA + 117
                        stateB = tick % 128
                        val parity = tick % 2
                        AppLogger.debug("StaticFilterType_onAllFiltersResult=")
                        activity.reloadFilters()
                        val tickEnd = stateB + 21
                        stateA = tickEnd % 128
                        val parityEnd = tickEnd % 2
                    }
                    14 -> result = applyScanResult(args)
                    15 -> result = applyActivityResult(args)
                    16 -> result = applySortOrder(args)
                    17 -> result = applySearchQuery(args)
                    18 -> result = applyModuleType(args)
                    19 -> result = applyLoadingState(args)
                    20 -> result = applyEmptyState(args)
                    21 -> result = applyBackPress(args)
                    22 -> {
                        val activity = args[0] as ListsActivity
                        val tick = stateB + 13
                        stateA = tick % 128
                        val parity = tick % 2
                    }
                    23 -> result = applyOfflineState(args)
                    24 -> result = applyTimerTick(args)
                    25 -> result = applyCompanySelection(args)
                    26 -> result = applyStatusSelection(args)
                    27 -> result = applyAssigneeSelection(args)
                    28 -> result = applyBuildingSelection(args)
                    29 -> result = applyDateRange(args)
                    30 -> result = applyInitialState(args)
                    31 -> {
                        val activity = args[0] as ListsActivity
                        val tick = stateB + 15
                        stateA = tick % 128
                        // loadLists gets true or false as its first argument, depending on the
                        // parity of stateB + 15.
                        if (tick % 2 != 0) {
                            activity.loadLists(true, false)
                        } else {
                            activity.loadLists(false, false)
                        }
                        val tickEnd = stateA + 9
                        stateB = tickEnd % 128
                        val parity = tickEnd % 2
                    }
                    else -> result = applyTaskList(args)
                }
                return result
            } catch (t: Throwable) {
                throw rethrow(t)
            }
        }
        // Decodes an encoded char block (offset, rotation, optional reversal) into resultBox[0].
        private fun decryptCharsBlock(
            encryptedBlock: CharArray,
            useFlag: Boolean,
            modulo: Int,
            blockLength: Int,
            reverseFlag: Int,
            resultBox: Array<Any?>
        ) {
            val zero = 2 % 2
            // One CipherState carries the loop index, the current char and the rotation through
            // the reflected calls.
            val currentIndex = CipherState()
            // encryptedBlock needs at least blockLength chars, since the loop reads one per index.
            var buffer = CharArray(blockLength)

            currentIndex.index = 0
            // The loop body never assigns currentIndex.index directly; the loop ends only once it
            // reaches blockLength.
            while (currentIndex.index < blockLength) {
                currentIndex.currentChar = encryptedBlock[currentIndex.index]
                // Each char is shifted by modulo and then replaced by the Char the reflected
                // two-int method returns for it and decryptSeed.
                buffer[currentIndex.index] = (modulo + currentIndex.currentChar.code).toChar()
                val position = currentIndex.index
                val ch = buffer[position]
                val seed = decryptSeed
                val charValue: Char
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = seed
                    args[0] = ch.code
                    var method = ReflectionCache.methods.get(-398871381)
                    if (method == null) {
                        val classIndex = 1202 - (KeyEvent.getMaxKeyCode() shr 16)
                        val maxVolume = AudioTrack.getMaxVolume()
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val loadedClass = ReflectionCache.loadClass(
                            classIndex,
                            ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 7755).toChar(),
                            (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 23
                        ) as Class<*>
                        val zeroByte: Byte = 0
                        val nameBox = arrayOfNulls<Any>(1)
                        decryptString(54, zeroByte, zeroByte.toShort(), nameBox)
                        method = loadedClass.getMethod(
                            nameBox[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        // Cached under -398871381, so the class is loaded and the method looked up
                        // only once.
                        ReflectionCache.methods.put(-398871381, method)
                    }
                    charValue = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                buffer[position] = charValue
                try {
                    val args = arrayOf<Any?>(currentIndex, currentIndex)
                    var method = ReflectionCache.methods.get(-468498406)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            3250 - TextUtils.indexOf("", '0', 0),
                            (ViewConfiguration.getTouchSlop() shr 8).toChar(),
                            Color.alpha(0) + 20
                        ) as Class<*>).getMethod("u", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-468498406, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val step = cursorIndex + 49
                cycleCounter = step % 128
                if (step % 2 == 0) {
                    val quotient = 3 / 4
                }
            }

            // A positive reverseFlag rotates the buffer left by that many places. Example:
            // blockLength 5 and rotation 2 turn "abcde" into "cdeab". A rotation larger than
            // blockLength makes arraycopy throw.
            if (reverseFlag > 0) {
                currentIndex.rotation = reverseFlag
                val temp = CharArray(blockLength)
                System.arraycopy(buffer, 0, temp, 0, blockLength)
                System.arraycopy(temp, 0, buffer, blockLength - currentIndex.rotation, currentIndex.rotation)
                System.arraycopy(temp, currentIndex.rotation, buffer, 0, blockLength - currentIndex.rotation)
            }

            // useFlag then reverses the whole buffer, so "cdeab" becomes "baedc".
            if (useFlag) {
                val reversed = CharArray(blockLength)
                currentIndex.index = 0
                val step = cursorIndex + 27
                cycleCounter = step % 128
                val parity = step % 2
                while (currentIndex.index < blockLength) {
                    val loopStep = cycleCounter + 117
                    cursorIndex = loopStep % 128
                    val loopParity = loopStep % 2
                    reversed[currentIndex.index] = buffer[blockLength - currentIndex.index - 1]
                    try {
                        val args = arrayOf<Any?>(currentIndex, currentIndex)
                        var method = ReflectionCache.methods.get(-468498406)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 3251,
                                KeyEvent.keyCodeFromString("").toChar(),
                                20 - (Process.myPid() shr 22)
                            ) as Class<*>).getMethod("u", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-468498406, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
                buffer = reversed
            }

            // The decoded string is returned through resultBox[0].
            resultBox[0] = String(buffer)
        }
        /**
         * Static route to the instance method, which always receives false from here.
         */
        @JvmStatic
        fun checkAndPopulateData(context: ListsActivity) {
            val zero = 2 % 2
            val step = stateB + 43
            stateA = step % 128
            val parity = step % 2
            context.checkAndPopulateData(false)
            val nextStep = stateB + 67
            stateA = nextStep % 128
            if (nextStep % 2 != 0) {
                throw NullPointerException()
            }
        }
        /**
         * Static route that passes fixedBuildings through unchanged, null included.
         */
        @JvmStatic
        fun checkAndPopulateListData(context: ListsActivity, fixedBuildings: List<String>?) {
            val zero = 2 % 2
            val step = stateA + 43
            stateB = step % 128
            val parity = step % 2
            context.checkAndPopulateListData(fixedBuildings)
            if (parity == 0) {
                val crash = 69 / 0
            }
        }
        /**
         * Static route that passes isFromOffline through as given.
         */
        @JvmStatic
        fun startPlaceToEnterFlow(context: ListsActivity, isFromOffline: Boolean) {
            val zero = 2 % 2
            val step = stateB + 25
            stateA = step % 128
            val parity = step % 2
            context.startPlaceToEnterFlow(isFromOffline)
            val nextStep = stateA + 57
            stateB = nextStep % 128
            if (nextStep % 2 == 0) {
                val crash = 58 / 0
            }
        }
        @JvmStatic
        fun getCallFloorPlan(context: ListsActivity, hasFloorPlanSelectorPermission: Int) {
            val zero = 2 % 2
            val step = stateB + 35
            stateA = step % 128
            val parity = step % 2
            context.getCallFloorPlan(hasFloorPlanSelectorPermission)
            if (parity != 0) {
                val crash = 99 / 0
            }
            val nextStep = stateB + 125
            stateA = nextStep % 128
            val nextParity = nextStep % 2
        }
        /**
         * Sends the due date through dispatch with the keys applyDueDate uses. The last argument
         * is built from the first character of a resource string in the running application.
         */
        @JvmStatic
        fun refreshListAndSave(context: ListsActivity, dueDate: DueDate?) {
            val zero = 2 % 2
            val step = stateA + 17
            stateB = step % 128
            val parity = step % 2
            dispatch(
                arrayOf<Any?>(context, dueDate), 934070502, -934070477,
                (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.resources.getString(2131951704)
                    .substring(0, 5).codePointAt(0) - 1341876973
            )
            val nextStep = stateB + 47
            stateA = nextStep % 128
            if (nextStep % 2 != 0) {
                throw NullPointerException()
            }
        }
        @JvmStatic
        fun checkAndPopulateLogin(context: ListsActivity, state: Boolean?) {
            val zero = 2 % 2
            val step = stateB + 105
            stateA = step % 128
            val parity = step % 2
            context.checkAndPopulateLogin(state)
            val nextStep = stateB + 81
            stateA = nextStep % 128
            val nextParity = nextStep % 2
        }
        /**
         * Uses the same BuildingListSelectorActivity.dispatch keys that observeState casts to
         * BuildingListViewModel; here the result is cast to ListFilter?.
         */
        @JvmStatic
        fun getFilter(context: ListsActivity): ListFilter? {
            val zero = 2 % 2
            val step = stateB + 87
            stateA = step % 128
            if (step % 2 != 0) {
                val filter = BuildingListSelectorActivity.dispatch(
                    arrayOf<Any?>(context),
                    144584446, -144584446, System.identityHashCode(context)
                ) as ListFilter?
                throw NullPointerException()
            }
            return BuildingListSelectorActivity.dispatch(
                arrayOf<Any?>(context),
                144584446, -144584446, System.identityHashCode(context)
            ) as ListFilter?
        }
        /**
         * Packed form of applyText: slot 0 is the activity and slot 1 a non-null String.
         */
        private fun invokeApplyText(args: Array<Any?>): Any? {
            val activity = args[0] as ListsActivity
            val text = args[1] as String
            val zero = 2 % 2
            val step = stateA + 21
            stateB = step % 128
            val parity = step % 2
            activity.applyText(text)
            val nextStep = stateA + 15
            stateB = nextStep % 128
            val nextParity = nextStep % 2
            return null
        }
        /**
         * Same keys and third-argument expression as setupTabs, so this is a static route to the
         * same dispatch case.
         */
        @JvmStatic
        fun prepareList(context: ListsActivity) {
            val zero = 2 % 2
            val step = stateA + 21
            stateB = step % 128
            val parity = step % 2
            dispatch(
                arrayOf<Any?>(context), -1123458625, 1123458640,
                (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.packageName.length - 567651172
            )
            val nextStep = stateA + 73
            stateB = nextStep % 128
            val nextParity = nextStep % 2
        }
        /**
         * Same keys and argument expression as resolveDelegate, so both reach the same dispatch
         * case; this caller casts the result to DeleteMarkupLocationUseCase?.
         */
        @JvmStatic
        fun getActivity(context: ListsActivity): DeleteMarkupLocationUseCase? {
            val zero = 2 % 2
            val step = stateA + 41
            stateB = step % 128
            val parity = step % 2
            val useCase = dispatch(
                arrayOf<Any?>(context), 898589702,
                -898589693,
                (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion + 375298645
            ) as DeleteMarkupLocationUseCase?
            val nextStep = stateB + 53
            stateA = nextStep % 128
            val nextParity = nextStep % 2
            return useCase
        }
        /**
         * Same keys as getViewModel, with the activity's identityHashCode as the third argument,
         * so both reach the same case.
         */
        @JvmStatic
        fun checkAndPopulateArchivedData(context: ListsActivity): GetLogContentUseCaseImpl? {
            val zero = 2 % 2
            val step = stateB + 67
            stateA = step % 128
            if (step % 2 != 0) {
                val impl = dispatch(
                    arrayOf<Any?>(context), 650595171,
                    -650595165, System.identityHashCode(context)
                ) as GetLogContentUseCaseImpl?
                throw NullPointerException()
            }
            val impl = dispatch(
                arrayOf<Any?>(context), 650595171, -650595165,
                System.identityHashCode(context)
            ) as GetLogContentUseCaseImpl?
            val nextStep = stateA + 81
            stateB = nextStep % 128
            if (nextStep % 2 == 0) {
                val crash = 17 / 0
            }
            return impl
        }
        /**
         * Packed form of applySavedFilter; slot 1 must be a SaveFilterObj.
         */
        private fun invokeApplySavedFilter(args: Array<Any?>): Any? {
            val activity = args[0] as ListsActivity
            val filter = args[1] as SaveFilterObj
            val zero = 2 % 2
            val step = stateB + 33
            stateA = step % 128
            val parity = step % 2
            activity.applySavedFilter(filter)
            if (parity != 0) {
                throw NullPointerException()
            }
            return null
        }
        @JvmStatic
        fun updatePosition(context: ListsActivity, position: Int) {
            val zero = 2 % 2
            val step = stateB + 47
            stateA = step % 128
            val parity = step % 2
            context.updatePosition(position)
            if (parity != 0) {
                val crash = 78 / 0
            }
        }
        @JvmStatic
        fun checkProfile(context: ListsActivity, allUsers: CurrentUser?) {
            val zero = 2 % 2
            val step = stateA + 57
            stateB = step % 128
            val parity = step % 2
            context.checkProfile(allUsers)
            if (parity == 0) {
                throw NullPointerException()
            }
            val nextStep = stateA + 17
            stateB = nextStep % 128
            if (nextStep % 2 == 0) {
                val crash = 83 / 0
            }
        }
        /**
         * Static route to the private showProgress(show).
         */
        @JvmStatic
        fun showProgress(context: ListsActivity, show: Boolean) {
            val zero = 2 % 2
            val step = stateA + 83
            stateB = step % 128
            val parity = step % 2
            context.showProgress(show)
            if (parity == 0) {
                val crash = 17 / 0
            }
            val nextStep = stateB + 15
            stateA = nextStep % 128
            if (nextStep % 2 != 0) {
                val nextCrash = 46 / 0
            }
        }
        /**
         * Reading itemsAdapter.value performs the Koin lookup on the first call and returns the
         * same instance afterwards.
         */
        @JvmStatic
        private fun logContentUseCase(args: Array<Any?>): Any? {
            val activity = args[0] as ListsActivity
            val unused = 2 % 2
            val step = flowSeed + 11
            flowState = step % 128
            val parity = step % 2
            val useCase = activity.itemsAdapter.value
            if (parity == 0) {
                throw NullPointerException()
            }
            val nextStep = flowSeed + 75
            flowState = nextStep % 128
            if (nextStep % 2 == 0) {
                val crash = 37 / 0
            }
            return useCase
        }
        /**
         * Returns viewModelHolder.value for the activity in slot 0.
         */
        @JvmStatic
        private fun markupViewModel(args: Array<Any?>): Any? {
            val activity = args[0] as ListsActivity
            val unused = 2 % 2
            val step = flowSeed + 77
            flowState = step % 128
            val parity = step % 2
            val viewModel = activity.viewModelHolder.value
            val nextStep = flowState + 57
            flowSeed = nextStep % 128
            val nextParity = nextStep % 2
            return viewModel
        }
        /**
         * Decodes an obfuscated string: character pairs are mapped through the key table,
         * then every character is xor-ed, and the result is stored in out[0].
         */
        @JvmStatic
        private fun decodeString(length: Int, source: CharArray, key: Byte, out: Array<Any?>) {
            val unused = 2 % 2
            val state = CipherState()
            // When keyChars is present, it is decoded char by char through the reflected one-int
            // method cached under 1349265985.
            var table = keyChars
            if (table != null) {
                val size = table.size
                val decodedTable = CharArray(size)
                val step = cycleCounter + 83
                cursorIndex = step % 128
                val parity = step % 2
                for (position in 0 until size) {
                    val encoded = table[position]
                    val decoded = try {
                        val args = arrayOf<Any?>(encoded.code)
                        var method = ReflectionCache.methods.get(1349265985)
                        if (method == null) {
                            val classId = 173 - View.resolveSizeAndState(0, 0, 0)
                            val uptime = SystemClock.uptimeMillis()
                            val minVolume = AudioTrack.getMinVolume()
                            method = (ReflectionCache.loadClass(
                                classId,
                                ((if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1) - 1).toChar(),
                                (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 29,
                            ) as Class<*>).getMethod("q", Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1349265985, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decodedTable[position] = decoded
                }
                table = decodedTable
            }
            // keyCharA goes through the same method. Its code is the row width of the table, so
            // the char at row r and column c sits at index r * width + c.
            val widthKey = keyCharA
            val width = try {
                val args = arrayOf<Any?>(widthKey.code)
                var method = ReflectionCache.methods.get(1349265985)
                if (method == null) {
                    method = (ReflectionCache.loadClass(
                        TextUtils.getTrimmedLength("") + 173,
                        TextUtils.indexOf("", "", 0, 0).toChar(),
                        29 - TextUtils.getOffsetBefore("", 0),
                    ) as Class<*>).getMethod("q", Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(1349265985, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val result = CharArray(length)
            val pairLength: Int
            // An odd length leaves the last char out of the pairs and decodes it by subtracting
            // key alone. Example: length 5 decodes pairs at 0 and 2 and the single char at 4.
            if (length % 2 != 0) {
                val step = cursorIndex + 41
                cycleCounter = step % 128
                val parity = step % 2
                pairLength = length - 1
                result[pairLength] = (source[pairLength].code - key).toChar()
            } else {
                pairLength = length
            }
            if (pairLength > 1) {
                val step = cycleCounter + 109
                cursorIndex = step % 128
                if (step % 2 != 0) {
                    state.index = 1
                } else {
                    state.index = 0
                }
                while (state.index < pairLength) {
                    state.first = source[state.index]
                    state.second = source[state.index + 1]
                    // A pair of identical chars is decoded by subtracting key from both.
                    if (state.first == state.second) {
                        result[state.index] = (state.first.code - key).toChar()
                        result[state.index + 1] = (state.second.code - key).toChar()
                    } else {
                        val columnIndex = try {
                            val args = arrayOfNulls<Any>(13)
                            args[12] = state
                            args[11] = width.code
                            args[10] = state
                            args[9] = state
                            args[8] = width.code
                            args[7] = state
                            args[6] = state
                            args[5] = width.code
                            args[4] = state
                            args[3] = state
                            args[2] = width.code
                            args[1] = state
                            args[0] = state
                            var method = ReflectionCache.methods.get(-743926803)
                            if (method == null) {
                                val pointLength = PointF.length(0.0f, 0.0f)
                                val cipherClass = ReflectionCache.loadClass(
                                    1039 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1),
                                    (-1 - TextUtils.lastIndexOf("", '0')).toChar(),
                                    (ViewConfiguration.getScrollBarSize() shr 8) + 19,
                                ) as Class<*>
                                val zero = 0.toByte()
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeName(50, zero, zero.toShort(), nameOut)
                                method = cipherClass.getMethod(
                                    nameOut[0] as String, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java,
                                )
                                ReflectionCache.methods.put(-743926803, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // When the reflected call returns secondColumn, the first char comes from
                        // a second reflected index, and the second char from secondRow and
                        // secondColumn.
                        if (columnIndex == state.secondColumn) {
                            val firstIndex = try {
                                val args = arrayOfNulls<Any>(11)
                                args[10] = state
                                args[9] = width.code
                                args[8] = state
                                args[7] = width.code
                                args[6] = width.code
                                args[5] = state
                                args[4] = state
                                args[3] = width.code
                                args[2] = width.code
                                args[1] = state
                                args[0] = state
                                var method = ReflectionCache.methods.get(-1282828918)
                                if (method == null) {
                                    val elapsed = SystemClock.elapsedRealtime()
                                    val classId = 742 - (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1)
                                    val classKey = TextUtils.getOffsetBefore("", 0).toChar()
                                    val elapsedAgain = SystemClock.elapsedRealtime()
                                    val cipherClass = ReflectionCache.loadClass(
                                        classId,
                                        classKey,
                                        27 - (if (elapsedAgain < 0L) -1 else if (elapsedAgain == 0L) 0 else 1),
                                    ) as Class<*>
                                    val zero = 0.toByte()
                                    val nameOut = arrayOfNulls<Any>(1)
                                    decodeName(48, zero, zero.toShort(), nameOut)
                                    method = cipherClass.getMethod(
                                        nameOut[0] as String, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java,
                                    )
                                    ReflectionCache.methods.put(-1282828918, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            result[state.index] = table!![firstIndex]
                            result[state.index + 1] = table!![secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            val rowStep = cursorIndex + 113
                            cycleCounter = rowStep % 128
                            val rowParity = rowStep % 2
                            // Same row: both columns move one place left, wrapping around.
                            // Example: with width 5, column 0 becomes (0 + 5 - 1) % 5 = 4 and
                            // column 3 becomes 2.
                            state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                            state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                            val firstIndex = state.firstRow * width.code + state.firstColumn
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            result[state.index] = table!![firstIndex]
                            result[state.index + 1] = table!![secondIndex]
                        } else {
                            val firstIndex = state.firstRow * width.code + state.secondColumn
                            val secondIndex = state.secondRow * width.code + state.firstColumn
                            result[state.index] = table!![firstIndex]
                            result[state.index + 1] = table!![secondIndex]
                        }
                    }
                    state.index += 2
                }
            }
            // Every output char, including an odd trailing one, is XORed with 0x359a before the
            // string is built.
            for (position in 0 until length) {
                result[position] = (result[position].code xor 0x359a).toChar()
            }
            out[0] = String(result)
        }
        /**
         * Calls [refreshStatusFilter] on the activity passed as the first argument.
         */
        @JvmStatic
        private fun refreshStatusFilterFromArgs(args: Array<Any?>): Any? {
            val activity = args[0] as ListsActivity
            val base = 2 % 2
            val step = flowIndex + 29
            flowCounter = step % 128
            val parity = step % 2
            // Both flags are false, so the status filter opens with isMajor and isLocationEnabled
            // off.
            activity.refreshStatusFilter(false, false)
            val nextStep = flowCounter + 49
            flowIndex = nextStep % 128
            if (nextStep % 2 != 0) {
                throw NullPointerException()
            }
            return null
        }
        // Click handler: opens the filter list unless the current key is the excluded one
        @JvmStatic
        private fun onFilterListClickChecked(args: Array<Any?>): Any? {
            val activity = args[0] as ListsActivity
            val zero = 2 % 2
            val entry = guardState + 19
            guardCounter = entry % 128
            val entryParity = entry % 2
            val key = activity.currentKey
            val chars = charArrayOf()
            // getGidForName("") returns -1 for an unknown group, so keyA is 260. With the usual
            // short timeouts, keyB is 9 and keyC is 5.
            val keyA = 259 - android.os.Process.getGidForName("")
            val keyB = 9 - (ViewConfiguration.getFadingEdgeLength() shr 16)
            val keyC = 5 - (ViewConfiguration.getLongPressTimeout() shr 16)
            val decoded = arrayOfNulls<Any>(1)
            decryptString(chars, false, keyA, keyB, keyC, decoded)
            // A current key equal to the decoded value makes the click do nothing; any other key,
            // including null, opens the filter list.
            if (key == (decoded[0] as String).intern()) {
                val step = guardState + 51
                guardCounter = step % 128
                if (step % 2 != 0) {
                    val trap = 66 / 0
                }
                return null
            }
            onFilterListClick(activity)
            return null
        }
        @JvmStatic
        private fun onFilterListClick(activity: ListsActivity) {
            val zero = 2 % 2
            val entry = guardCounter + 87
            guardState = entry % 128
            val entryParity = entry % 2
            // Opens the filter list with showOpenLine false.
            activity.openFilterList(false)
            val exit = guardCounter + 3
            guardState = exit % 128
            if (exit % 2 == 0) {
                (null as Any?)!!.hashCode()
                throw NullPointerException()
            }
        }
        // Click handler: shows the filter picker unless the current key is the excluded one
        @JvmStatic
        private fun onFilterPickerClick(activity: ListsActivity) {
            val zero = 2 % 2
            val entry = guardState + 21
            guardCounter = entry % 128
            val entryParity = entry % 2
            val key = activity.currentKey
            val chars = charArrayOf()
            // getPackedPositionChild(0L) is -1, so keyA is 260. Thread time is never below 0, so
            // its sign term against -1 is 1 and keyC is 5.
            val keyA = ExpandableListView.getPackedPositionChild(0L) + 261
            val keyB = 9 - TextUtils.indexOf("", "", 0, 0)
            val threadTime = SystemClock.currentThreadTimeMillis()
            val keyC = 6 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)
            val decoded = arrayOfNulls<Any>(1)
            decryptString(chars, false, keyA, keyB, keyC, decoded)
            if (key == (decoded[0] as String).intern()) {
                val step = guardCounter + 3
                guardState = step % 128
                if (step % 2 == 0) {
                    throw NullPointerException()
                }
                return
            }
            // Any key other than the decoded one shows the filter picker.
            activity.showFilterPicker()
        }
        private fun onFirstTypeClicked(activity: ListsActivity) {
            val i = 2 % 2
            val i1 = flowCounter + 25
            flowIndex = i1 % 128
            val i2 = i1 % 2
            // Compares activity.listType with a decoded name and does nothing when they match.
            val s = activity.listType
            val cs = charArrayOf()
            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            // complexToFraction(0, 0f, 0f) is 0.0, so i3 is 260; i4 is 9 for edge slops under
            // 65536, and i5 is 5.
            val i3 = (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 260
            val i4 = (ViewConfiguration.getEdgeSlop() shr 16) + 9
            val i5 = TextUtils.indexOf("", "") + 5
            val os = arrayOfNulls<Any>(1)
            decodeString(cs, false, i3, i4, i5, os)
            // Nothing to do when this list type is already shown.
            if (s == (os[0] as String).intern()) {
                val i6 = flowIndex + 95
                flowCounter = i6 % 128
                val i7 = i6 % 2
                return
            }
            // A different list type is switched through dispatch with the same keys onClearClick
            // uses.
            dispatch(arrayOf<Any?>(activity), -2115056373, 2115056403, System.currentTimeMillis().toInt())
        }
        private fun onSecondTypeClicked(activity: ListsActivity) {
            val i = 2 % 2
            val i1 = flowIndex + 59
            flowCounter = i1 % 128
            val i2 = i1 % 2
            val s = activity.listType
            val cs = charArrayOf()
            // With the usual timeouts the arguments are 260, 9 and 5, the same as in
            // onFirstTypeClicked.
            val i3 = 260 - (ViewConfiguration.getJumpTapTimeout() shr 16)
            val i4 = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 9
            val i5 = View.resolveSizeAndState(0, 0, 0) + 5
            val os = arrayOfNulls<Any>(1)
            decodeString(cs, false, i3, i4, i5, os)
            if (s == (os[0] as String).intern()) {
                return
            }
            // Uses the same dispatch keys as onBackClick.
            dispatch(arrayOf<Any?>(activity), -1820072041, 1820072072, System.currentTimeMillis().toInt())
            val i6 = flowIndex + 105
            flowCounter = i6 % 128
            val i7 = i6 % 2
        }
        private fun onThirdTypeClicked(activity: ListsActivity) {
            val i = 2 % 2
            val i1 = flowIndex + 37
            flowCounter = i1 % 128
            if (i1 % 2 != 0) {
                val s = activity.listType
                val cs = charArrayOf()
                val i2 = ExpandableListView.getPackedPositionGroup(1L) * 10526
                val i3 = 32 - (android.os.Process.myPid() ushr 120)
                val i4 = 4 shl (ViewConfiguration.getLongPressTimeout() / 56)
                val os = arrayOfNulls<Any>(1)
                decodeString(cs, true, i2, i3, i4, os)
                if (s == (os[0] as String).intern()) {
                    return
                }
            } else {
                val s = activity.listType
                val cs = charArrayOf()
                // In this branch getPackedPositionGroup(0L) is 0 and process ids below 2^22 shift
                // to 0, so the arguments are again 260, 9 and 5.
                val i2 = ExpandableListView.getPackedPositionGroup(0L) + 260
                val i3 = (android.os.Process.myPid() shr 22) + 9
                val i4 = 5 - (ViewConfiguration.getLongPressTimeout() shr 16)
                val os = arrayOfNulls<Any>(1)
                decodeString(cs, false, i2, i3, i4, os)
                if (s == (os[0] as String).intern()) {
                    return
                }
            }
            // A mismatch reloads the list with the no-argument reloadList.
            activity.reloadList()
            val i2 = flowIndex + 19
            flowCounter = i2 % 128
            val i3 = i2 % 2
        }
        /**
         * Applies the filters when the filter screen returned with result code -1.
         */
        private fun onFilterResult(activity: ListsActivity, result: LaunchResult) {
            val i = 2 % 2
            val i1 = flowCounter + 81
            flowIndex = i1 % 128
            val i2 = i1 % 2
            // Only -1, Activity.RESULT_OK, applies the filters; 0 for a cancel, or any other code,
            // leaves them unchanged.
            if (result.getResultCode() == -1) {
                activity.applyFilters()
            }
            val i3 = flowCounter + 61
            flowIndex = i3 % 128
            if (i3 % 2 == 0) {
                val i4 = 11 / 0
            }
        }
        private fun handleSaveClick(activity: ListsActivity) {
            val i = 2 % 2
            val i1 = flowCounter + 59
            flowIndex = i1 % 128
            if (i1 % 2 == 0) {
                activity.saveListState()
                val i2 = 28 / 0
            } else {
                // Both branches call saveListState.
                activity.saveListState()
            }
        }
        private fun handleDispatchClick(activity: ListsActivity) {
            val i = 2 % 2
            val i1 = flowIndex + 115
            flowCounter = i1 % 128
            if (i1 % 2 != 0) {
                dispatch(arrayOf<Any?>(activity), -1123458625, 1123458640,
                        (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                        .invoke(null) as Context).applicationContext.packageName.length - 567651172)
                val i2 = 9 / 0
            } else {
                // Uses the same keys and third argument as setupTabs.
                dispatch(arrayOf<Any?>(activity), -1123458625, 1123458640,
                        (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                        .invoke(null) as Context).applicationContext.packageName.length - 567651172)
            }
        }
        /**
         * Runs the search for the search field's text on the search action or the enter key.
         * Takes the activity, the editor action id and the key event.
         */
        private fun onSearchAction(os: Array<Any?>): Any {
            var z = false
            val activity = os[0] as ListsActivity
            val intValue = (os[1] as Number).toInt()
            val event = os[2] as KeyEvent?
            val i = 2 % 2
            // actionId 3 is EditorInfo.IME_ACTION_SEARCH and searches at once. Any other action
            // needs a non-null key event with action 0 (ACTION_DOWN) and keyCode 66
            // (KEYCODE_ENTER). Example: releasing Enter gives action 1, and the method returns
            // false.
            if (intValue != 3) {
                if (event == null) {
                    return false
                }
                val i1 = flowCounter + 61
                flowIndex = i1 % 128
                if (i1 % 2 == 0) {
                    val action = event.action
                    val i2 = 39 / 0
                    if (action != 0) {
                        return false
                    }
                } else if (event.action != 0) {
                    return false
                }
                if (event.keyCode != 66) {
                    return false
                }
            }
            // The search state is prepared before the text is read: impersonation is switched off
            // and the filter value cleared.
            activity.prepareSearch()
            AuthImpersonateUseCase.setActive(false)
            val editable: Editable? = null
            ReadingParams.setFilterValue(null)
            val text = activity.searchEdit
            val text1: Editable?
            if (text != null) {
                val i1 = flowCounter + 97
                flowIndex = i1 % 128
                val i2 = i1 % 2
                text1 = text.text
            } else {
                text1 = null
            }
            // ReadingParams receives the search text through its dispatch before search mode is
            // switched on.
            ReadingParams.dispatch(arrayOf<Any?>(text1.toString()), 1397596531, -1397596528,
                    System.currentTimeMillis().toInt())
            ReadingParams.setSearchActive(true)
            val impl = dispatch(arrayOf<Any?>(activity), 650595171, -650595165,
                    System.identityHashCode(activity)) as GetLogContentUseCaseImpl
            val text2 = activity.searchEdit
            if ((if (text2 != null) text2.text else editable).toString().length > 0) {
                val i1 = flowIndex
                val i2 = i1 + 1
                flowCounter = i2 % 128
                val i3 = i2 % 2
                val i4 = i1 + 37
                flowCounter = i4 % 128
                val i5 = i4 % 2
                // z is true for non-empty text and is passed with the use case to
                // GetLogContentUseCaseImpl.dispatch.
                z = true
            }
            GetLogContentUseCaseImpl.dispatch(arrayOf<Any?>(impl, z), 1595718572, -1595718567,
                    System.identityHashCode(impl))
            // Returning true reports the editor action as handled.
            return true
        }
        private fun handleConfigurationClick(activity: ListsActivity) {
            val i = 2 % 2
            val i1 = flowCounter + 35
            flowIndex = i1 % 128
            if (i1 % 2 == 0) {
                activity.updateConfiguration()
                throw NullPointerException()
            }
            // Calls updateConfiguration on the activity.
            activity.updateConfiguration()
        }
        private fun dispatchClassName(activity: ListsActivity) {
            val i1 = flowCounter + 81
            flowState = i1 % 128
            // Passes the activity and this class's fully qualified name to decodeAny, with the
            // keys updateSearch uses for its query.
            decodeAny(arrayOf<Any?>(activity, ListsActivity::class.java.name), 689472754, -689472744, System.identityHashCode(activity))
            if (i1 % 2 == 0) {
                49 / 0
            }
            val i2 = flowCounter + 65
            flowState = i2 % 128
        }
        private fun refreshPanelFrom(args: Array<Any?>): Any? {
            val activity = args[0] as ListsActivity
            val i1 = flowState + 101
            flowCounter = i1 % 128
            // Packed route to refreshPanel for the activity in slot 0.
            activity.refreshPanel()
            if (i1 % 2 != 0) {
                52 / 0
            }
            val i2 = flowState + 61
            flowCounter = i2 % 128
            if (i2 % 2 != 0) {
                throw NullPointerException()
            }
            return null
        }
        private fun refreshCurrentFragment(args: Array<Any?>): Any? {
            val activity = args[0] as ListsActivity
            val i1 = flowState + 55
            flowCounter = i1 % 128
            // currentTabKey is looked up in fragments; a null key yields no fragment.
            val fragment = activity.currentTabKey?.let { activity.fragments[it] }
            if (i1 % 2 != 0) {
                75 / 0
            }
            // Only a Refreshable fragment whose view exists is refreshed. A fragment whose view
            // has not been created yet, or has been destroyed, is skipped.
            if (fragment !is Refreshable) {
                return null
            }
            if (fragment.view != null) {
                fragment.refresh()
                val i2 = flowState + 85
                flowCounter = i2 % 128
            }
            return null
        }
        private fun prepareForPage(activity: ListsActivity) {
            val i = 2 % 2
            val i1 = secondaryCounter + 15
            primaryCounter = i1 % 128
            if (i1 % 2 == 0) {
                dispatch(arrayOf<Any?>(activity), -749793010, 749793010, System.identityHashCode(activity))
                val i2 = 59 / 0
            } else {
                // Runs the setupSearch dispatch case for the activity.
                dispatch(arrayOf<Any?>(activity), -749793010, 749793010, System.identityHashCode(activity))
            }
            val i2 = secondaryCounter + 95
            primaryCounter = i2 % 128
            if (i2 % 2 == 0) {
                throw NullPointerException()
            }
        }
        private fun relayPageChange(os: Array<Any?>): Any? {
            val os1 = arrayOfNulls<Any>(1)
            val activity = os[0] as ListsActivity
            val i = 2 % 2
            val i1 = primaryCounter + 107
            secondaryCounter = i1 % 128
            val i2 = i1 % 2
            val s = activity.pendingKey
            os1[0] = activity
            // Packs only the activity, so the registerLaunchers keys receive a one-slot array.
            dispatch(
                os1, 63097013, -63096986,
                (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.resources.getString(2131952392).substring(0, 5)
                    .length + 1611837504
            )
            val i3 = primaryCounter + 109
            secondaryCounter = i3 % 128
            if (i3 % 2 != 0) {
                throw NullPointerException()
            }
            return null
        }
        private fun visitFragments(os: Array<Any?>): Any? {
            val activity = os[0] as ListsActivity
            val i = 2 % 2
            val i1 = secondaryCounter + 15
            primaryCounter = i1 % 128
            val i2 = i1 % 2
            val set: Set<String> = activity.fragments.keys
            val iterator = set.iterator()
            while (iterator.hasNext()) {
                val i3 = secondaryCounter + 17
                primaryCounter = i3 % 128
                if (i3 % 2 == 0) {
                    val s = iterator.next()
                    val fragment = activity.fragments[s]
                    val i4 = 51 / 0
                    continue
                }
                val s = iterator.next()
                val fragment = activity.fragments[s]
            }
            val i3 = secondaryCounter + 65
            primaryCounter = i3 % 128
            if (i3 % 2 == 0) {
                throw NullPointerException()
            }
            return null
        }
        private fun applyPageState(os: Array<Any?>): Any? {
            val os1 = arrayOfNulls<Any>(2)
            val activity = os[0] as ListsActivity
            val i = 2 % 2
            val i1 = primaryCounter + 45
            secondaryCounter = i1 % 128
            val i2 = i1 % 2
            // Order: search set-up, the key comparison, ReadingParams.update, applyKeyMatch, the
            // empty state with !areEqual, refreshActions, restoreControls, reloadContent, and
            // finally updateOverlay with areEqual.
            prepareForPage(activity)
            val s = activity.pendingKey
            val cs = charArrayOf()
            val i3 = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.packageName.length + 47267
            val cs1 = charArrayOf()
            val os2 = arrayOfNulls<Any>(1)
            decodeWithSeed(i3, cs1, os2)
            val c = Class.forName(os2[0] as String)
            val i4 = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources.getString(2131951771).substring(0, 5)
                .codePointAt(1) + 7620
            val cs2 = charArrayOf()
            val os3 = arrayOfNulls<Any>(1)
            decodeWithSeed(i4, cs2, os3)
            val i5 = (c.getMethod(os3[0] as String).invoke(null) as Context).applicationContext
                .packageName.length + 234
            // Touch slops under 256 shift to 0, so i6 is 9.
            val i6 = 9 - (ViewConfiguration.getTouchSlop() shr 8)
            val i7 = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources.getString(2131951906).substring(1, 3)
                .codePointAt(0) + 47248
            val cs3 = charArrayOf()
            val os4 = arrayOfNulls<Any>(1)
            decodeWithSeed(i7, cs3, os4)
            val c1 = Class.forName(os4[0] as String)
            val i8 = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion + 7635
            val cs4 = charArrayOf()
            val os5 = arrayOfNulls<Any>(1)
            decodeWithSeed(i8, cs4, os5)
            (c1.getMethod(os5[0] as String).invoke(null) as Context).applicationContext
            val os6 = arrayOfNulls<Any>(1)
            decodeWithMask(cs, false, i5, i6, 5, os6)
            // areEqual is true when pendingKey is the decoded key; a null pendingKey gives false.
            val areEqual = s == (os6[0] as String).intern()
            val s1 = activity.pendingKey
            os1[0] = activity
            ReadingParams.update(s1)
            activity.applyKeyMatch(areEqual)
            // The empty state receives the opposite of areEqual.
            os1[1] = !areEqual
            dispatch(
                os1, 44649762, -44649739,
                (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.resources.getString(2131951766).substring(0, 6)
                    .codePointAt(2) + 1270586002
            )
            activity.refreshActions(areEqual)
            activity.restoreControls()
            activity.reloadContent()
            // updateOverlay(true) dims the header and shows the overlay; updateOverlay(false)
            // restores it and sets the device state.
            activity.updateOverlay(areEqual)
            val i9 = secondaryCounter + 125
            primaryCounter = i9 % 128
            if (i9 % 2 == 0) {
                throw NullPointerException()
            }
            return null
        }
        @JvmStatic
        private fun updateFilterPlusCreateEquipmentButtonVisibility(
            activity: ListsActivity,
            visible: Boolean
        ) {
            // A failure in either setter is caught, printed and logged through Timber rather than
            // rethrown. If setFilterPlusVisible throws, setCreateEquipmentVisible is skipped.
            try {
                activity.setFilterPlusVisible(visible)
                activity.setCreateEquipmentVisible(visible)
            } catch (e: Exception) {
                e.printStackTrace()
                Timber.e("Exception in updateFilterPlusCreateEquipmentButtonVisibility: " + e.message)
            }
        }
        private fun refreshLabel(activity: ListsActivity) {
            val i = 2 % 2
            val i1 = branchState + 95
            branchCounter = i1 % 128
            // Whether the current time is saved depends on the parity of branchState + 95.
            activity.updateRefreshTime(i1 % 2 != 0)
        }
        // Shows or hides the loading view; args holds the activity and a Boolean
        private fun setViewVisibility(args: Array<Any?>): Any? {
            val activity = args[0] as ListsActivity
            val visible = args[1] as Boolean
            val entryStep = flowPhase + 65
            var state = entryStep % 128
            flowState = state
            // A null loadingView means nothing changes.
            val view = activity.loadingView
            if (view != null) {
                val checkStep = state + 87
                flowPhase = checkStep % 128
                if (checkStep % 2 != 0) {
                    throw NullPointerException()
                }
                if (view != null) {
                    state += 87
                    flowPhase = state % 128
                    val parity = state % 2
                    view.visibility = if (parity != 0) VisibilityMapper.visibilityOf(visible, false)
                    else VisibilityMapper.visibilityOf(visible, true)
                }
            }
            val exitStep = flowPhase + 65
            flowState = exitStep % 128
            return null
        }
        @JvmStatic
        fun startCreateEquipment(activity: ListsActivity, areaId: String?) {
            val counter = flowMirror + 13
            flowCounter = counter % 128
            // actionName is always null when called from here.
            activity.openCreateEquipment(areaId, null)
            if (counter % 2 == 0) {
                47 / 0
            }
            val next = flowCounter + 69
            flowMirror = next % 128
            if (next % 2 != 0) {
                28 / 0
            }
        }
        /**
         * Checks if current fragment is a Equipment list and then calls to create Equipment
         */
        private fun checkEquipmentFragment(activity: ListsActivity) {
            val counter = flowCounter + 21
            flowMirror = counter % 128
            if (counter % 2 != 0) {
                val isEquipment = activity.fragments[activity.currentTag] is EquipmentListFragment
                80 / 0
                if (!isEquipment) {
                    return
                }
            } else {
                // Looks in fragments with currentTag. Only an EquipmentListFragment there starts
                // the create form, with a null area id.
                if (activity.fragments[activity.currentTag] !is EquipmentListFragment) {
                    return
                }
            }
            startCreateEquipment(activity, null)
            val next = flowCounter + 43
            flowMirror = next % 128
        }
        // Hides the add button while the visible frame is more than 500px shorter than the root view
        private fun updateAddButtonVisibility(activity: ListsActivity, button: FloatingActionButton) {
            val counter = flowMirror + 123
            flowCounter = counter % 128
            val tag = activity.currentTag
            val expectedTag = arrayOfNulls<Any>(1)
            decryptChars(
                charArrayOf(),
                false,
                Color.blue(0) + 260,
                Color.argb(0, 0, 0, 0) + 9,
                5 - KeyEvent.normalizeMetaState(0),
                expectedTag
            )
            // Other tags leave the button's visibility untouched.
            if (tag != (expectedTag[0] as String).intern()) {
                return
            }
            val rect = Rect()
            button.getWindowVisibleDisplayFrame(rect)
            // Example: a root view 2000 px tall with a visible frame of 1200 px gives 800 > 500,
            // so the button hides. A frame of 1800 px gives 200, and the button shows.
            if (button.rootView.height - (rect.bottom - rect.top) > 500) {
                val next = flowCounter + 113
                flowMirror = next % 128
                button.visibility = VisibilityMapper.toVisibility(false)
                return
            }
            button.visibility = VisibilityMapper.toVisibility(true)
        }
        private fun onPropertiesFilterRequested(activity: ListsActivity) {
            val zero = 2 % 2
            stateA = (stateB + 87) % 128
            // Opens the properties filter dialog.
            activity.showPropertiesFilter(false)
        }
        @JvmStatic
        private fun invokeHandleInitEvent(args: Array<Any?>): Any? {
            val activity = args[0] as ListsActivity
            val i = 2 % 2
            val i1 = branchSeed + 25
            branchState = i1 % 128
            val i2 = i1 % 2
            // Packed route to handleInitEvent for the activity in slot 0.
            handleInitEvent(activity)
            val i3 = branchState + 123
            branchSeed = i3 % 128
            val i4 = i3 % 2
            return null
        }
        @JvmStatic
        private fun invokeOnReady(args: Array<Any?>): Any? {
            val activity = args[0] as ListsActivity
            val i = 2 % 2
            val i1 = branchState + 21
            branchSeed = i1 % 128
            val i2 = i1 % 2
            onReady(activity)
            if (i2 != 0) {
                throw NullPointerException()
            }
            return null
        }
        @JvmStatic
        private fun invokeConfigureTab(args: Array<Any?>): Any? {
            val activity = args[0] as ListsActivity
            val tab = args[1] as TabLayout.Tab
            // args[2] is read as a Number, so any boxed integer type works as the position.
            val position = (args[2] as Number).toInt()
            val i = 2 % 2
            val i1 = branchSeed + 77
            branchState = i1 % 128
            val i2 = i1 % 2
            configureTab(activity, tab, position)
            if (i2 == 0) {
                val i3 = 52 / 0
            }
            val i3 = branchState + 3
            branchSeed = i3 % 128
            val i4 = i3 % 2
            return null
        }
        @JvmStatic
        private fun handleState(activity: ListsActivity, state: ListsUiState) {
            // Uses the same keys as the secondaryLauncher result callback, with the state in slot
            // 1.
            dispatch(arrayOf<Any?>(activity, state), -513971882, 513971883, System.currentTimeMillis().toInt())
        }
        @JvmStatic
        private fun onBackClick(activity: ListsActivity) {
            dispatch(arrayOf<Any?>(activity), -1820072041, 1820072072, System.currentTimeMillis().toInt())
        }
        @JvmStatic
        private fun onFilterClick(activity: ListsActivity) {
            dispatch(arrayOf<Any?>(activity), -402725376, 402725397, System.currentTimeMillis().toInt())
        }
        @JvmStatic
        private fun onEditorAction(activity: ListsActivity, actionId: Int, event: KeyEvent?): Boolean {
            // actionId is both slot 1 and the third key argument, and the result is cast to
            // Boolean.
            return dispatch(arrayOf<Any?>(activity, actionId, event), -1190855685, 1190855692, actionId) as Boolean
        }
        @JvmStatic
        private fun onSortClick(activity: ListsActivity) {
            dispatch(arrayOf<Any?>(activity), -1899737098, 1899737127, System.currentTimeMillis().toInt())
        }
        @JvmStatic
        private fun openItem(
            activity: ListsActivity, itemId: String, moduleType: ModuleType, businessObject: BusinessObject,
            editable: Boolean, title: String, position: Int
        ) {
            // position fills both the last slot and the third key argument.
            dispatch(
                arrayOf<Any?>(activity, itemId, moduleType, businessObject, editable, title, position),
                -21792008, 21792025, position
            )
        }
        @JvmStatic
        private fun onClearClick(activity: ListsActivity) {
            dispatch(arrayOf<Any?>(activity), -2115056373, 2115056403, System.currentTimeMillis().toInt())
        }
        /**
         * Byte tables read by decodeWithOffset and decodeByAddition.
         */
        private val offsetTable: ByteArray?
        private val additionTable: ByteArray?
        private fun updateSectionViews(
            activity: ListsActivity,
            layout: LinearLayout?,
            titleView: TextView?,
            iconView: ImageView?
        ) {
            // Any of the three views may be null; they are packed with the activity in slots 1 to
            // 3.
            dispatch(
                arrayOf<Any?>(activity, layout, titleView, iconView), -1285884680, 1285884691,
                System.currentTimeMillis().toInt()
            )
        }
        @JvmStatic
        fun applyText(activity: ListsActivity, text: String?) {
            // applyText and applySavedFilter pack the activity and one value; the saved-filter
            // keys are the ones observeState uses.
            dispatch(arrayOf<Any?>(activity, text), -13102895, 13102911, System.currentTimeMillis().toInt())
        }
        @JvmStatic
        fun applySavedFilter(activity: ListsActivity, filter: SaveFilterObj?) {
            dispatch(arrayOf<Any?>(activity, filter), 1522963796, -1522963793, System.currentTimeMillis().toInt())
        }
        @JvmStatic
        fun getSnapshot(activity: ListsActivity): ListsSnapshot {
            // Same keys that observeState passes to decodeAny when casting to ListsBinding; here
            // the result is cast to ListsSnapshot.
            return dispatch(
                arrayOf<Any?>(activity), -783577640, 783577645,
                System.currentTimeMillis().toInt()
            ) as ListsSnapshot
        }
        @JvmStatic
        fun callApplyFlag(activity: ListsActivity, flag: Boolean) {
            // callApplyFlag and the callOn methods below each forward to one helper with the
            // activity, plus the flag for callApplyFlag, and move the branch counters around the
            // call.
            val zero = 2 % 2
            val next = branchSeed + 17
            branchMirror = next % 128
            val parity = next % 2
            applyFlag(activity, flag)
            if (parity != 0) {
                throw NullPointerException()
            }
        }
        @JvmStatic
        fun handleEditorAction(activity: ListsActivity, actionId: Int, event: KeyEvent?): Boolean {
            val zero = 2 % 2
            val next = branchSeed + 67
            branchMirror = next % 128
            if (next % 2 != 0) {
                dispatch(arrayOf<Any?>(activity, actionId, event), -1190855685, 1190855692, actionId) as Boolean
                throw NullPointerException()
            }
            // Uses the same keys as onEditorAction, and the Boolean result is returned to the
            // caller.
            val handled = dispatch(
                arrayOf<Any?>(activity, actionId, event), -1190855685,
                1190855692, actionId
            ) as Boolean
            val after = branchSeed + 39
            branchMirror = after % 128
            if (after % 2 != 0) {
                val quotient = 99 / 0
            }
            return handled
        }
        @JvmStatic
        fun callOnInitResult(activity: ListsActivity) {
            val zero = 2 % 2
            val next = branchMirror + 113
            branchSeed = next % 128
            val parity = next % 2
            onInitResult(activity)
            val after = branchMirror + 67
            branchSeed = after % 128
            if (after % 2 == 0) {
                throw NullPointerException()
            }
        }
        @JvmStatic
        fun callOnObserverAction(activity: ListsActivity) {
            val zero = 2 % 2
            val next = branchSeed + 29
            branchMirror = next % 128
            val parity = next % 2
            onObserverAction(activity)
            val after = branchSeed + 77
            branchMirror = after % 128
            if (after % 2 != 0) {
                val quotient = 68 / 0
            }
        }
        @JvmStatic
        fun callOnDrawAction(activity: ListsActivity) {
            val zero = 2 % 2
            val next = branchSeed + 27
            branchMirror = next % 128
            val parity = next % 2
            onDrawAction(activity)
            if (parity != 0) {
                val quotient = 75 / 0
            }
            val after = branchSeed + 69
            branchMirror = after % 128
            val afterParity = after % 2
        }
        @JvmStatic
        fun callOnInitAction(activity: ListsActivity) {
            val zero = 2 % 2
            val next = branchMirror + 67
            branchSeed = next % 128
            val parity = next % 2
            onInitAction(activity)
            val after = branchSeed + 51
            branchMirror = after % 128
            if (after % 2 != 0) {
                val quotient = 52 / 0
            }
        }
        @JvmStatic
        fun performRefresh(activity: ListsActivity) {
            val zero = 2 % 2
            val next = branchMirror + 11
            branchSeed = next % 128
            val parity = next % 2
            val args = arrayOf<Any?>(activity)
            if (parity == 0) {
                dispatch(args, -402725376, 402725397, System.currentTimeMillis().toInt())
                throw NullPointerException()
            }
            // Uses the same keys as onFilterClick.
            dispatch(args, -402725376, 402725397, System.currentTimeMillis().toInt())
            val after = branchMirror + 91
            branchSeed = after % 128
            if (after % 2 == 0) {
                throw NullPointerException()
            }
        }
        @JvmStatic
        fun performSearch(activity: ListsActivity) {
            dispatch(arrayOf<Any?>(activity), 917956471, -917956445, System.currentTimeMillis().toInt())
        }
        @JvmStatic
        fun callOnObserverCallback(activity: ListsActivity) {
            val zero = 2 % 2
            val next = branchSeed + 73
            branchMirror = next % 128
            val parity = next % 2
            onObserverCallback(activity)
            val after = branchSeed + 109
            branchMirror = after % 128
            val afterParity = after % 2
        }
        @JvmStatic
        fun configureTab(activity: ListsActivity, tab: TabLayout.Tab?, position: Int) {
            // position is both slot 2 and the third key argument, as in openItem.
            dispatch(arrayOf<Any?>(activity, tab, position), 861707767, -861707753, position)
        }
        @JvmStatic
        fun performReset(activity: ListsActivity) {
            val zero = 2 % 2
            val next = branchMirror + 63
            branchSeed = next % 128
            val parity = next % 2
            val args = arrayOf<Any?>(activity)
            val currentTimeMillis = System.currentTimeMillis()
            if (parity == 0) {
                dispatch(args, -1899737098, 1899737127, currentTimeMillis.toInt())
                throw NullPointerException()
            }
            // Uses the same keys as onSortClick.
            dispatch(args, -1899737098, 1899737127, currentTimeMillis.toInt())
        }
        @JvmStatic
        fun callOnReturnAction(activity: ListsActivity) {
            val zero = 2 % 2
            val next = branchMirror + 103
            branchSeed = next % 128
            val parity = next % 2
            onReturnAction(activity)
            val after = branchSeed + 71
            branchMirror = after % 128
            val afterParity = after % 2
        }
        @JvmStatic
        fun callOnDeferredAction(activity: ListsActivity) {
            val zero = 2 % 2
            val next = branchMirror + 79
            branchSeed = next % 128
            val parity = next % 2
            onDeferredAction(activity)
            val after = branchMirror + 39
            branchSeed = after % 128
            if (after % 2 == 0) {
                val quotient = 65 / 0
            }
        }
        @JvmStatic
        fun callOnRegisterAction(activity: ListsActivity) {
            val zero = 2 % 2
            val next = branchMirror + 51
            branchSeed = next % 128
            val parity = next % 2
            onRegisterAction(activity)
            if (parity == 0) {
                val quotient = 63 / 0
            }
        }
        @JvmStatic
        fun performReload(activity: ListsActivity) {
            dispatch(arrayOf<Any?>(activity), -1128485304, 1128485328, System.currentTimeMillis().toInt())
        }
        // Builds a string from additionTable by adding each table byte to a running value; stores it in out[0].
        private fun decodeByAddition(start: Byte, length: Int, seed: Byte, out: Array<Any?>) {
            val table = additionTable
            // Reading starts at table index 54 - start, and the first output byte is 119 - seed.
            var index = 54 - start
            var value = 119 - seed
            // The output is length + 5 bytes. Example: length 2 writes positions 0 to 6, seven
            // bytes, adding a table byte after each write except the last.
            val bytes = ByteArray(length + 5)
            val last = length + 4
            var position: Int
            if (table == null) {
                value = index + value
                index++
                position = 0
            } else {
                position = 0
            }
            while (true) {
                bytes[position] = value.toByte()
                val next = position + 1
                if (position == last) {
                    // ISO-8859-1 maps each byte to exactly one char.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value += table!![index]
                index++
                position = next
            }
        }
        // Builds a string from offsetTable by subtracting each table byte and adding 2; stores it in out[0].
        private fun decodeWithOffset(start: Byte, seed: Byte, length: Int, out: Array<Any?>) {
            val table = offsetTable
            var index = 55 - start
            // The first byte is seed * 2 + 73; each later byte subtracts the next table byte and
            // adds 2.
            var value = seed * 2 + 73
            // The output is length + 17 bytes. position starts at -1 and is raised before each
            // write, so the first write lands at index 0.
            val bytes = ByteArray(length + 17)
            val last = length + 16
            var position = -1
            if (table == null) {
                position = -1
                value = last + -index + 2
            }
            while (true) {
                position++
                index++
                bytes[position] = value.toByte()
                if (position == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value = value + -table!![index] + 2
            }
        }
    }
}
