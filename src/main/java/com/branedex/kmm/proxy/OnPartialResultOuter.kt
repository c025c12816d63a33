package com.branedex.kmm.proxy

import com.branedex.kmm.core.interfaces.data.BuildingTag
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
    proxy.logger.d(tag).w("onPartialResultOuter=")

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
