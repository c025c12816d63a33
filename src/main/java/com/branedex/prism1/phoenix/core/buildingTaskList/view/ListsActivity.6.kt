package com.branedex.prism1.phoenix.core.buildingTaskList.view

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.EditText
import android.widget.ExpandableListView
import com.branedex.prism1.phoenix.core.view.activities.BaseOfflineTaskActivity
import com.branedex.prism1.phoenix.core.view.activities.FilterActivity
import com.branedex.prism1.phoenix.core.view.fragments.AllAssigneesFragmentPlus
import com.branedex.prism1.phoenix.core.view.fragments.AllCompaniesFragment
import com.branedex.prism1.phoenix.core.view.fragments.AllStatusFragment
import com.branedex.prism1.phoenix.core.view.fragments.FiltersListFragment
import common.ApiModuleRef
import o.AuthImpersonateUseCase
import o.CurrencyScope
import o.FloorIdScope
import common.ForceRefreshListener
import o.FromCacheScope
import o.GetLogContentUseCaseImpl
import o.GroupByScope
import o.IdsScope
import o.IgnoreTagScope
import common.LaunchResult
import common.MarkupLocationCallback
import common.MaterialCallback
import common.MaterialCategoryCallback
import common.MaterialItemCallback
import o.PatchPmStepUseCaseImpl
import common.RateTemplateCallback
import o.ReadingParams
import common.ResultLauncher
import o.WorkOrderParams

/**
 * This class handles showing lists of items associated with a building.
 */
class ListsActivity : BaseOfflineTaskActivity(), FiltersListFragment.Listener, MarkupLocationCallback,
        MaterialCategoryCallback, MaterialCallback, TextWatcher, MaterialItemCallback,
        AllAssigneesFragmentPlus.Listener, AllStatusFragment.Listener, WorkOrderParams, RateTemplateCallback,
        AllCompaniesFragment.Listener {

    private var apiModule: ApiModuleRef? = null
    private var searchEdit: EditText? = null
    private var clearView: View? = null
    private lateinit var patchPmStepUseCase: PatchPmStepUseCaseImpl
    private var listType: String? = null
    private lateinit var resultLauncher: ResultLauncher<Intent>

    /**
     * Opens the filter screen for the current list type.
     */
    private fun openFilters() {
        val i = 2 % 2
        val intent = Intent(this as Context, FilterActivity::class.java)
        val cs = charArrayOf()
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
        binding().header.primaryButton.setOnClickListener(ForceRefreshListener(this))
        binding().bottomBar.actionButton.setOnClickListener(GroupByScope(this))
        val text = binding().searchEditText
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
            view.addTextChangedListener(this)
            val i3 = flowCounter + 53
            flowIndex = i3 % 128
            val i4 = i3 % 2
        }
        val view1: View? = binding().clearButton
        clearView = view1
        if (view1 != null) {
            view1.setOnClickListener(IgnoreTagScope(this))
        }

        binding().primaryTab.setOnClickListener(CurrencyScope(this))
        binding().secondaryTab.setOnClickListener(FloorIdScope(this))
        binding().header.secondaryButton.setOnClickListener(IdsScope(this))
    }

    companion object {
        private var cipherByte: Byte = 0

        // Branch counters shared by the handlers below.
        private var flowCounter: Int = 0
        private var flowIndex: Int = 0

        private fun onFirstTypeClicked(activity: ListsActivity) {
            val i = 2 % 2
            val i1 = flowCounter + 25
            flowIndex = i1 % 128
            val i2 = i1 % 2
            val s = activity.listType
            val cs = charArrayOf()
            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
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
            dispatch(arrayOf<Any?>(activity), -2115056373, 2115056403, System.currentTimeMillis().toInt())
        }

        private fun onSecondTypeClicked(activity: ListsActivity) {
            val i = 2 % 2
            val i1 = flowIndex + 59
            flowCounter = i1 % 128
            val i2 = i1 % 2
            val s = activity.listType
            val cs = charArrayOf()
            val i3 = 260 - (ViewConfiguration.getJumpTapTimeout() shr 16)
            val i4 = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 9
            val i5 = View.resolveSizeAndState(0, 0, 0) + 5
            val os = arrayOfNulls<Any>(1)
            decodeString(cs, false, i3, i4, i5, os)
            if (s == (os[0] as String).intern()) {
                return
            }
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
                val i2 = ExpandableListView.getPackedPositionGroup(0L) + 260
                val i3 = (android.os.Process.myPid() shr 22) + 9
                val i4 = 5 - (ViewConfiguration.getLongPressTimeout() shr 16)
                val os = arrayOfNulls<Any>(1)
                decodeString(cs, false, i2, i3, i4, os)
                if (s == (os[0] as String).intern()) {
                    return
                }
            }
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
                z = true
            }
            GetLogContentUseCaseImpl.dispatch(arrayOf<Any?>(impl, z), 1595718572, -1595718567,
                    System.identityHashCode(impl))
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
            activity.updateConfiguration()
        }
    }
}
