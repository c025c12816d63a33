/*
 * Sits between callers and the REST client: authentication and token calls pass straight through,
 * while user, building, building-group and work-order data is also written into the local cache.
 * For the three paged collections it reads a per-type proxy-info record (fetched count, available
 * count, updatedSince marker) and decides whether to fetch from the network or replay rows from
 * the cache. Network fetches are wrapped in outer callbacks that store each page as it arrives and
 * rewrite the proxy-info record on success or after a mid-way failure, so a later call can resume
 * from the saved count. Cache replays stream stored rows through the caller's callbacks, and
 * single-record responses are copied into the cache before being returned.
 */
package com.branedex.kmm.proxy

import com.branedex.kmm.cache.interfaces.CacheService
import com.branedex.kmm.core.global.PrismEnvironment
import com.branedex.kmm.core.interfaces.data.Building
import com.branedex.kmm.core.interfaces.data.BuildingTag
import com.branedex.kmm.core.interfaces.data.WorkOrder
import com.branedex.kmm.network.representation.AuthTypeRepr
import com.branedex.kmm.network.representation.BuildingRepr
import com.branedex.kmm.network.representation.BuildingTagRepr
import com.branedex.kmm.network.representation.CurrentUserRepr
import com.branedex.kmm.network.representation.LoginResponseRepr
import com.branedex.kmm.network.representation.SecurityConfigRepr
import com.branedex.kmm.network.representation.SsoUrlRepr
import com.branedex.kmm.network.representation.TokenRepr
import com.branedex.kmm.network.representation.WorkOrderRepr
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.network.service.PagedResponse
import com.branedex.kmm.network.service.RestApi
import com.branedex.kmm.proxy.interfaces.ApiCacheProxyService
import kotlinx.datetime.Clock
import logging.KmmLogger

/**
 * Holds no mutable state of its own: each fetch's counters are local variables of a single load
 * call, so two loads of the same type share only the proxy-info record stored under their key in
 * the cache.
 */
@Suppress("LongParameterList")
class ApiCacheProxy(
    private val restApi: RestApi,
    internal val cacheService: CacheService,
    internal val logger: KmmLogger,
) : ApiCacheProxyService {

    /**
     * Pure pass-through: the login response is returned as the REST layer produced it and nothing
     * is written to the cache.
     */
    override suspend fun performLogin(
        userName: String,
        password: String,
        onError: ((Throwable?) -> Unit)?
    ): KmmDataResponse<LoginResponseRepr> {
        return restApi.performLogin(
            userName,
            password,
            onError
        )
    }

    /**
     * Forwards unchanged; the authentication type is not cached, so every call reaches the REST
     * layer.
     */
    override suspend fun getAuthenticationType(
        userName: String,
        onError: ((Throwable?) -> Unit)?
    ): KmmDataResponse<AuthTypeRepr> {
        return restApi.getAuthenticationType(
            userName,
            onError
        )
    }

    /**
     * Forwards unchanged; the SSO URL built from userName and returnUrl is returned without
     * caching.
     */
    override suspend fun ssoLoginUrl(
        userName: String,
        returnUrl: String,
        onError: ((Throwable?) -> Unit)?
    ): KmmDataResponse<SsoUrlRepr> {
        return restApi.ssoLoginUrl(
            userName,
            returnUrl,
            onError
        )
    }

    /**
     * Forwards unchanged; the paged security configuration is returned as received.
     */
    override suspend fun getEnterpriseSecurityConfiguration(
        onError: ((Throwable?) -> Unit)?
    ): KmmDataResponse<PagedResponse<SecurityConfigRepr>> {
        return restApi.getEnterpriseSecurityConfiguration(
            onError
        )
    }

    /**
     * Forwards unchanged for the given account; nothing is cached.
     */
    override suspend fun getEnterpriseSecurityConfigurationByAccount(
        accountId: String,
        onError: ((Throwable?) -> Unit)?
    ): KmmDataResponse<SecurityConfigRepr> {
        return restApi.getEnterpriseSecurityConfigurationByAccount(
            accountId,
            onError
        )
    }

    /**
     * The refreshed token is only returned here; this class does not store it.
     */
    override suspend fun refreshToken(onError: ((Throwable?) -> Unit)?): KmmDataResponse<TokenRepr> {
        return restApi.refreshToken(
            onError
        )
    }

    /**
     * On Success the user is written to the cache so getCurrentUserFromDb can return it later; a
     * cache exception is printed and swallowed, so the caller still gets the network response.
     * Non-success responses are returned without touching the cache.
     */
    override suspend fun getCurrentUserInfo(onError: ((Throwable?) -> Unit)?): KmmDataResponse<CurrentUserRepr> {
        val getUserResponse = restApi.getCurrentUserInfo(onError)
        when (getUserResponse) {
            is KmmDataResponse.Success -> {
                val currentUser = getUserResponse.data
                try {
                    cacheService.insertCurrentUser(currentUser)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            else -> {}
        }
        return getUserResponse
    }

    /**
     * Uses the same write-through as getCurrentUserInfo, so the cached user reflects the server's
     * answer to the patch, not the request list itself.
     */
    override suspend fun patchFavBuildingsCurrentUser(
        request: List<String>,
        onError: ((Throwable?) -> Unit)?
    ): KmmDataResponse<CurrentUserRepr> {
        val getUserResponse = restApi.patchFavBuildingsCurrentUser(request, onError)
        when (getUserResponse) {
            is KmmDataResponse.Success -> {
                val currentUser = getUserResponse.data
                try {
                    cacheService.insertCurrentUser(currentUser)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            else -> {}
        }
        return getUserResponse
    }

    /**
     * Decides between network and cache from three facts: forceRefresh, whether any buildings of
     * the chosen variant are cached, and the proxy-info record. Network fetches resume from the
     * saved count when a previous run stopped early; otherwise cached rows are replayed through
     * the same callbacks.
     */
    override suspend fun loadBuildings(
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
    ): KmmDataResponse<Boolean> {
        // Counts only the variant selected by deferredMap, so cached skinny buildings do not make
        // full buildings count as available, or the reverse.
        val hasAvailableInCache = cacheService.getAllBuildingsCount(deferredMap) > 0
        var availableInCache = hasAvailableInCache
        var fetchFromIdx = startIndex
        var lstFetchedTs = lastFetchTimestamp
        val logTag = "loadBuildings_ApiCacheProxy"
        var itemsPendingToFetch = false
        var lastUpdateId: String? = null
        // Separate keys let the skinny and full building lists track their fetch progress
        // independently.
        val key = if (deferredMap) "SKINNY_BUILDING" else "BUILDING"
        val proxyInfo = cacheService.getProxyInfo(key)
        if (proxyInfo != null) {
            val serverSize = proxyInfo.availableItems
            val currentSize = proxyInfo.fetchedItems
            // Pending only when both counts are known and fetched is below available; for example
            // fetched 200 of 500 resumes the fetch at index 200. A null count never marks items as
            // pending.
            itemsPendingToFetch = ((currentSize != null && serverSize != null) && (currentSize < serverSize))
            if (itemsPendingToFetch) {
                // Resume an interrupted fetch from where the cache left off
                fetchFromIdx = currentSize ?: 0
                lstFetchedTs = serverSize?.toLong() ?: 0
            } else {
                // A completed record passes its updatedSince to the REST call as lastUpdateId;
                // during a resume lastUpdateId stays null.
                lastUpdateId = proxyInfo.updatedSince
            }
        } else {
            // Cached rows without a proxy-info record are treated as absent, so the network path
            // runs and writes a fresh record.
            availableInCache = false
        }
        logger.log("availableInCache=$availableInCache")
        logger.log("forceRefresh=$forceRefresh")
        logger.log("itemsPendingToFetch=$itemsPendingToFetch")
        // Network path if forced, if nothing usable is cached, or if a resume is pending. Example:
        // 500 cached rows with a record of fetched 500 of 500 and no force replays from the cache.
        if (forceRefresh ||
            (!availableInCache ||
                    itemsPendingToFetch)
        ) {
            // Shared by the three closures below: fetchedItemsCount counts items stored during
            // this call, and savedItemsCount is what the proxy-info record was last set to by this
            // call.
            var fetchedItemsCount = 0
            var savedItemsCount = 0
            // Runs the caller's onSuccess first, then records the final progress, so the record is
            // written only after the caller has seen the result.
            val onSuccessOuter: suspend (List<Building>?) -> Unit = { buildings ->
                logger.withTag(logTag).log("onSuccessOuter=$buildings")
                onSuccess?.invoke(buildings)
                if (itemsPendingToFetch && proxyInfo != null) {
                    // When resuming, the saved total is the start index plus this run's items, and
                    // the record's available count is kept; resuming at 200 and storing 300 more
                    // saves 500 of 500.
                    savedItemsCount = fetchFromIdx + fetchedItemsCount
                    cacheService.insertProxyInfo(
                        type = key,
                        updatedAt = Clock.System.now().epochSeconds,
                        updatedSince = proxyInfo.updatedSince,
                        fetchedItems = savedItemsCount,
                        availableItems = proxyInfo.availableItems,
                        accountId = accountId
                    )
                    logger.withTag(logTag).log("returnBlockSuccess_proxyInfoUpdate=${proxyInfo}")
                } else {
                    // After a fresh fetch, available is set equal to fetched, so the next call
                    // finds no pending items. updatedSince carries forward the value read at the
                    // start, which is null when no record existed.
                    savedItemsCount = fetchedItemsCount
                    cacheService.insertProxyInfo(
                        type = key,
                        updatedAt = Clock.System.now().epochSeconds,
                        updatedSince = lastUpdateId,
                        fetchedItems = savedItemsCount,
                        availableItems = savedItemsCount,
                        accountId = accountId
                    )
                    logger.withTag(logTag).log("returnBlockSuccess_insertNewProxyInfo=${lastUpdateId}")
                }
            }
            // Starts at 0 because savedItemsCount is still 0 here; each page then overwrites it
            // with the server's total.
            var availableItemsCount = savedItemsCount
            // Stores each page in the cache before counting it and before notifying the caller, so
            // fetchedItemsCount only includes pages that storeBuildings returned from.
            val onPartialResultOuter: suspend (List<Building>, Int) -> Unit = { buildings, total ->
                logger.withTag(logTag).log("onPartialResultOuter=$buildings")
                cacheService.storeBuildings(buildings, deferredMap)
                fetchedItemsCount += buildings.size
                availableItemsCount = total
                onPartialResult?.invoke(buildings, total)
            }
            // Writes a record only if pages were stored since the last save, clearing
            // updatedSince. Example: a fresh fetch with total 500 fails after two pages of 100,
            // saving 200 of 500, so the next call resumes at 200. The caller's onError runs
            // afterwards in every case.
            val onErrorOuter: suspend (Throwable?) -> Unit = { error ->
                logger.withTag(logTag).log("onErrorOuter=${error?.message}")
                if (fetchedItemsCount > savedItemsCount) {
                    cacheService.insertProxyInfo(
                        type = key,
                        updatedAt = Clock.System.now().epochSeconds,
                        updatedSince = null,
                        fetchedItems = if (itemsPendingToFetch) fetchFromIdx + fetchedItemsCount else fetchedItemsCount,
                        availableItems = availableItemsCount,
                        accountId = accountId
                    )
                }
                onError?.invoke(error)
            }
            // The REST call's own response is returned as-is; the caller's callbacks are reached
            // only through the outer wrappers above.
            return restApi.loadBuildingsWithSuspendCallbacks(
                accountId,
                fetchFromIdx,
                pageSize,
                lastUpdateId,
                favoritesOnly,
                lstFetchedTs,
                forceRefresh,
                deferredMap,
                enhancedDetails,
                onSuccessOuter,
                onPartialResultOuter,
                onErrorOuter
            )
        } else {
            // Fetch lists from db here
            val listAllBuildings = getAllBuildingsWithCallbackFromCache(
                pageSize = pageSize,
                deferredMap = deferredMap,
                onSuccess = onSuccess,
                onPartialResult = onPartialResult,
                onError = onError
            )
            // Success only when the cache replay returned at least one row; an empty cache yields
            // an Error.
            return if (listAllBuildings.isNotEmpty()) {
                KmmDataResponse.Success(true)
            } else {
                KmmDataResponse.Error(
                    Exception("Either no records found or There is some Error in fetching Skinny Buildings")
                )
            }
        }
    }

    /**
     * Streams cached buildings of the deferredMap variant through logging wrappers around the
     * caller's callbacks, then returns the complete list cast to List<BuildingRepr>. Used by
     * loadBuildings when no network fetch is needed.
     */
    suspend fun getAllBuildingsWithCallbackFromCache(
        pageSize: Int,
        deferredMap: Boolean,
        onSuccess: ((List<Building>?) -> Unit)?,
        onPartialResult: ((List<Building>, Int) -> Unit)?,
        onError: ((Throwable?) -> Unit)?
    ): List<BuildingRepr> {
        val logTag = "getAllBuildingsWithCallbackFromCache_ApiCacheProxy"
        return cacheService.getAllBuildingsWithCallbacksWithoutFlow(
            pageSize, deferredMap,
            onResult = {
                logger.withTag(logTag).log("onSuccessOuter=$it")
                onSuccess?.invoke(it)
            },
            onPage = { buildings, total ->
                logger.withTag(logTag).log("onPartialResultOuter=$buildings")
                onPartialResult?.invoke(buildings, total)
            },
            onError = {
                logger.withTag(logTag).log("onErrorOuter=${it?.message}")
                onError?.invoke(it)
            }
        ) as List<BuildingRepr>
    }

    /**
     * Follows the same resume-or-replay protocol as loadBuildings under the single key
     * BUILDING_GROUP, with no skinny variant. forceRefresh only chooses the network path and is
     * not passed to the REST call.
     */
    override suspend fun loadBuildingGroups(
        accountId: Int,
        offset: Int,
        pageSize: Int,
        enhancedDetails: Boolean,
        lastFetchTimestamp: Long,
        forceRefresh: Boolean,
        onSuccess: ((List<BuildingTag>?) -> Unit)?,
        onPartialResult: ((List<BuildingTag>, Int) -> Unit)?,
        onError: ((Throwable?) -> Unit)?
    ): KmmDataResponse<Boolean> {
        // Any cached group counts as available; the proxy-info record below still decides whether
        // that holds.
        val hasAvailableInCache = cacheService.getAllBuildingGroupsCount() > 0
        var availableInCache = hasAvailableInCache
        var fetchFromIdx = offset
        var lstFetchedTs = lastFetchTimestamp
        val logTag = "loadBuildingGroups_ApiCacheProxy"
        var itemsPendingToFetch = false
        var lastUpdateId: String? = null
        var key = "BUILDING_GROUP"
        val proxyInfo = cacheService.getProxyInfo(key)
        if (proxyInfo != null) {
            val serverSize = proxyInfo.availableItems
            val currentSize = proxyInfo.fetchedItems
            // Same test as for buildings: fetched below available with both known means an
            // interrupted fetch to resume.
            itemsPendingToFetch = ((currentSize != null && serverSize != null) && (currentSize < serverSize))
            if (itemsPendingToFetch) {
                // Resume an interrupted fetch from where the cache left off
                fetchFromIdx = currentSize ?: 0
                lstFetchedTs = serverSize?.toLong() ?: 0
            } else {
                lastUpdateId = proxyInfo.updatedSince
            }
        } else {
            // Without a record, cached groups are ignored and a network fetch rebuilds the record.
            availableInCache = false
        }
        logger.log("availableInCache=$availableInCache")
        logger.log("forceRefresh=$forceRefresh")
        logger.log("itemsPendingToFetch=$itemsPendingToFetch")
        // Network unless the cache has groups, a complete record and no force flag.
        if (forceRefresh ||
            (!availableInCache ||
                    itemsPendingToFetch)
        ) {
            var fetchedItemsCount = 0
            var savedItemsCount = 0
            val onSuccessOuter: suspend (List<BuildingTag>?) -> Unit = { buildingTags ->
                logger.withTag(logTag).log("onSuccessOuter=$buildingTags")
                onSuccess?.invoke(buildingTags)
                if (itemsPendingToFetch && proxyInfo != null) {
                    // Resume case: saved total is the start index plus groups stored in this run,
                    // e.g. 40 + 60 = 100, and the stored available count is kept.
                    savedItemsCount = fetchFromIdx + fetchedItemsCount
                    cacheService.insertProxyInfo(
                        type = key,
                        updatedAt = Clock.System.now().epochSeconds,
                        updatedSince = proxyInfo.updatedSince,
                        fetchedItems = savedItemsCount,
                        availableItems = proxyInfo.availableItems,
                        accountId = accountId
                    )
                    logger.withTag(logTag).log("returnBlockSuccess_proxyInfoUpdate=${proxyInfo}")
                } else {
                    // Fresh fetch: fetched and available are both set to the number stored,
                    // marking the list complete.
                    savedItemsCount = fetchedItemsCount
                    cacheService.insertProxyInfo(
                        type = key,
                        updatedAt = Clock.System.now().epochSeconds,
                        updatedSince = lastUpdateId,
                        fetchedItems = savedItemsCount,
                        availableItems = savedItemsCount,
                        accountId = accountId
                    )
                    logger.withTag(logTag).log("returnBlockSuccess_insertNewProxyInfo=${lastUpdateId}")
                }
            }
            var availableItemsCount = savedItemsCount
            // Pages go to the cache through upsertPartialBuildingGroups before they are counted
            // and passed on.
            val onPartialResultOuter: suspend (List<BuildingTag>, Int) -> Unit = { buildingTags, total ->
                logger.withTag(logTag).log("onPartialResultOuter=$buildingTags")
                upsertPartialBuildingGroups(buildingTags)
                fetchedItemsCount += buildingTags.size
                availableItemsCount = total
                onPartialResult?.invoke(buildingTags, total)
            }
            // Saves progress only when stored pages exceed the last saved count, then always
            // forwards the error.
            val onErrorOuter: suspend (Throwable?) -> Unit = { error ->
                logger.withTag(logTag).log("onErrorOuter=${error?.message}")
                if (fetchedItemsCount > savedItemsCount) {
                    cacheService.insertProxyInfo(
                        type = key,
                        updatedAt = Clock.System.now().epochSeconds,
                        updatedSince = null,
                        fetchedItems = if (itemsPendingToFetch) fetchFromIdx + fetchedItemsCount else fetchedItemsCount,
                        availableItems = availableItemsCount,
                        accountId = accountId
                    )
                }
                onError?.invoke(error)
            }
            // Named arguments map the outer wrappers onto the REST call's callbacks; its response
            // is returned directly.
            return restApi.loadBuildingGroupsWithSuspendCallbacks(
                accountId,
                fetchFromIdx,
                pageSize,
                lastUpdateId,
                enhancedDetails,
                lstFetchedTs,
                onSuccess = onSuccessOuter,
                onPartialResult = onPartialResultOuter,
                onError = onErrorOuter
            )
        } else {
            // Fetch lists from db here
            val listAllBuildingGroups = getAllBuildingGroupsWithCallbackFromCache(
                pageSize,
                onSuccess = onSuccess,
                onPartialResult = onPartialResult,
                onError = onError
            )
            // Reports Success only if the cache replay produced at least one group.
            if (listAllBuildingGroups.isNotEmpty()) {
                return KmmDataResponse.Success(true)
            }
            return KmmDataResponse.Error(
                Exception("Either no records found or There is some Error in fetching Skinny Buildings")
            )
        }
    }

    /**
     * Replays cached building groups page by page through logging wrappers and returns the whole
     * list cast to List<BuildingTagRepr>.
     */
    suspend fun getAllBuildingGroupsWithCallbackFromCache(
        pageSize: Int,
        onSuccess: ((List<BuildingTag>?) -> Unit)?,
        onPartialResult: ((List<BuildingTag>, Int) -> Unit)?,
        onError: ((Throwable?) -> Unit)?
    ): List<BuildingTagRepr> {
        val logTag = "getAllBuildingGroupsWithCallbackFromCache_ApiCacheProxy"
        return cacheService.getAllBuildingGroupsWithCallbacksWithoutFlow(
            pageSize,
            onResult = {
                logger.withTag(logTag).log("onSuccessOuter=$it")
                onSuccess?.invoke(it)
            },
            onPage = { buildingTags, total ->
                logger.withTag(logTag).log("onPartialResultOuter=$buildingTags")
                onPartialResult?.invoke(buildingTags, total)
            },
            onError = {
                logger.withTag(logTag).log("onErrorOuter=${it?.message}")
                onError?.invoke(it)
            }
        ) as List<BuildingTagRepr>
    }

    /**
     * Uses the same resume-or-replay protocol under key WORK_ORDER. fetchParams,
     * showRecurringWorkOrder and processInParallel reach only the REST call: the cache count and
     * the cache replay take no filter, so a populated cache is replayed whatever fetchParams
     * holds.
     */
    override suspend fun loadWorkOrders(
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
    ): KmmDataResponse<Boolean> {
        // Counts all cached work orders, independent of fetchParams.
        val hasAvailableInCache = cacheService.getAllWorkOrdersCount() > 0
        var availableInCache = hasAvailableInCache
        var fetchFromIdx = offset
        var lstFetchedTs = lastFetchTimestamp
        val logTag = "loadWorkOrders_ApiCacheProxy"
        var itemsPendingToFetch = false
        var lastUpdateId: String? = null
        var key = "WORK_ORDER"
        val proxyInfo = cacheService.getProxyInfo(key)
        if (proxyInfo != null) {
            val serverSize = proxyInfo.availableItems
            val currentSize = proxyInfo.fetchedItems
            // Pending when fetched is below available and both are known, e.g. 150 of 400 resumes
            // at 150.
            itemsPendingToFetch = ((currentSize != null && serverSize != null) && (currentSize < serverSize))
            if (itemsPendingToFetch) {
                // Resume an interrupted fetch from where the cache left off
                fetchFromIdx = currentSize ?: 0
                lstFetchedTs = serverSize?.toLong() ?: 0
            } else {
                lastUpdateId = proxyInfo.updatedSince
            }
        } else {
            // No record means cached work orders are ignored and the network path runs.
            availableInCache = false
        }
        logger.log("availableInCache=$availableInCache")
        logger.log("forceRefresh=$forceRefresh")
        logger.log("itemsPendingToFetch=$itemsPendingToFetch")
        // Network when forced, when nothing usable is cached, or when a resume is pending;
        // otherwise replay from the cache.
        if (forceRefresh ||
            (!availableInCache ||
                    itemsPendingToFetch)
        ) {
            var fetchedItemsCount = 0
            var savedItemsCount = 0
            val onSuccessOuter: suspend (List<WorkOrder>?) -> Unit = { workOrders ->
                logger.withTag(logTag).log("onSuccessOuter=$workOrders")
                onSuccess?.invoke(workOrders)
                if (itemsPendingToFetch && proxyInfo != null) {
                    // Resuming from 150 with 250 more stored saves 400, keeping the record's
                    // available count.
                    savedItemsCount = fetchFromIdx + fetchedItemsCount
                    cacheService.insertProxyInfo(
                        type = key,
                        updatedAt = Clock.System.now().epochSeconds,
                        updatedSince = proxyInfo.updatedSince,
                        fetchedItems = savedItemsCount,
                        availableItems = proxyInfo.availableItems,
                        accountId = accountId
                    )
                    logger.withTag(logTag).log("returnBlockSuccess_proxyInfoUpdate=${proxyInfo}")
                } else {
                    savedItemsCount = fetchedItemsCount
                    // Fresh fetch marks the list complete by saving the same number as fetched and
                    // available.
                    cacheService.insertProxyInfo(
                        type = key,
                        updatedAt = Clock.System.now().epochSeconds,
                        updatedSince = lastUpdateId,
                        fetchedItems = savedItemsCount,
                        availableItems = savedItemsCount,
                        accountId = accountId
                    )
                    logger.withTag(logTag).log("returnBlockSuccess_insertNewProxyInfo=${lastUpdateId}")
                }
            }
            var availableItemsCount = savedItemsCount
            // Each page is stored through upsertPartialWorkOrders before it is counted and handed
            // to the caller.
            val onPartialResultOuter: suspend (List<WorkOrder>, Int) -> Unit = { workOrders, total ->
                logger.withTag(logTag).log("onPartialResultOuter=$workOrders")
                upsertPartialWorkOrders(workOrders)
                fetchedItemsCount += workOrders.size
                availableItemsCount = total
                onPartialResult?.invoke(workOrders, total)
            }
            // Records partial progress only if something was stored since the last save; available
            // is the last total the server reported.
            val onErrorOuter: suspend (Throwable?) -> Unit = { error ->
                logger.withTag(logTag).log("onErrorOuter=${error?.message}")
                if (fetchedItemsCount > savedItemsCount) {
                    cacheService.insertProxyInfo(
                        type = key,
                        updatedAt = Clock.System.now().epochSeconds,
                        updatedSince = null,
                        fetchedItems = if (itemsPendingToFetch) fetchFromIdx + fetchedItemsCount else fetchedItemsCount,
                        availableItems = availableItemsCount,
                        accountId = accountId
                    )
                }
                onError?.invoke(error)
            }
            // Forwards filter and parallelism options along with the outer wrappers; the REST
            // response is returned unchanged.
            return restApi.loadWorkOrdersWithSuspendCallbacks(
                accountId,
                fetchFromIdx,
                fetchParams,
                showRecurringWorkOrder,
                pageSize,
                lastUpdateId,
                enhancedDetails,
                lstFetchedTs,
                processInParallel,
                onSuccess = onSuccessOuter,
                onPartialResult = onPartialResultOuter,
                onError = onErrorOuter
            )
        } else {
            // Fetch lists from db here
            val listAllWorkOrders = getAllWorkOrdersWithCallbackFromCache(
                pageSize,
                onSuccess = onSuccess,
                onPartialResult = onPartialResult,
                onError = onError
            )
            // An empty cache replay becomes an Error even though the cache path was chosen.
            if (listAllWorkOrders.isNotEmpty()) {
                return KmmDataResponse.Success(true)
            }
            return KmmDataResponse.Error(
                Exception("Either no records found or There is some Error in fetching WorkOrders")
            )
        }
    }

    /**
     * Replays cached work orders through logging wrappers and returns the list directly as
     * List<WorkOrder>.
     */
    suspend fun getAllWorkOrdersWithCallbackFromCache(
        pageSize: Int,
        onSuccess: ((List<WorkOrder>?) -> Unit)?,
        onPartialResult: ((List<WorkOrder>, Int) -> Unit)?,
        onError: ((Throwable?) -> Unit)?
    ): List<WorkOrder> {
        val logTag = "getAllWorkOrdersWithCallbackFromCache_ApiCacheProxy"
        return cacheService.getAllWorkOrdersWithCallbacksWithoutFlow(
            pageSize,
            onResult = {
                logger.withTag(logTag).log("onSuccessOuter=$it")
                onSuccess?.invoke(it)
            },
            onPage = { workOrders, total ->
                logger.withTag(logTag).log("onPartialResultOuter=$workOrders")
                onPartialResult?.invoke(workOrders, total)
            },
            onError = {
                logger.withTag(logTag).log("onErrorOuter=${it?.message}")
                onError?.invoke(it)
            }
        )
    }

    /**
     * On Success the work order is upserted into the cache; if the cache returns a record, it
     * replaces the response data, so the caller receives the cached form. Error responses skip the
     * cache.
     */
    override suspend fun getWorkOrderDetail(
        workOrderId: String,
        onError: ((Throwable?) -> Unit)?
    ): KmmDataResponse<WorkOrder?> {
        val woResult = restApi.getWorkOrderDetail(
            workOrderId,
            onError
        )
        when (woResult) {
            is KmmDataResponse.Success -> {
                val wo = cacheService.upsertWorkOrder(woResult.data)
                if (wo != null) {
                    woResult.data = wo as WorkOrderRepr
                }
            }
            else -> {

            }
        }
        return woResult
    }

    /**
     * Success only when the cache reports true; any other result becomes an Error.
     */
    override suspend fun removeCurrentUser(): KmmDataResponse<Boolean> {
        val deletedRows = cacheService.removeCurrentUser()
        if(deletedRows == true) {
            return KmmDataResponse.Success(true)
        }
        return KmmDataResponse.Error(Exception("No user found in the realm database"))
    }

    /**
     * Stops REST requests only; cache writes already made by the wrappers stay in place.
     */
    override fun cancelAllRequests() {
        restApi.cancelAllRequests()
    }

    /**
     * Passes the new environment to the REST layer; cached data and proxy-info records are left as
     * they are.
     */
    override fun onEnvironmentProfileUpdated(env: PrismEnvironment) {
        logger.log("onEnvironmentProfileUpdated_kmm")
        restApi.onEnvironmentProfileUpdated(env)
    }

    /**
     * Reads the user last written by getCurrentUserInfo or patchFavBuildingsCurrentUser, cast to
     * CurrentUserRepr, without any network call.
     */
    suspend fun getCurrentUserFromDb(): CurrentUserRepr? {
        return cacheService.getCurrentUser() as CurrentUserRepr?
    }
}
