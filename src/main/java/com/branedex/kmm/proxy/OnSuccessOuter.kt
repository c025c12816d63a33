/*
 * Handles one successful page of work orders from a paged fetch. It advances the shared fetched
 * count, builds a proxy info entity with the paging progress, upserts it through the cache
 * service, and only then passes the page to the callback. Counters and the updated-since stamp are
 * Ref holders, so the caller sees the changes.
 */
package com.branedex.kmm.proxy

import com.branedex.kmm.cache.realm.objects.ProxyInfoEntity
import com.branedex.kmm.core.interfaces.data.ProxyInfo
import com.branedex.kmm.core.interfaces.data.WorkOrder
import com.branedex.kmm.utils.DateUtils
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 *   fetchedItems = how many items have been fetched
 */
internal suspend fun ApiCacheProxy.onSuccessOuter(
    values: List<WorkOrder>?,
    tag: String,
    fetchedItems: Ref.IntRef,
    finalOffset: Ref.IntRef,
    totalAvailableItems: Ref.IntRef,
    updatedSince: Ref.ObjectRef<String>,
    onSuccess: ((values: List<WorkOrder>?) -> Unit)?,
    proxyInfoEntity: ProxyInfo?,
    areItemsPendingToFetch: Ref.BooleanRef,
    limit: Int,
    entityName: Ref.ObjectRef<String>,
) {
    logger.withTag(tag).log("onSuccessOuter")
    val fetchedPartially = values?.size ?: 0
    if (fetchedPartially > 0) {
        // For example, offset 40 plus a page of 20 gives 60. An empty or null page leaves the
        // count as it was.
        fetchedItems.element = finalOffset.element + fetchedPartially
    }

    if (fetchedItems.element <= totalAvailableItems.element && fetchedPartially > 0) {
        logger.withTag(tag).log("${fetchedItems.element}<=${totalAvailableItems.element}")
        val newProxyInfoEntity = ProxyInfoEntity()
        // When a proxy info already exists and nothing is pending, the paging fields are cleared.
        // Otherwise the progress and the cap cause are recorded.
        if (proxyInfoEntity != null && !areItemsPendingToFetch.element) {
            newProxyInfoEntity.availableItems = null
            newProxyInfoEntity.fetchedItems = null
            newProxyInfoEntity.fetchingLimit = null
            newProxyInfoEntity.cause = null
        } else {
            newProxyInfoEntity.availableItems = totalAvailableItems.element
            newProxyInfoEntity.fetchedItems = fetchedItems.element
            newProxyInfoEntity.fetchingLimit = limit
            newProxyInfoEntity.cause = "INITIAL_LOADER_MAX_LIMIT"
        }

        newProxyInfoEntity.entityName = entityName.element
        // The stamp is set only once every available item has been fetched.
        if (fetchedItems.element == totalAvailableItems.element) {
            updatedSince.element = DateUtils.getCurrentDateTime("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            newProxyInfoEntity.updatedSince = updatedSince.element
        }

        // join makes the upsert finish before onSuccess runs.
        CoroutineScope(Dispatchers.Default).launch {
            cacheService.upsertProxyEntity(newProxyInfoEntity, entityName.element)
        }.join()
    }
    onSuccess?.invoke(values)
}
