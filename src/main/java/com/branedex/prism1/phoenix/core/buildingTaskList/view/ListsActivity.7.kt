package com.branedex.prism1.phoenix.core.buildingTaskList.view

import android.content.Intent
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.branedex.prism1.R
import com.branedex.prism1.phoenix.core.view.activities.BaseOfflineTaskActivity
import com.branedex.prism1.phoenix.core.view.activities.BuildingListSelectorActivity
import com.branedex.prism1.phoenix.core.view.fragments.AllAssigneesFragmentPlus
import com.branedex.prism1.phoenix.core.view.fragments.AllCompaniesFragment
import com.branedex.prism1.phoenix.core.view.fragments.AllStatusFragment
import com.branedex.prism1.phoenix.core.view.fragments.FiltersListFragment
import java.util.LinkedHashMap
import java.util.Timer
import kotlinx.coroutines.launch
import o.ApiModule
import o.BuildingListViewModel
import o.GetLogContentUseCaseImpl
import o.ListsBinding
import o.ListsCallback
import o.ListsContract
import o.ListsDelegate
import o.ListsHost
import o.ListsListener
import o.PatchPmStepUseCaseImpl
import o.Refreshable
import o.ResultLauncher
import o.Transformer
import o.ViewUtils
import o.WorkOrderParams

class ListsActivity : BaseOfflineTaskActivity(), FiltersListFragment.Listener, ListsListener, ListsDelegate, AllAssigneesFragmentPlus.Listener, AllStatusFragment.Listener, WorkOrderParams, ListsContract, AllCompaniesFragment.Listener, ListsCallback, TextWatcher, ListsHost {
    private var apiModule: ApiModule? = null
    private var timer: Timer? = null
    private var title: String? = null
    private var subtitle: String? = null
    private val patchPmStepUseCase: PatchPmStepUseCaseImpl
    /**
     * Fragments are keyed by tab key, and LinkedHashMap keeps them in the order they were added.
     */
    private val fragments: LinkedHashMap<String, GroupByContentListFragment<*, *, *>> = LinkedHashMap()
    private var currentTabKey: String? = null
    private var searchText: String? = null
    private val transformer: Transformer
    private var resultLauncher: ResultLauncher<Intent>? = null

    private fun observeState() {
        lifecycleScope.launch {
            // Collection stops when the activity drops below STARTED and starts again each time it
            // is started. So collectListState can run many times over one activity instance.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                collectListState()
            }
        }
        (BuildingListSelectorActivity.dispatch(arrayOf<Any?>(this), 144584446, -144584446, System.identityHashCode(this)) as BuildingListViewModel)
            .switchState()
            .observe(this) { state ->
                val titleView: TextView = (decodeAny(arrayOf<Any?>(this), -783577640, 783577645, System.currentTimeMillis().toInt()) as ListsBinding).header.titleView
                ViewUtils.applyStyle(titleView, baseContext, state!!)
                applyFlag(this, state)
                updateModeViews(this)
            }
        (BuildingListSelectorActivity.dispatch(arrayOf<Any?>(this), 144584446, -144584446, System.identityHashCode(this)) as BuildingListViewModel)
            .refreshState.value.refreshRequested
            .observe(this) { requested ->
                if (requested!!) {
                    // The flag is cleared before the list is refreshed. LiveData hands its latest
                    // value to an observer that becomes active again, so a flag left true would
                    // refresh the list once more on every return to the screen.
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
        val filterViewModel = decodeAny(arrayOf<Any?>(this), 650595171, -650595165, System.identityHashCode(this)) as GetLogContentUseCaseImpl
        filterViewModel.savedFilter().observe(this) { filter ->
            decodeAny(arrayOf<Any?>(this, filter!!), 1522963796, -1522963793, System.currentTimeMillis().toInt())
            applyStatuses(this, filter.statuses)
            applyDueDate(this, filter.dueDate)
        }
        filterViewModel.pendingCount().observe(this) { count ->
            if (count!! > 0L) {
                setLoading(true)
            }
        }
        filterViewModel.moduleCounts().observe(this) { counts ->
            val count = counts[moduleProvider(this).currentModule()]
            applyModuleCount(this, count ?: 0)
        }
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

    companion object {
        private var keyByte: Byte = 0
        private var keyChar: Char = '\u0000'

        // Counters whose parity picks the code path taken on each call.
        private var flowCounter = 0
        private var flowState = 0

        private fun dispatchClassName(activity: ListsActivity) {
            val i1 = flowCounter + 81
            flowState = i1 % 128
            decodeAny(arrayOf<Any?>(activity, ListsActivity::class.java.name), 689472754, -689472744, System.identityHashCode(activity))
            if (i1 % 2 == 0) {
                49 / 0
            }
            val i2 = flowCounter + 65
            flowState = i2 % 128
        }

        private fun refreshPanelFrom(args: Array<Any?>): Any? {
            // Callers pass the activity as the first element; any other type there fails the cast.
            val activity = args[0] as ListsActivity
            val i1 = flowState + 101
            flowCounter = i1 % 128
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

        private fun navigateBack(activity: ListsActivity) {
            val i1 = flowState + 37
            flowCounter = i1 % 128
            activity.onBackPressed()
            if (i1 % 2 != 0) {
                throw NullPointerException()
            }
            val i2 = flowState + 37
            flowCounter = i2 % 128
            if (i2 % 2 != 0) {
                97 / 0
            }
        }

        private fun refreshCurrentFragment(args: Array<Any?>): Any? {
            val activity = args[0] as ListsActivity
            val i1 = flowState + 55
            flowCounter = i1 % 128
            // A null currentTabKey, or a key with no fragment in the map, gives null here. Null
            // then fails the Refreshable check, so nothing is refreshed.
            val fragment = activity.currentTabKey?.let { activity.fragments[it] }
            if (i1 % 2 != 0) {
                75 / 0
            }
            if (fragment !is Refreshable) {
                return null
            }
            // The refresh runs only while the fragment has a view. Before that view is created, or
            // after it is destroyed, the call is skipped.
            if (fragment.view != null) {
                fragment.refresh()
                val i2 = flowState + 85
                flowCounter = i2 % 128
            }
            return null
        }
    }
}
