/*
 * Error callback for a paged building load. If fewer items arrived than the reported total, it
 * copies the partial count into fetchedItems and stores a ProxyInfoEntity with cause "ERROR",
 * recording how far the load got. The write is joined before onError is forwarded, so the cache
 * reflects the failure first.
 */
package com.branedex.kmm.proxy

import com.branedex.kmm.cache.realm.objects.ProxyInfoEntity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

internal class LoadBuildingsOnErrorOuter(
    val proxy: ApiCacheProxy,
    val tag: String,
    val partialFetchedItemsCount: Ref.IntRef,
    val totalAvailableItems: Ref.IntRef,
    val fetchedItems: Ref.IntRef,
    val onError: ((Throwable?) -> Unit)?,
    val entityName: String,
    val limit: Int,
) : suspend (Throwable?) -> Unit {
    override suspend fun invoke(
        error: Throwable?,
    ) {
        proxy.logger.withTag(tag)
            .log("onErrorOuter=" + error?.message)
        // When the partial count reaches the total (e.g. 200 of 200) or both are zero, nothing is
        // written and only onError runs.
        if (partialFetchedItemsCount.element < totalAvailableItems.element) {
            // Updates the shared ref as well, so holders of fetchedItems see the count reached
            // before the failure.
            fetchedItems.element = partialFetchedItemsCount.element
            val proxyInfoEntityNew = ProxyInfoEntity()
            proxyInfoEntityNew.entityName = (entityName)
            proxyInfoEntityNew.availableItems = totalAvailableItems.element
            proxyInfoEntityNew.fetchedItems = fetchedItems.element
            proxyInfoEntityNew.fetchingLimit = limit
            proxyInfoEntityNew.cause = "ERROR"

            with(CoroutineScope(Dispatchers.IO))
            {
                val results =
                    launch {
                        proxy.cacheService.upsertProxyEntity(
                            proxyInfoEntityNew,
                            entityName
                        )
                    }
                results.join()
            }
        }
        // Forwarded even when error is null or no record was written.
        onError?.invoke(error)

    }
}
