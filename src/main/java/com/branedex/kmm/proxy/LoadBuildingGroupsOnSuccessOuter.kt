/*
 * Success callback for a paged building-tag load. It turns the batch size into a running fetched
 * count and, when the batch is non-empty and within the known total, writes a ProxyInfoEntity
 * recording fetch progress through the cache service. The counters, timestamp and entity name are
 * Ref holders, so values written here are seen by everyone holding the same refs. The upsert is
 * joined before onSuccess runs, so the record is stored first.
 */
package com.branedex.kmm.proxy

import com.branedex.kmm.cache.realm.objects.ProxyInfoEntity
import com.branedex.kmm.core.interfaces.data.BuildingTag
import com.branedex.kmm.core.interfaces.data.ProxyInfo
import com.branedex.kmm.utils.DateUtils
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

internal class LoadBuildingGroupsOnSuccessOuter(
    val proxy: ApiCacheProxy,
    val tag: String,
    val fetchedItems: Ref.IntRef,
    val finalOffset: Ref.IntRef,
    val totalAvailableItems: Ref.IntRef,
    val updatedSince: Ref.ObjectRef<String>,
    val onSuccess: ((List<BuildingTag>?) -> Unit)?,
    val proxyInfoEntity: ProxyInfo?,
    val areItemsPendingToFetch: Ref.BooleanRef,
    val limit: Int,
    val entityName: Ref.ObjectRef<String>,
) : suspend (List<BuildingTag>?) -> Unit {

    override suspend fun invoke(buildingTagsList: List<BuildingTag>?) {
        proxy.logger.withTag(tag).log("onSuccessOuter")

        // A null or empty list counts as zero, which leaves fetchedItems unchanged and skips the
        // cache write; e.g. finalOffset 100 plus 50 items gives fetchedItems 150.
        val fetchedCount = buildingTagsList?.size ?: 0
        if (fetchedCount > 0) {
            fetchedItems.element = finalOffset.element + fetchedCount
        }

        // Progress is recorded only while the count stays within the total: 150 of 200 qualifies,
        // 250 of 200 does not.
        if (fetchedItems.element <= totalAvailableItems.element && fetchedCount > 0) {
            proxy.logger.withTag(tag).log(
                "${fetchedItems.element}<=${totalAvailableItems.element}"
            )

            val proxyInfoEntityNew = ProxyInfoEntity().apply {

                // With an existing proxy record and nothing pending, the progress fields are
                // cleared; otherwise the counts, limit and cause are stored to mark the load as
                // stopped at its limit.
                if ((proxyInfoEntity != null) && !areItemsPendingToFetch.element) {
                    availableItems = null
                    this.fetchedItems = null
                    fetchingLimit = null
                    cause = null
                } else {
                    availableItems = totalAvailableItems.element
                    this.fetchedItems = this@LoadBuildingGroupsOnSuccessOuter.fetchedItems.element
                    fetchingLimit = limit
                    cause = "INITIAL_LOADER_MAX_LIMIT"
                }


                this.entityName = (this@LoadBuildingGroupsOnSuccessOuter.entityName.element)


                // A fresh updatedSince is stamped only once every available item is fetched, and
                // it is written to both the shared ref and the entity.
                if (this@LoadBuildingGroupsOnSuccessOuter.fetchedItems.element ==
                    this@LoadBuildingGroupsOnSuccessOuter.totalAvailableItems.element
                ) {
                    this@LoadBuildingGroupsOnSuccessOuter.updatedSince.element =
                        DateUtils.getCurrentDateTime("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                    updatedSince = this@LoadBuildingGroupsOnSuccessOuter.updatedSince.element
                }
            }

            with(CoroutineScope(Dispatchers.IO)) {
                val upsertJob = launch {
                    proxy.cacheService.upsertProxyEntity(
                        proxyInfoEntityNew,
                        entityName.element
                    )
                }
                // Suspends until the upsert finishes, so onSuccess never runs ahead of the cache
                // write.
                upsertJob.join()
            }

        }

        // Runs on every call, including null or empty lists.
        onSuccess?.invoke(buildingTagsList)

    }
}
