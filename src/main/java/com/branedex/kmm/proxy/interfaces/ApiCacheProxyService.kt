/*
 * Declares suspend operations that load an account's buildings, building groups and work orders
 * page by page, plus removal of the current user, on top of CloudService. Every load takes a start
 * offset, a page size, a last-fetch timestamp and a forceRefresh flag. Each one reports through
 * three optional callbacks (a full list, a partial list with an Int, and an error) as well as
 * returning a KmmDataResponse<Boolean>.
 */
package com.branedex.kmm.proxy.interfaces

import com.branedex.kmm.core.interfaces.data.Building
import com.branedex.kmm.core.interfaces.data.BuildingTag
import com.branedex.kmm.core.interfaces.data.WorkOrder
import com.branedex.kmm.network.interfaces.CloudService
import com.branedex.kmm.network.service.KmmDataResponse

interface ApiCacheProxyService : CloudService {
    /**
     * Full buildings and skinny ones (deferredMap) keep separate fetch records.
     */
    suspend fun loadBuildings(
        accountId: Int,
        startIndex: Int,
        pageSize: Int,
        favoritesOnly: Boolean,
        lastFetchTimestamp: Long,
        forceRefresh: Boolean,
        deferredMap: Boolean,
        enhancedDetails: Boolean,
        onSuccess: ((List<Building>?) -> Unit)?,
        onPartialResult: ((List<Building>, Int) -> Unit)?,
        onError: ((Throwable?) -> Unit)?
    ): KmmDataResponse<Boolean>

    /**
     * Has the same paging, timestamp and callback shape as loadBuildings, but works on BuildingTag
     * items and has no favoritesOnly or deferredMap options.
     */
    suspend fun loadBuildingGroups(
        accountId: Int,
        offset: Int,
        pageSize: Int,
        enhancedDetails: Boolean,
        lastFetchTimestamp: Long,
        forceRefresh: Boolean,
        onSuccess: ((List<BuildingTag>?) -> Unit)?,
        onPartialResult: ((List<BuildingTag>, Int) -> Unit)?,
        onError: ((Throwable?) -> Unit)?
    ): KmmDataResponse<Boolean>

    /**
     * fetchParams, showRecurringWorkOrder and processInParallel go to the network load only.
     */
    suspend fun loadWorkOrders(
        accountId: Int,
        offset: Int,
        fetchParams: String,
        showRecurringWorkOrder: Boolean,
        pageSize: Int,
        enhancedDetails: Boolean,
        lastFetchTimestamp: Long,
        forceRefresh: Boolean,
        processInParallel: Boolean,
        onSuccess: ((List<WorkOrder>?) -> Unit)?,
        onPartialResult: ((List<WorkOrder>, Int) -> Unit)?,
        onError: ((Throwable?) -> Unit)?
    ): KmmDataResponse<Boolean>

    /**
     * Has no callbacks, so its result comes only through the returned KmmDataResponse.
     */
    suspend fun removeCurrentUser():KmmDataResponse<Boolean>
}
