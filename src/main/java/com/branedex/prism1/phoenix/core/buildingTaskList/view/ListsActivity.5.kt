package com.branedex.prism1.phoenix.core.buildingTaskList.view

import android.content.Context
import android.os.SystemClock
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.branedex.kmm.core.interfaces.data.customobjects.savefilters.SaveFilterObj
import com.branedex.prism1.phoenix.R
import com.branedex.prism1.phoenix.core.view.activities.BaseOfflineTaskActivity
import com.branedex.prism1.phoenix.core.view.fragments.AllAssigneesFragmentPlus
import com.branedex.prism1.phoenix.core.view.fragments.AllCompaniesFragment
import com.branedex.prism1.phoenix.core.view.fragments.AllStatusFragment
import com.branedex.prism1.phoenix.core.view.fragments.FiltersListFragment
import o.CostScope
import o.DeviceScope
import common.FilterActionListener
import common.FilterLauncher
import common.FilterResultListener
import common.FilterSelectionListener
import common.FilterSheetListener
import common.FilterType
import o.GetLogContentUseCaseImpl
import o.InspectionMainFormIdScope
import o.InspectionQuestionIdScope
import o.InteractedAtScope
import common.ListScreenCallback
import common.ListTextFormatter
import o.PatchPmStepUseCaseImpl
import common.ResourceTypes
import common.SelectedItemsStore
import o.WorkOrderParams

class ListsActivity : BaseOfflineTaskActivity(), FiltersListFragment.Callback, FilterSelectionListener,
    FilterSheetListener, FilterActionListener,
    TextWatcher, FilterResultListener,
    AllAssigneesFragmentPlus.OnSelectionListener,
    AllStatusFragment.OnSelectionListener,
    WorkOrderParams,
    ListScreenCallback,
    AllCompaniesFragment.OnSelectionListener {

    private val binding by PatchPmStepUseCaseImpl(this)
    private var currentKey: String? = null
    private var lastSortTag: String? = null

    fun openSaveFilter(comparisonOperator: SaveFilterObj, comparisonOperatorArgument: String, opType: ResourceTypes) {
        val zero = 2 % 2
        val entry = guardCounter + 33
        guardState = entry % 128
        val entryParity = entry % 2
        // The section tag is decoded at runtime
        val tagChars = charArrayOf()
        val tagKeyA = TextUtils.getTrimmedLength("") + 257
        val uptime = SystemClock.uptimeMillis()
        val tagKeyB = (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1) + 7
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
        val tagKeyC = "MY_TRANSITION_VIEW".codePointAt(12) - 74
        val tag = arrayOfNulls<Any>(1)
        decryptString(tagChars, false, tagKeyA, tagKeyB, tagKeyC, tag)
        lastSortTag = (tag[0] as String).intern()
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
        lastSortTag = "GroupBy"
        currentKey?.let {
            val entry = guardCounter + 109
            guardState = entry % 128
            val title: String
            val expanded: Boolean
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
        val title = titleFor(
            (invokeMember(arrayOf<Any?>(this), 650595171, -650595165, System.identityHashCode(this))
                    as GetLogContentUseCaseImpl).moduleId()
        )
        val mode = listMode
        val modeChars = charArrayOf()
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
        val modeKeyC = 2 - (KeyEvent.getMaxKeyCode() shr 16)
        val modeName = arrayOfNulls<Any>(1)
        decryptString(modeChars, true, modeKeyA, modeKeyB, modeKeyC, modeName)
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
        val keyA = "Distance".codePointAt(6) + 161
        val keyB = 9 - (KeyEvent.getMaxKeyCode() shr 16)
        val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
        val keyC = (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1) + 4
        val keyName = arrayOfNulls<Any>(1)
        decryptString(keyChars, false, keyA, keyB, keyC, keyName)
        applyListMode(key == (keyName[0] as String).intern())

        binding.filterBar.selectionText.text = ListTextFormatter.join(
            SelectedItemsStore.selectedItems() as List<String?>?) as CharSequence?

        binding.filterBar.buildingFilter.setOnClickListener(InspectionMainFormIdScope(this))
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

    companion object {
        private var stringKey: Char = '\u0000'
        private var stringSeed = 0

        // Guard counters stepped on every call
        private var guardCounter = 0
        private var guardState = 0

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
            val keyA = 259 - android.os.Process.getGidForName("")
            val keyB = 9 - (ViewConfiguration.getFadingEdgeLength() shr 16)
            val keyC = 5 - (ViewConfiguration.getLongPressTimeout() shr 16)
            val decoded = arrayOfNulls<Any>(1)
            decryptString(chars, false, keyA, keyB, keyC, decoded)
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
            activity.showFilterPicker()
        }
    }
}
