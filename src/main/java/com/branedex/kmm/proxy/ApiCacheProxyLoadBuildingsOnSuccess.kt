package com.branedex.kmm.proxy

import com.branedex.kmm.cache.realm.objects.ProxyInfoEntity
import com.branedex.kmm.core.interfaces.data.Building
import com.branedex.kmm.core.interfaces.data.ProxyInfo
import com.branedex.kmm.utils.DateUtils
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Updates the fetch counters with the received page, stores the loading state
 * in the cache and then hands the page to [onSuccess].
 */
internal suspend fun ApiCacheProxy.onBuildingsLoaded(
    TAG: String,
    fetchedItems: Ref.IntRef,
    finalOffset: Ref.IntRef,
    totalAvailableItems: Ref.IntRef,
    updatedSince: Ref.ObjectRef<String>,
    onSuccess: ((List<Building>?) -> Unit)?,
    proxyInfoEntity: ProxyInfo?,
    areItemsPendingToFetch: Ref.BooleanRef,
    limit: Int,
    entityName: String,
    data: List<Building>?,
) {
    logger
        .withTag(TAG)
        .log("onSuccessOuter")

    val size = data?.size ?: 0
    if (size > 0) {
        // Counts up to the end of this page, e.g. offset 100 plus 50 items gives 150; an empty or
        // null page leaves the previous count.
        fetchedItems.element = finalOffset.element + size
    }
    // An empty page or a count beyond the total writes nothing to the cache; onSuccess still runs
    // below.
    if (fetchedItems.element <= totalAvailableItems.element && size > 0) {
        logger
            .withTag(TAG)
            .log("${fetchedItems.element}<=${totalAvailableItems.element}")
        val newProxyInfoEntity = ProxyInfoEntity()
        // An already known entity with nothing left to fetch keeps no loading progress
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
        newProxyInfoEntity.entityName = entityName
        // Everything has been fetched: remember when
        if (fetchedItems.element == totalAvailableItems.element) {
            updatedSince.element = DateUtils.getCurrentDateTime("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            newProxyInfoEntity.updatedSince = updatedSince.element
        }
        // Awaited so the proxy entry is stored before onSuccess runs.
        withContext(Dispatchers.Default) {
            cacheService.upsertProxyEntity(newProxyInfoEntity, entityName)
        }
    }
    // Called for every response, including a null or empty page.
    onSuccess?.invoke(data)
}
