package com.branedex.prism1.phoenix.core.buildingTaskList.view

import android.content.Context
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.ViewConfiguration
import android.widget.EditText
import android.widget.ExpandableListView
import com.branedex.kmm.common.DueDate
import com.branedex.kmm.core.interfaces.data.CurrentUser
import com.branedex.kmm.core.interfaces.data.customobjects.savefilters.SaveFilterObj
import com.branedex.prism1.phoenix.core.view.activities.BaseOfflineTaskActivity
import com.branedex.prism1.phoenix.core.view.fragments.AllAssigneesFragmentPlus
import com.branedex.prism1.phoenix.core.view.fragments.AllCompaniesFragment
import com.branedex.prism1.phoenix.core.view.fragments.AllStatusFragment
import com.branedex.prism1.phoenix.core.view.fragments.FiltersListFragment
import java.util.LinkedHashMap
import java.util.Timer
import o.AddWorkOrderUseCaseImplinvoke1
import o.ApiModuleKtapiModule126
import o.DrawableCrossFadeTransition
import o.FilterFormatter
import o.GetWorkflowUseCase
import o.MarkupLocationUseCaseModuleKtmarkupLocationUseCaseModule13
import o.MaterialUseCaseModuleKtmaterialUseCaseModule1
import o.MaterialUseCaseModuleKtmaterialUseCaseModule12
import o.PatchPmStepUseCaseImpl
import o.ReadingParams
import o.WOUpdateAssigneeUseCaseImplinvoke1
import o.WorkOrderParams
import o.getMaterialCategoryUseCaseModule
import o.getRate_template_id
import o.transforms

class ListsActivity : BaseOfflineTaskActivity(), FiltersListFragment.FilterListener, MarkupLocationUseCaseModuleKtmarkupLocationUseCaseModule13, getMaterialCategoryUseCaseModule, MaterialUseCaseModuleKtmaterialUseCaseModule1, TextWatcher, MaterialUseCaseModuleKtmaterialUseCaseModule12, AllAssigneesFragmentPlus.MediaBrowserCompatCustomActionResultReceiver, AllStatusFragment.MediaBrowserCompatCustomActionResultReceiver, WorkOrderParams, getRate_template_id, AllCompaniesFragment.MediaBrowserCompatCustomActionResultReceiver {

    private var apiModule: ApiModuleKtapiModule126? = null
    private var filtersApplied = false
    private var searchTimer: Timer? = null
    private var searchField: EditText? = null
    private val patchPmStepUseCase: PatchPmStepUseCaseImpl? = null
    private val transforms: transforms? = null
    private val fragments: LinkedHashMap<String, GroupByContentListFragment<*, *, *>> = LinkedHashMap()
    private var selectedListType: String? = null
    private var lastQuery: String? = null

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
        val shift = 5 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
        val result = arrayOfNulls<Any>(1)
        unscrambleString(keyChars, false, start, length, shift, result)
        val isMatch = listType == (result[0] as String).intern()
        if (isMatch) {
            val user: CurrentUser? = ReadingParams.getCurrentUser()
            if (user != null) {
                setSyncVisible(WOUpdateAssigneeUseCaseImplinvoke1.hasSyncPermission(user))
            }
        } else {
            setSyncVisible(isMatch)
        }
    }

    private fun setFilterBarVisible(visible: Boolean) {
        setVisibility(binding.filterBar, visible)
    }

    private fun setSyncVisible(visible: Boolean?) {
        val visibility = AddWorkOrderUseCaseImplinvoke1.toVisibility(visible, true)
        if (isDestroyed) {
            return
        }
        binding.syncButton.visibility = visibility
    }

    private fun setNoItemsText(list: List<String>?) {
        val statuses = list ?: DrawableCrossFadeTransition.MediaBrowserCompatCustomActionResultReceiver(arrayOf("new", "open", "onhold"))
        when (statuses.size) {
            0 -> {
                binding.filterHeader.statusText.text = getString(2131951906)
            }
            1 -> {
                val status = statuses.firstOrNull() ?: ""
                binding.filterHeader.statusText.text = GetWorkflowUseCase.statusName(this, status)
            }
            else -> {
                binding.filterHeader.statusText.text = statuses.size.toString()
            }
        }
    }

    private fun setFilterText(obj: SaveFilterObj) {
        val view = binding.filterHeader.filterName
        val listType = currentListType()
        val keyChars = charArrayOf()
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
        val isMatch = listType == (result[0] as String).intern()
        val applicationContext = application.applicationContext
        view.text = FilterFormatter.formatFilter(obj, applicationContext, isMatch)
    }

    private fun hideKeyboardForText() {
        searchField?.let { hideKeyboard(it) }
    }

    private fun resetSearch() {
        val timer = searchTimer
        if (timer != null) {
            timer.cancel()
        }
        if (searchField != null) {
            runOnUiThread { resetAndReloadItems(this) }
        }
    }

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
            val view = activity.binding.filterHeader.dueDateText
            val applicationContext = activity.application.applicationContext
            view.text = FilterFormatter.formatDueDate(date, applicationContext)
            return null
        }

        private fun setVisibility(view: View?, visible: Boolean) {
            if (view != null) {
                view.visibility = AddWorkOrderUseCaseImplinvoke1.toVisibility(visible, true)
                view.parent.requestLayout()
            }
        }

        private fun resetAndReloadItems(activity: ListsActivity) {
            activity.searchFor("")
            activity.reloadItems()
        }
    }
}
