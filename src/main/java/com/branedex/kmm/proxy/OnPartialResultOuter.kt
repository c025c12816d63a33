package com.branedex.kmm.proxy

import com.branedex.kmm.core.interfaces.data.BuildingTag
import com.branedex.kmm.core.interfaces.data.WorkOrder
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Updates the fetch counters with a non-empty partial result and stores it in the cache
 * before handing it on to [onPartialResult].
 */
internal suspend fun List<BuildingTag>.onPartialResultOuter(
    metadata: Int,
    proxy: ApiCacheProxy,
    tag: String,
    totalAvailableItems: Ref.IntRef,
    partialFetchedItemsCount: Ref.IntRef,
    onPartialResult: ((List<BuildingTag>, Int) -> Unit)?,
) {
    proxy.logger.withTag(tag).log("onPartialResultOuter=")

    // Empty pages change no counters and store nothing, yet onPartialResult still runs.
    if (this.isNotEmpty()) {
        // The total is replaced by each page's metadata, while the count accumulates: pages of 20
        // and 15 give 35.
        totalAvailableItems.element = metadata
        partialFetchedItemsCount.element += this.size

        CoroutineScope(Dispatchers.IO).launch {
            proxy.upsertPartialBuildingGroups(this@onPartialResultOuter)
        }.join()
    }
    onPartialResult?.invoke(this, metadata)

}

internal suspend fun ApiCacheProxy.onPartialResultOuter(
    values: List<WorkOrder>,
    countAll: Int,
    tag: String,
    totalAvailableItems: Ref.IntRef,
    partialFetchedItemsCount: Ref.IntRef,
    onPartialResult: ((
        values: List<WorkOrder>, countAll: Int
    ) -> Unit)?,
) {
    logger.withTag(tag).log("onPartialResultOuter=")
    // An empty page leaves both counters untouched, but the caller is still notified below.
    if (values.isNotEmpty()) {
        totalAvailableItems.element = countAll
        // The count accumulates across pages, while the total is replaced by the latest countAll.
        partialFetchedItemsCount.element += values.size

        // Save the partial page in the background and wait for it before notifying the caller
        CoroutineScope(Dispatchers.Default).launch {
            this@onPartialResultOuter.upsertPartialWorkOrders(values)
        }.join()
    }

    onPartialResult?.invoke(values, countAll)
}
