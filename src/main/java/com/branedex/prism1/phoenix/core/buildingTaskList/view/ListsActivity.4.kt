package com.branedex.prism1.phoenix.core.buildingTaskList.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.text.TextWatcher
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.branedex.kmm.core.domain.config.PermissionsManager
import com.branedex.kmm.core.interfaces.data.CurrentUser
import com.branedex.kmm.network.model.WorkOrderModel
import com.branedex.prism1.phoenix.core.view.activities.BaseOfflineTaskActivity
import com.branedex.prism1.phoenix.core.view.fragments.AllAssigneesFragmentPlus
import com.branedex.prism1.phoenix.core.view.fragments.AllCompaniesFragment
import com.branedex.prism1.phoenix.core.view.fragments.AllStatusFragment
import com.branedex.prism1.phoenix.core.view.fragments.FiltersListFragment
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.LinkedHashMap
import shared.FilterLauncher
import o.FormEntityFactory
import shared.ListsActions
import shared.ListsCallbacks
import shared.ListsDelegate
import shared.ListsEvents
import shared.ListsHost
import shared.ModuleItem
import o.PatchPmStepUseCaseImpl
import o.ReadingParams
import shared.VisibilityMapper
import o.WorkOrderParams

class ListsActivity : BaseOfflineTaskActivity(),
    FiltersListFragment.FilterListener,
    ListsHost,
    ListsCallbacks,
    ListsEvents,
    TextWatcher,
    ListsActions,
    AllAssigneesFragmentPlus.AssigneeListener,
    AllStatusFragment.StatusListener,
    WorkOrderParams,
    ListsDelegate,
    AllCompaniesFragment.CompanyListener {
    private var viewType: String? = null

    private var moduleItem: ModuleItem? = null
    private val progressAction: PatchPmStepUseCaseImpl = PatchPmStepUseCaseImpl(null)
    private var workOrderId: String? = null
    private val tabFragments = LinkedHashMap<String, GroupByContentListFragment<*, *, *>>()
    private var filterName: String? = null

    /**
     * Shows or hides the progress indicator.
     */
    private fun showProgress(show: Boolean) {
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
        val method: Method = Class.forName("android.app.ActivityThread").getMethod("currentApplication")
        val classNameCounter = (method.invoke(null) as Context).applicationContext.resources.getString(2131952211)
            .substring(0, 5).codePointAt(3) + 47178
        val classNameChars = charArrayOf()
        val classNameResult = arrayOfNulls<Any>(1)
        decryptText(classNameCounter, classNameChars, classNameResult)
        val lookupClassName = classNameResult[0] as String
        val methodNameCounter = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources.getString(2131952610).substring(0, 12)
            .length + 7657
        val methodNameChars = charArrayOf()
        val methodNameResult = arrayOfNulls<Any>(1)
        decryptText(methodNameCounter, methodNameChars, methodNameResult)
        val lookupMethodName = methodNameResult[0] as String
        this.workOrderId = null
        val currentIntent: Intent? = intent
        val extras: Bundle?
        if (currentIntent != null) {
            val intentStep = flowIndex + 49
            flowCounter = intentStep % 128
            val intentParity = intentStep % 2
            extras = currentIntent.extras
        } else {
            extras = null
        }
        if (extras != null) {
            val extrasStep = flowIndex + 83
            flowCounter = extrasStep % 128
            val extrasParity = extrasStep % 2
            val moduleCounter = View.MeasureSpec.getMode(0) + 10
            val moduleChars = charArrayOf()
            (Class.forName(lookupClassName).getMethod(lookupMethodName).invoke(null) as Context).applicationContext
            val moduleByte = ("OPTION_INDEX".codePointAt(3) - 65).toByte()
            val moduleResult = arrayOfNulls<Any>(1)
            decryptString(moduleCounter, moduleChars, moduleByte, moduleResult)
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
            val typeLength = 9 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)
            val typeKey = (Class.forName(lookupClassName).getMethod(lookupMethodName).invoke(null) as Context)
                .applicationContext.applicationInfo.targetSdkVersion - 31
            val typeResult = arrayOfNulls<Any>(1)
            decryptWithFlag(typeChars, false, typeStart, typeLength, typeKey, typeResult)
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
                if (this.viewType == "Detail") {
                    val detailStep = flowIndex + 105
                    flowCounter = detailStep % 128
                    val detailParity = detailStep % 2
                    val idCounter = 11 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                    val idChars = charArrayOf()
                    (Class.forName(lookupClassName).getMethod(lookupMethodName).invoke(null) as Context).applicationContext
                    val idResult = arrayOfNulls<Any>(1)
                    decryptString(idCounter, idChars, 36.toByte(), idResult)
                    this.workOrderId = extras.getString((idResult[0] as String).intern())
                }
            }
        }

        if (!this.workOrderId.isNullOrEmpty()) {
            val workOrder = WorkOrderModel()
            workOrder.id = this.workOrderId
            var buildingId: String? = null
            if (extras != null) {
                val buildingChars = charArrayOf()
                val buildingStart = 259 - (ViewConfiguration.getLongPressTimeout() shr 16)
                (Class.forName(lookupClassName).getMethod(lookupMethodName).invoke(null) as Context).applicationContext
                val buildingLength = "Last Serviced".codePointAt(0) - 65
                val buildingKey = (Class.forName(lookupClassName).getMethod(lookupMethodName).invoke(null) as Context)
                    .applicationContext.applicationInfo.targetSdkVersion - 27
                val buildingResult = arrayOfNulls<Any>(1)
                decryptWithFlag(buildingChars, true, buildingStart, buildingLength, buildingKey, buildingResult)
                buildingId = extras.getString((buildingResult[0] as String).intern())
            }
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
        this.tabFragments.put((myTasksResult[0] as String).intern(), MyTasksListFragment())

        val allTasksCounter = (Class.forName(lookupClassName).getMethod(lookupMethodName).invoke(null) as Context)
            .applicationContext.packageName.codePointAt(5) - 114
        val allTasksChars = charArrayOf()
        val allTasksByte = (Color.rgb(0, 0, 0) + 16777290).toByte()
        val allTasksResult = arrayOfNulls<Any>(1)
        decryptString(allTasksCounter, allTasksChars, allTasksByte, allTasksResult)
        this.tabFragments.put((allTasksResult[0] as String).intern(), AllTasksListFragment())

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
            val pmCounter = "Last Modified".codePointAt(11) - 91
            val pmChars = charArrayOf()
            val pmByte = ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 115).toByte()
            val pmResult = arrayOfNulls<Any>(1)
            decryptString(pmCounter, pmChars, pmByte, pmResult)
            this.tabFragments.put((pmResult[0] as String).intern(), PMTaskListFragment())
        }
        if (PermissionsManager.userHasInspectionsModule(currentUser)) {
            val inspectionChars = charArrayOf()
            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            val inspectionStart =
                (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 261
            (Class.forName(lookupClassName).getMethod(lookupMethodName).invoke(null) as Context).applicationContext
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

    companion object {
        // Step counters advanced on each call; they hold no list state.
        private var flowIndex = 0
        private var flowCounter = 0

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
            activity.refreshStatusFilter(false, false)
            val nextStep = flowCounter + 49
            flowIndex = nextStep % 128
            if (nextStep % 2 != 0) {
                throw NullPointerException()
            }
            return null
        }
    }

}
