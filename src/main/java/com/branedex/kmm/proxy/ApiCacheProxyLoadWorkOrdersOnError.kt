/*
 * Saves how far a failed work-order load got as a proxy entry with cause "ERROR", then passes the
 * error on.
 */
package com.branedex.kmm.proxy

import com.branedex.kmm.cache.realm.objects.ProxyInfoEntity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Stores how far the load got before failing, then hands the error to [onError].
 */
internal suspend fun ApiCacheProxy.onWorkOrdersError(
    TAG: String,
    partialFetchedItemsCount: Ref.IntRef,
    totalAvailableItems: Ref.IntRef,
    fetchedItems: Ref.IntRef,
    onError: ((Throwable?) -> Unit)?,
    entityName: Ref.ObjectRef<String>,
    limit: Int,
    it: Throwable?,
) {
    logger
        .withTag(TAG)
        .log("onErrorOuter=" + it?.message)
    // Only a partial load is stored: with 40 of 100 items fetched the entry records 40, while at
    // 100 of 100 nothing is written.
    if (partialFetchedItemsCount.element < totalAvailableItems.element) {
        fetchedItems.element = (partialFetchedItemsCount.element)
        val newProxyInfoEntity = ProxyInfoEntity()
        newProxyInfoEntity.entityName = entityName.element
        newProxyInfoEntity.availableItems = totalAvailableItems.element
        newProxyInfoEntity.fetchedItems = fetchedItems.element
        newProxyInfoEntity.fetchingLimit = limit
        newProxyInfoEntity.cause = "ERROR"
        // join() waits for the upsert, so the entry is stored before onError runs.
        CoroutineScope(Dispatchers.Default).launch {
            cacheService.upsertProxyEntity(newProxyInfoEntity, entityName.element)
        }.join()
    }
    // Runs in both cases, and the error may be null.
    onError?.invoke(it)
}
