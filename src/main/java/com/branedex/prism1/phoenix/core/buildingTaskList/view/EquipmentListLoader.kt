/*
 * Attaches the issue-type entity's adapter to the fragment's list, then turns each item state from
 * that entity's flow into loading, empty and content changes on the fragment. load does not return
 * until the flow completes, because collectLatest suspends for as long as it collects. Added items
 * only turn loading on while a media item is set.
 */
package com.branedex.prism1.phoenix.core.buildingTaskList.view

import com.branedex.kmm.core.global.ModuleType

import kotlinx.coroutines.flow.collectLatest

import o.DebugLog
import o.ItemState
import o.ReadingParams
import o.booleanToVisibility

internal class EquipmentListLoader(private val fragment: EquipmentListFragment) {

    suspend fun load() {
        // The reload callback calls issueTypeEntity() again each time it fires, so it acts on the
        // current entity, and does nothing if that is null.
        fragment.binding.recyclerView.adapter = fragment.issueTypeEntity()?.createAdapter {
            fragment.issueTypeEntity()?.reload()
        }

        fragment.issueTypeEntity()?.itemsFlow()
            ?.collectLatest { item ->
                when (item.state()) {
                    is ItemState.Added -> {
                        if (fragment.saveToRealmScope().mediaItem() != null) {
                            fragment.setLoading(true)
                        }
                    }
                    is ItemState.Removed -> {
                        if (fragment.saveToRealmScope().mediaItem() != null) {
                            fragment.setLoading(false)
                            // The empty view shows when the adapter is null or has no items:
                            // itemCount 3 gives false, while 0 or null gives true.
                            fragment.setEmptyVisible(fragment.adapter()?.itemCount?.let { it > 0 } != true)
                        } else {
                            // Comparing with true makes a null result count as not pending.
                            if (
                                ReadingParams.isEquipmentRefreshPending() == true &&
                                fragment.currentModuleType == ModuleType.Equipment
                            ) {
                                fragment.setLoading(false)
                                DebugLog
                                    .log("EquipmentListSize: ${fragment.adapter()?.itemCount}")
                                fragment.setEmptyVisible(
                                    fragment.adapter()?.itemCount?.let { it > 0 } != true
                                )
                                // A null adapter is not equal to 0, so it takes the content-shown
                                // branch.
                                if (fragment.adapter()?.itemCount == 0) {
                                    fragment.binding.recyclerView.visibility =
                                        false.booleanToVisibility()
                                    fragment.binding.emptySubtitle.visibility =
                                        false.booleanToVisibility()
                                    fragment.binding.emptyImage.visibility =
                                        false.booleanToVisibility()
                                    // Clearing the flag only on an empty list means later Removed
                                    // items skip this branch until the flag is set again.
                                    ReadingParams.setEquipmentRefreshPending(null)
                                } else {
                                    fragment.setContentShown(true)
                                }
                            }
                        }
                    }
                }
            }
    }
}
