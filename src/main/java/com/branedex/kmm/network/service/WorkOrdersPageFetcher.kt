/*
 * Holds every argument of one work-orders page request so that fetch can issue it with a single
 * api call.
 */
package com.branedex.kmm.network.service

import com.branedex.kmm.core.interfaces.data.WorkOrder
import com.branedex.kmm.network.representation.WorkOrderRepr

/** Builds and executes a single work-orders page fetch. */
internal class WorkOrdersPageFetcher(
    private val api: RestApi,
    private val limit: Int,
    private val offsetLimit: Int,
    private val buildingId: String,
    private val isMobile: Boolean,
    private val updatedSince: String,
    private val newPassCountBack: Boolean,
    private val newTotalItemsCount: Long,
    private val isFavBuildingSkip: Boolean,
    private val onPartialResultOuter: suspend (List<WorkOrder>, Int) -> Unit,
    private val onErrorOuter: (Throwable?) -> Unit
) {
    /**
     * Each call sends a new request with the same stored offset and arguments, passes both outer
     * callbacks to the api for partial pages and errors, and returns the api's response unchanged.
     */
    suspend fun fetch(): KmmDataResponse<PagedResponse<WorkOrderRepr>> = api.getWorkOrdersWithCallback(
        limit,
        offsetLimit,
        buildingId,
        isMobile,
        updatedSince,
        newPassCountBack,
        newTotalItemsCount,
        isFavBuildingSkip,
        onPartialResultOuter,
        onErrorOuter
    )
}
