package com.branedex.kmm.proxy

import com.branedex.kmm.cache.realm.objects.ProxyInfoEntity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Logs the error and, when fewer items were fetched than available, stores a proxy info
 * entity with the "ERROR" cause before handing the error on to [onError].
 */
internal suspend fun Throwable?.onErrorOuter(
    proxy: ApiCacheProxy,
    tag: String,
    partialFetchedItemsCount: Ref.IntRef,
    totalAvailableItems: Ref.IntRef,
    fetchedItems: Ref.IntRef,
    onError: ((Throwable?) -> Unit)?,
    entityName: Ref.ObjectRef<String>,
    limit: Int
) {
    proxy.logger.withTag(tag).log("onErrorOuter=${this?.message}")

    // Only a partial fetch stores an ERROR entity; if all available items arrived, only onError
    // runs.
    if (partialFetchedItemsCount.element < totalAvailableItems.element) {
        // Written through the shared ref so the caller also sees the partial count.
        fetchedItems.element = partialFetchedItemsCount.element
        val entity = ProxyInfoEntity().apply {
            this.entityName = entityName.element
            this.availableItems = totalAvailableItems.element
            this.fetchedItems = fetchedItems.element
            this.fetchingLimit = limit
            cause = "ERROR"
        }

        // join() keeps onError from running before the upsert completes.
        CoroutineScope(Dispatchers.IO).launch { proxy.upsertErrorProxyInfo(entity, entityName) }.join()
    }
    onError?.invoke(this)
}
