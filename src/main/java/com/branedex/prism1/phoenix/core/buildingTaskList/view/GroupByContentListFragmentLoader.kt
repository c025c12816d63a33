/*
 * Fills a GroupByContentListFragment by one of two paths, picked from the host parent role. A
 * limited role whose type is not Equipment starts task loading and collects stored units into the
 * grouped adapter while the lifecycle is at least STARTED. Any other case, including a missing
 * role, observes the stored solution list and merges new rows into the offline adapter.
 */
package com.branedex.prism1.phoenix.core.buildingTaskList.view

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import com.branedex.kmm.core.global.ModuleType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import o.OfflineScope
import o.ReadingFieldIdScope

private suspend fun GroupByContentListFragment.loadContent(scope: CoroutineScope) {
    val parentRole = hostParentRole()
    val type = parentRole?.type()
    when {
        parentRole != null && parentRole.limited && type != ModuleType.Equipment -> {
            // Task loading runs in its own coroutine because the collectLatest below suspends this
            // one for as long as the flow is collected.
            scope.launch { loadTasks(this) }
            hostParentRole()?.observeStoredUnitList()
                ?.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                ?.collectLatest { types ->
                    (activity as? ListsActivity)?.apply {
                        spinnerInitDone(true)
                    }
                    simpleGroupedContentListFragmentAdapter?.submitData(lifecycle, types)
                }
        }

        else           -> {
            hostParentRole()?.observeStoredSolutionList?.observe(viewLifecycleOwner) { list ->
                when {
                    // The empty view shows only when the list is null or empty and pageSize is 20;
                    // an empty list with pageSize 40 goes to the else branch and hides it.
                    list.isNullOrEmpty() && hostParentRole()?.pageSize == 20 -> {
                        showEmptyView(true)
                    }

                    else        -> {
                        showEmptyView(false)
                        offlineAdapter?.removeLoadingItem()
                        offlineAdapter?.let { adapter ->
                            // Add only rows whose id is not listed yet
                            for (solution in list.orEmpty()) {
                                val row = ReadingFieldIdScope(solution)
                                // Rows are matched by item id, so a solution whose id is already
                                // listed is skipped.
                                if (adapter.items.none { it.item?.id == row.item?.id }) {
                                    adapter.items.add(ReadingFieldIdScope(solution))
                                }
                            }
                            adapter.notifyDataSetChanged()
                        }
                        offlineAdapter?.let { adapter ->
                            // Keep a loading row at the end of the list
                            if (adapter.items.size == 0 || !adapter.items[adapter.items.size - 1].isLoading) {
                                adapter.items.add(ReadingFieldIdScope(null, true))
                            }
                            // The refresh is posted, so it runs after this observer callback
                            // returns.
                            Handler(Looper.getMainLooper()).post { OfflineScope.refresh(adapter) }
                        }
                    }
                }
                // Reached after either branch.
                showLoading(false)
            }
        }
    }
}
