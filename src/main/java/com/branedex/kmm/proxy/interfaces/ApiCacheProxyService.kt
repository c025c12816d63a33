package com.branedex.kmm.proxy.interfaces

import com.branedex.kmm.core.interfaces.data.Building
import com.branedex.kmm.core.interfaces.data.BuildingTag
import com.branedex.kmm.core.interfaces.data.WorkOrder
import com.branedex.kmm.network.interfaces.CloudService
import com.branedex.kmm.network.service.KmmDataResponse

/**
 * Loads are exposed per entity type, each reporting results through optional callbacks as well as
 * the returned response.
 */
interface ApiCacheProxyService : CloudService {
    /**
     * count defaults to 200 items and maxAgeMs to 0; hiddenBuildings has no default, so every
     * caller must choose it.
     */
    suspend fun loadBuildings(
        localPage: Int,
        networkPage: Int,
        count: Int = 200,
        forceRemote: Boolean = false,
        maxAgeMs: Long = 0,
        postCachedResponse: Boolean = false,
        hiddenBuildings: Boolean,
        closedBuildings: Boolean = false,
        onDataAvailable: ((List<Building>) -> Unit)? = null,
        onMoreAvailable: ((List<Building>, available: Int) -> Unit)? = null,
        onError: ((Throwable) -> Unit)? = null,
    ): KmmDataResponse<Boolean>

    suspend fun loadBuildingGroups(
        localPage: Int,
        networkPage: Int,
        count: Int = 200,
        forceRemote: Boolean = false,
        maxAgeMs: Long = 0,
        postCachedResponse: Boolean = false,
        onDataAvailable: ((List<BuildingTag>) -> Unit)? = null,
        onMoreAvailable: ((List<BuildingTag>, available: Int) -> Unit)? = null,
        onError: ((Throwable) -> Unit)? = null,
    ): KmmDataResponse<Boolean>

    /**
     * Unlike the other loads, forceRemote, postCachedResponse, maxAgeMs and all three callbacks
     * have no defaults here, so callers must pass each explicitly.
     */
    suspend fun loadWorkOrders(
        localPage: Int,
        networkPage: Int,
        filter: String,
        forceRemote: Boolean,
        count: Int = 200,
        postCachedResponse: Boolean,
        maxAgeMs: Long,
        hiddenOrders: Boolean = false,
        closedOrders: Boolean = false,
        onDataAvailable: ((List<WorkOrder>) -> Unit)?,
        onMoreAvailable: ((List<WorkOrder>, availableOnOutbox: Int) -> Unit)?,
        onError: ((Throwable) -> Unit)?,
    ):KmmDataResponse<Boolean>

    suspend fun removeCurrentUser():KmmDataResponse<Boolean>
}
