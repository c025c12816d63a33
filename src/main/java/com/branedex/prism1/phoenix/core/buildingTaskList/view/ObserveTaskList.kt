/*
 * Attaches the adapter with a retry footer that refreshes it. It then follows the adapter's events
 * to show loading only while an item is selected, and to update the empty state when loading
 * finishes.
 */
package com.branedex.prism1.phoenix.core.buildingTaskList.view

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.mapLatest
import o.InspectionQuestionAnsEntityFactoryio_realm_kotlin_fields8
import o.RetryFooterAdapter

internal suspend fun GroupByContentListFragment.observeTaskList() {
    binding.recyclerView.adapter = adapter?.withRefresh(RetryFooterAdapter {
        adapter?.refresh()
    })
    // mapLatest cancels handling of an earlier event once a newer one arrives.
    adapter?.events()?.mapLatest {
        when (it.state) {
            is InspectionQuestionAnsEntityFactoryio_realm_kotlin_fields8.write -> {
                if (viewModel?.selectedItem != null) {
                    setLoading(true)
                }
            }
            is InspectionQuestionAnsEntityFactoryio_realm_kotlin_fields8.Finished -> {
                setLoading(false)
                // An item count of 0, or a null adapter, shows the empty state.
                setEmptyState(adapter?.itemCount?.let { count -> count <= 0 } ?: true)
            }
            else -> {
            }
        }
    }?.buffer(0, BufferOverflow.SUSPEND)?.collect()
}
