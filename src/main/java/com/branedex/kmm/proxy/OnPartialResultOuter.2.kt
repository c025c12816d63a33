package com.branedex.kmm.proxy

import com.branedex.kmm.core.interfaces.data.WorkOrder
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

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
    logger.withTag(tag).d("onPartialResultOuter=")
    // An empty page leaves both counters untouched, but the caller is still notified below.
    if (values.isNotEmpty()) {
        totalAvailableItems.element = countAll
        // The count accumulates across pages, while the total is replaced by the latest countAll.
        partialFetchedItemsCount.element += values.size

        // Save the partial page in the background and wait for it before notifying the caller
        CoroutineScope(Dispatchers.Default).launch {
            values.partialWorkOrdersSaver(this@onPartialResultOuter)
        }.join()
    }

    onPartialResult?.invoke(values, countAll)
}
