/*
 * Per-page callback for a building load. It records the server's total, adds the page size to the
 * shared partial count, and upserts each building into the cache with its skinny flag. Only after
 * that does it pass the page to onPartialResult. The counters are Ref holders, so totals
 * accumulate across pages.
 */
package com.branedex.kmm.proxy

import com.branedex.kmm.core.interfaces.data.Building
import com.branedex.kmm.network.representation.BuildingRepr
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

internal class LoadBuildingsOnPartialResultOuter(
    val proxy: ApiCacheProxy,
    val tag: String,
    val totalAvailableItems: Ref.IntRef,
    val partialFetchedItemsCount: Ref.IntRef,
    val onPartialResult: ((List<Building>, Int) -> Unit)?,
    val isSkinnyBuildings: Boolean,
) : suspend (List<Building>?, Int) -> Unit {
    override suspend fun invoke(
        buildings: List<Building>?,
        totalBuildingCount: Int,
    ) {
        // The elements are treated as BuildingRepr so isOnlySkinnyBuilding can be set on them.
        @Suppress("UNCHECKED_CAST")
        val buildingReprs = buildings as List<BuildingRepr>
        proxy.logger.withTag(tag)
            .log("onPartialResultOuter=")
        if (buildingReprs.isNotEmpty()) {
            // Example: pages of 50 and then 30 with a total of 200 leave partial 80 and total 200.
            // Empty pages change neither value.
            totalAvailableItems.element = totalBuildingCount
            partialFetchedItemsCount.element += buildingReprs.size

            with(CoroutineScope(Dispatchers.IO))
            {
                val upsertJob = launch {
                    run {
                        buildingReprs.forEach { buildingRepr ->
                            buildingRepr.isOnlySkinnyBuilding = isSkinnyBuildings
                            proxy.cacheService.upsertBuilding(buildingRepr)
                        }
                    }
                }
                // Waits until every building on the page is upserted before the caller is
                // notified.
                upsertJob.join()
            }
        }

        // Called for empty pages too, always with the reported total.
        onPartialResult?.invoke(buildingReprs, totalBuildingCount)

    }
}
