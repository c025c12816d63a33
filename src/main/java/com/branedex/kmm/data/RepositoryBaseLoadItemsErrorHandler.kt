/*
 * Error handler for item loading that records how far a failed load got before passing the error
 * on. It reads and writes counters shared by reference with the caller. When the load stopped
 * short, it saves a ProxyInfoEntity marked ERROR through the repository's proxy DAO and waits for
 * that write. After that it calls onError, if one was given.
 */
package com.branedex.kmm.data

import com.branedex.kmm.cache.realm.objects.ProxyInfoEntity
import com.branedex.kmm.common.params.ObjectParams
import kotlin.jvm.internal.Ref.IntRef
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class RepositoryBaseLoadItemsErrorHandler(
    private val repository: RepositoryBase<*, *, *>,
    private val partialFetchedItemsCount: IntRef,
    private val totalAvailableItems: IntRef,
    private val fetchedItems: IntRef,
    private val onError: ((Throwable) -> Unit)?,
    private val entityName: String,
    private val params: ObjectParams<*>
) : suspend (Throwable) -> Unit {
    override suspend fun invoke(e: Throwable) {
        repository.logger.withTag(repository.tag)
            .d("onErrorOuter=${e.message}")

        // this block should store ProxyInfo`s parts we have fetched

        if (partialFetchedItemsCount.element < totalAvailableItems.element) {  // fewer items fetched than available on the server
            // Example: if 40 of 100 available items were fetched when the error hit, fetchedItems
            // becomes 40 and the record stores availableItems 100; if all 100 were fetched,
            // nothing is stored.
            fetchedItems.element = partialFetchedItemsCount.element
            val newProxyInfoEntity = ProxyInfoEntity().apply {
                this.entityName = this@RepositoryBaseLoadItemsErrorHandler.entityName
                this.availableItems = totalAvailableItems.element
                this.fetchedItems = this@RepositoryBaseLoadItemsErrorHandler.fetchedItems.element
                this.fetchingLimit = params.limit
                this.cause = "ERROR"
            }

            // join suspends until the upsert finishes, so onError runs only after the progress
            // record has been written.
            CoroutineScope(repository.scope).launch {
                repository.apply {
                    proxyInfoDao.upsertProxyEntity(
                        newProxyInfoEntity,
                        this@RepositoryBaseLoadItemsErrorHandler.entityName
                    )
                }
            }.join()
        }
        onError?.let {
            it(e)
        }
    }
}
