/*
 * Implements the shared repository logic that picks, per call, between the remote RestApi and the
 * local Realm DAO according to params.profile. ONLINE calls go to the server and, when
 * params.saveToLocalDb is set, write what comes back through the DAO; OFFLINE calls read and write
 * only the DAO. loadItems reads the proxy-info record named by proxyEntityName to resume paging or
 * pass an updatedSince marker, then pages through getItemsCore, cloning params for each page with
 * cloneParams. Subclasses supply the tag, the proxy entity name, the params copy, the offline
 * write hook and, optionally, mapping of locally read items.
 */
package com.branedex.kmm.data

import com.branedex.kmm.cache.realm.dao.DaoBase
import com.branedex.kmm.cache.realm.dao.proxyinfo.ProxyInfoDao
import com.branedex.kmm.common.ConnectivityProfile
import com.branedex.kmm.common.params.ObjectParams
import com.branedex.kmm.common.params.ReadingParams
import com.branedex.kmm.common.params.scope.IsSyncedScope
import com.branedex.kmm.core.domain.config.StoreRule
import com.branedex.kmm.core.interfaces.data.Assignable
import com.branedex.kmm.core.interfaces.data.BusinessObject
import com.branedex.kmm.core.interfaces.data.ProxyInfo
import com.branedex.kmm.core.interfaces.data.common.HasParentId
import com.branedex.kmm.core.interfaces.data.common.HasSyncMechanism
import com.branedex.kmm.network.global.HttpUtils
import com.branedex.kmm.network.global.ServerHttpStatusCode
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.network.service.PagedResponse
import com.branedex.kmm.network.service.api.RestApi
import io.ktor.http.HttpStatusCode
import io.realm.kotlin.types.RealmObject
import co.touchlab.kermit.Logger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch
import com.branedex.kmm.core.interfaces.data.CurrentUser
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.qualifier.named
import kotlin.coroutines.coroutineContext

abstract class RepositoryBase<I : BusinessObject, E : RealmObject, P : ObjectParams<I>>(
    restApi: RestApi<out I, in P>,
    val logger: Logger,
    private val itemDao: DaoBase<I, E, P>,
    internal val proxyInfoDao: ProxyInfoDao
) : KoinComponent,
    Repository<I, P> {
    /**
     * The constructor accepts an API with any matching variance; it is cast once to the invariant
     * form so every call site can pass P and receive I.
     */
    @Suppress("UNCHECKED_CAST")
    private val restApi: RestApi<I, P> = restApi as RestApi<I, P>

    /**
     * Override this method to return individual tag for each repository.
     */
    abstract val tag: String

    /**
     * Must return an independent copy: loadItemsWithSuspendCallbacks sets the offset on each
     * clone, so the caller's params never have their offset moved by the paging loop.
     */
    abstract fun cloneParams(param: P):P

    /**
     * Dispatcher injected by Koin under the name Realm_Scope; getItemsCore runs its bulk DAO write
     * on it.
     */
    internal val scope : CoroutineDispatcher by inject(named("Realm_Scope"))

    internal val networkScope: CoroutineDispatcher by inject(named("Network_Scope"))



    /**
     * Consulted from the remote error callback in upsertItem: returning true replays the upsert
     * locally instead of passing the error to onError.
     */
    protected open fun shouldFallbackToOfflineModeForUpsert(params: P) :Boolean{
        return false;
    }

    /**
     * Every network call in this class goes through this accessor, so an override redirects all of
     * them.
     */
    protected open fun getRestApi(): RestApi<I, P> {
        return restApi
    }

    /**
     * Hook that runs before the DAO write in upsertItemOffline and before the local delete in the
     * OFFLINE branch of deleteItem.
     */
    abstract suspend fun upsertLocalOffLine(params: P)

    override suspend fun getItemsCount(
        params: P,
        onError: (Throwable) -> Unit
    ):KmmDataResponse<Int>{
        // OFFLINE counts the matching local rows through the DAO and narrows the count to Int;
        // ONLINE hands the request and onError to the server API.
        return when(params.profile){

            ConnectivityProfile.OFFLINE -> {
                val count = itemDao.countAllExposed(params)
                KmmDataResponse.Success(count.toInt())
            }
            ConnectivityProfile.ONLINE -> {
                getRestApi().getItemsCount(params, onError)
            }
        }

    }

    override suspend fun getItemsCore(params: P):KmmDataResponse<PagedResponse<I>>{
        logger.withTag("RepositoryBase").d("calling getItemsCore")
        return when (params.profile) {
            ConnectivityProfile.OFFLINE -> {
                // The limit is set to 0 before the query, and the requested page is cut from the
                // returned list in memory, so total is the size of the whole local result rather
                // than of the page.
                val currentLimit = params.limit
                params.limit = 0
                val results = itemDao.query(params)
                val pageRequested = params.offset
                var offlineResults : List<I> = emptyList<I>()

                val total = results.size
                // Example: 30 local rows, offset 20, limit 25 gives end 45, clamped to 30, so rows
                // 20 to 29 are returned with total 30; an offset of 30 or below 0 gives an empty
                // page, and total is still 30.
                var startIndex = if (pageRequested < total && pageRequested >= 0) params.offset else -1
                if (startIndex > -1) {
                    val end = pageRequested + currentLimit
                    val endIndex = (if (end > total || end <= 0) total else end)
                    offlineResults = results.subList(startIndex, endIndex) as List<I>
                }
                // Only this locally read page goes through mapFunction; online results are
                // returned as the server sent them.
                val offlineData = PagedResponse(total, null, null, mapFunction(offlineResults))
                KmmDataResponse.Success(offlineData)
            }

            ConnectivityProfile.ONLINE -> {
                val remoteResponse = getRestApi().getItemsCore(params)
                if (params.saveToLocalDb) {
                    when (remoteResponse) {
                        is KmmDataResponse.Success -> {
                            // For reading params, the parent id given to stored items is the
                            // equipment id, which replaces the original itemId.
                            if(params is ReadingParams) {
                                params.itemId = params.equipmentId
                            }
                            remoteResponse.data.results.forEach {
                                // Each returned item is linked to params.itemId and, when the
                                // params carry a sync flag, stamped with it and the current epoch
                                // milliseconds. These are the same objects the response returns,
                                // so the caller sees the changes too.
                                if (it is HasParentId) {
                                    it.parentId = params.itemId
                                }
                                if (params is IsSyncedScope && params.isSynced != null && it is HasSyncMechanism) {
                                    it.isSynced = params.isSynced
                                    it.lastSyncedTime = Clock.System.now().toEpochMilliseconds()
                                }
                            }

                            // ALL stores every item. ASSIGNED_TO keeps items that are not
                            // Assignable, and keeps Assignable items only when their assignee id
                            // is in assignedToStoreRule; the id comes from assigneeId when that is
                            // a String, otherwise from assignee.id. A null assignedToStoreRule
                            // drops every Assignable item. Filtering limits only what is stored;
                            // the response still holds all items.
                            val filteredData: List<I> = when (params.storeRule) {
                                StoreRule.ALL -> remoteResponse.data.results
                                StoreRule.ASSIGNED_TO -> {
                                    val assignedData = mutableListOf<I>()
                                    remoteResponse.data.results.forEach {
                                        if (it is Assignable) {
                                            val assignedTo = (it.assigneeId as? String ?: it.assignee?.id) as String?
                                            // assigned items are only stored for the configured assignees
                                            if (params.assignedToStoreRule?.contains(assignedTo) != true) {
                                                return@forEach
                                            }
                                        }
                                        assignedData.add(it)
                                    }
                                    assignedData
                                }
                            }
                            // The bulk write runs on the Realm dispatcher, and join() waits for
                            // it, so the rows are stored before the response is returned.
                            CoroutineScope(scope).launch { itemDao.upsertBulk(filteredData) }.join()
                        }
                        else -> {}
                    }
                }

                // The remote response, error or success, is returned as is, whether or not
                // anything was stored.
                remoteResponse
            }
        }
    }


    abstract val proxyEntityName: String


    open fun mapFunction(item: I): I = item

    open fun mapFunction(item: List<I>): List<I> = item

    /**
     * Pages through getItemsCore from params.offset, stepping by params.limit. Every page is
     * gathered into validItems, and each page is reported through onPartialResult with the running
     * total of fetched items.
     */
    override suspend fun loadItemsWithSuspendCallbacks(
        params: P,
        onSuccess: (suspend (List<I>) -> Unit)?,
        onPartialResult: (suspend (List<I>, Int) -> Unit)?,
        onError: (suspend (Throwable) -> Unit)?
    ):KmmDataResponse<Boolean>{
        logger.withTag("RepositoryBase").d("calling loadItemsWithSuspendCallbacks")

        // Only a positive totalItemsCount allows more than one request; otherwise the loop ends
        // after the first page.
        var hasMoreData = false
        if (params.totalItemsCount > 0L) {
            hasMoreData = true
        }

        var fetchedItems = 0
        var pageNumber = params.offset
        val pagesFromMemory = ArrayList<I>()
        // Stays as this placeholder when the failure is a response type other than Error.
        var exception : Throwable = Exception("Unknown Exception")
        var hasError = false
        var httpStatusCode: ServerHttpStatusCode? = null
        pagesFromMemory.clear()
        val validItems = mutableListOf<I>()

        coroutineScope {
            do {
                // Example: offset 0, limit 50 and a positive totalItemsCount send requests at
                // offsets 0, 50, 100 and so on, until a page comes back empty or fails.
                val pageParams = cloneParams(params)
                pageParams.offset = pageNumber
                val result = getItemsCore(pageParams)

                var receivedItems = 0

                when (result) {
                    is KmmDataResponse.Success -> {
                        val responseData = result.data
                        pagesFromMemory.clear()
                        pagesFromMemory.addAll(responseData.results)
                        receivedItems = pagesFromMemory.size
                        fetchedItems += receivedItems
                        httpStatusCode = result.httpStatusCode
                        // An empty page ends the loop before onPartialResult runs, so no empty
                        // partial result is reported.
                        if(receivedItems <= 0){break}
                        validItems.addAll(pagesFromMemory)
                    }
                    is KmmDataResponse.Error-> {
                        exception = result.exception
                        httpStatusCode = result.httpStatusCode
                        hasError = true
                        // A failed page stops paging, and items gathered from earlier pages are
                        // not passed to onSuccess.
                        break
                    }
                    else -> {
                        hasError = true
                        break
                    }

                }
                // Receives a copy of the current page, so later clears of the buffer don't change
                // what the callback got.
                if(onPartialResult!=null){onPartialResult(pagesFromMemory.toList(), fetchedItems)}
                pageNumber += params.limit
            } while ((receivedItems>0)&& hasMoreData)
        }

        pagesFromMemory.clear()

        // On a failure, onError gets the exception, and the result is still a Success wrapper that
        // carries false.
        if (validItems.size < 0 || hasError) {
            if(onError != null){
                onError(exception)
            }
            return KmmDataResponse.Success(false)
        }

        if (onSuccess != null) {
            onSuccess(validItems)
        }
        // The status code is the one from the last successful page.
        return KmmDataResponse.Success(true, httpStatusCode)
    }

    override suspend fun loadItems(
        params: P,
        onSuccess: ((List<I>) -> Unit)?,
        onPartialResult: ((List<I>, Int) -> Unit)?,
        onError: ((Throwable) -> Unit)?
    ): KmmDataResponse<Boolean> {
        logger.withTag("RepositoryBase").d("calling loadItems")

        itemDao.countAllExposed()
        var proxyInfo: ProxyInfo?

        val proxyInfoName = proxyEntityName
        // The proxy-info record, looked up by proxyEntityName, holds the fetched and available
        // item counts and the last updatedSince value.
        proxyInfo = proxyInfoDao.getProxyInfo(proxyInfoName)


        var hasMoreData = false
        var updatedSince: String? = null

        if (proxyInfo != null) {
            // if there is info available, then override the offset from the params objects and use what
            // we have.
            val fetchedItems = proxyInfo.fetchedItems
            val availableItems = proxyInfo.availableItems
            val comparison = availableItems?.let { fetchedItems?.compareTo(it) }

            // More data remains only when both counts exist and fetched is below available; for
            // example, 200 fetched of 500 resumes paging at offset 200.
            hasMoreData = comparison != null && comparison < 0

            if (hasMoreData) {
                params.offset = fetchedItems ?: params.offset
            } else {
                // When nothing remains, a non-empty stored updatedSince is copied into the params
                // only if ignoreUpdatedSince is false.
                updatedSince = proxyInfo.updatedSince

                if (!(updatedSince.isNullOrEmpty()) && params.ignoreUpdatedSince == false) {
                    logger.withTag("UPDATED SINCE FOUND ==>").d("UPDATED SINCE VALUE ${updatedSince}")
                    params.updatedSince = updatedSince
                }
            }
        }

        // OFFLINE with nothing to resume returns the whole local table at once, with no paging and
        // no onPartialResult. An empty table or a DAO exception becomes an Error, and onError is
        // not called.
        if (params.profile ==  ConnectivityProfile.OFFLINE && !hasMoreData) {
            return try {
                val data = itemDao.getAll()
                if (data.isNotEmpty()) {
                    onSuccess?.invoke(data as List<I>)
                    KmmDataResponse.Success(true)
                } else {
                    KmmDataResponse.Error(Exception("No records found .::. "))
                }
            } catch (e: Exception) {
                KmmDataResponse.Error(Exception("Error Fetching items"))
            }
        }

        // The plain callbacks are wrapped so they fit the suspend signatures of
        // loadItemsWithSuspendCallbacks.
        val onSuccessOuter: suspend (List<I>) -> Unit = { items ->
            onSuccess?.invoke(items)
        }
        val onPartialResultOuter: suspend (List<I>, Int) -> Unit = { items, count ->
            onPartialResult?.invoke(items, count)
        }
        val onErrorOuter: suspend (Throwable) -> Unit = { error ->
            onError?.invoke(error)
        }
        return loadItemsWithSuspendCallbacks(params, onSuccessOuter, onPartialResultOuter, onErrorOuter)
    }


  /**
   * ONLINE fetches from the server and passes its errors to onError. OFFLINE returns the first DAO
   * match through mapFunction, or an ErrorWithMessage, and skips the storage step below. Any
   * exception thrown on the way becomes an Error.
   */
  override suspend fun  getItemDetail(
        params: P,
        onError: (Throwable) -> Unit
    ): KmmDataResponse<I> {

        try {

            val result = when (params.profile) {
                ConnectivityProfile.ONLINE->{
                    getRestApi().getItemDetail(params) {
                        onError(it)
                    }
                }
                ConnectivityProfile.OFFLINE->{
                    val data = itemDao.first(params)
                    if (data != null) {
                        return KmmDataResponse.Success(mapFunction(data as I))
                    } else {
                        return KmmDataResponse.ErrorWithMessage("Error loading detail")
                    }
                }
            }

            // Only a successful online result with saveToLocalDb set is written locally.
            if(! params.saveToLocalDb || result !is KmmDataResponse.Success){
                return result
            }
            val item = result.data
            val stored = itemDao.upsert(result.data)
            // keep the sync state assigned by the local database on the returned item
            if (item is HasSyncMechanism && stored is HasSyncMechanism) {
                item.isSynced = stored.isSynced
                item.lastSyncedTime = stored.lastSyncedTime
            }
            return result

        } catch ( e : Exception) {
            e.printStackTrace()
            return  KmmDataResponse.Error(e)
        }

    }


     /**
      * ONLINE sends params to the server; OFFLINE goes straight to upsertItemOffline and returns
      * its result.
      */
     override suspend fun upsertItem(
        params: P,
        onError: (Throwable) -> Unit,
        onSuccess: (KmmDataResponse<I>) -> Unit
    ): KmmDataResponse<I> {

        suspend fun makeRemoteCall(onError: (Throwable) -> Unit, onSuccess: (KmmDataResponse<I>) -> Unit): KmmDataResponse<I> {
            // Captured here because the error callback is not a suspend function. The offline
            // fallback is launched as a separate coroutine in this context, so upsertItem returns
            // the remote result without waiting for it.
            val context = coroutineContext

            val out = getRestApi().upsertItem(
                    params, {
                        if (shouldFallbackToOfflineModeForUpsert(params)) {
                            CoroutineScope(context).launch { upsertItemOffline(params, onError, onSuccess) }
                        } else onError(it)
                    }, onSuccess)
            return out
        }


            val result = when (params.profile) {
                ConnectivityProfile.ONLINE-> {

                    makeRemoteCall(onError, onSuccess)

                }

                ConnectivityProfile.OFFLINE-> {return upsertItemOffline(params, onError, onSuccess)}

            }

            // After a successful online upsert with saveToLocalDb, the item from params, not the
            // one from the response, is linked to params.itemId and stored. With no item in
            // params, nothing is stored.
            if(! params.saveToLocalDb || result !is KmmDataResponse.Success){
                return result
            }
            val item = params.item ?: return result
            if (item is HasParentId){
                item.parentId = params.itemId
            }
            itemDao.upsert(item)

            return result

    }

    /**
     * A missing item is reported through onError and returns ErrorWithMessage. Otherwise the item
     * is linked to params.itemId, the subclass hook runs, and the DAO stores the item. The stored
     * copy, after mapFunction, goes both to onSuccess and to the return value.
     */
    private suspend fun upsertItemOffline(
        params: P,
        onError: ((Throwable) -> Unit)? = null,
        onSuccess: ((KmmDataResponse<I>) -> Unit)?
    ): KmmDataResponse<I> {
        var result : KmmDataResponse<I> = KmmDataResponse.ErrorWithMessage("Error inserting/updating")

        if (params.item == null) {
            onError?.invoke(Exception("Error inserting/updating"))
            return result
        }
        val item = params.item ?: return result

        if (item is HasParentId){
            item.parentId = params.itemId
        }
        upsertLocalOffLine(params)
        val storedItem = itemDao.upsert(item)
        val out = mapFunction(storedItem as I)
        onSuccess?.invoke(KmmDataResponse.Success(out))
        result = KmmDataResponse.Success(out)
        return result
    }

    /**
     * ONLINE deletes on the server and, with saveToLocalDb set and a successful result, also
     * removes params.item locally. OFFLINE needs params.item: it runs the subclass hook, deletes
     * the item locally and reports Success with the OK status. Without an item, OFFLINE returns
     * ErrorWithMessage and calls no callback.
     */
    override suspend fun deleteItem(
        params: P,
        onError: (Throwable) -> Unit,
        onSuccess: (KmmDataResponse<Boolean>) -> Unit
    ):  KmmDataResponse<Unit>{

        return when (params.profile) {
            ConnectivityProfile.ONLINE-> {
                val result = getRestApi().deleteItem(params, onError, onSuccess)
                if (params.saveToLocalDb && result is KmmDataResponse.Success) {
                    params.item?.let { item ->
                        itemDao.deleteItem(item)
                    }
                }
                result
            }
            ConnectivityProfile.OFFLINE-> {
                val item = params.item ?: return KmmDataResponse.ErrorWithMessage(
                    "error inserting/updating"
                )
                upsertLocalOffLine(params)
                itemDao.deleteItem(item)

                KmmDataResponse.Success(
                    Unit,
                    HttpUtils.toServerHttpStatusCode(
                        HttpStatusCode.OK
                    ))
            }

        }

    }

    /**
     * ONLINE calls the server's paged endpoint directly, not this class's getItemsCore, so no
     * store rule applies; with saveToLocalDb, each item is linked to params.itemId and upserted
     * one at a time. OFFLINE returns every DAO match for params after mapFunction. Exceptions
     * become Error.
     */
    override suspend fun loadNonPagedItemList(
        params: P,
        onError: (Throwable) -> Unit
    ): KmmDataResponse<List<I>> {
        try {

            when (params.profile) {
                ConnectivityProfile.ONLINE-> {
                    val result = getRestApi().getItemsCore(
                        params
                    )
                    if(! params.saveToLocalDb || result !is KmmDataResponse.Success){
                        return buildNonPagedResult(result)
                    }
                    result.data.results.forEach {
                            if (it is HasParentId){
                                it.parentId = params.itemId
                            }
                        itemDao.upsert(it)
                    }

                    return buildNonPagedResult(result)
                }
                ConnectivityProfile.OFFLINE -> {
                    val results = itemDao.query(params)
                    val offlineResults = mapFunction(results as List<I>)
                    val total = results.size
                    val offlineData = PagedResponse(total, results = offlineResults)
                    return buildNonPagedResult(KmmDataResponse.Success(offlineData))
                }
            }

        } catch ( e : Exception) {
            e.printStackTrace()
            return buildNonPagedResult(KmmDataResponse.Error(e))
        }
    }

    /**
     * Keeps only the result list, drops the paging totals, and carries over Error status codes and
     * ErrorWithMessage messages; any other response type becomes a generic Error.
     */
    private fun buildNonPagedResult(result: KmmDataResponse<PagedResponse<I>>): KmmDataResponse<List<I>>{
        return when(result){
            is KmmDataResponse.Success-> {
                KmmDataResponse.Success(result.data.results)
            } is KmmDataResponse.Error-> {
                KmmDataResponse.Error(result.exception, result.httpStatusCode)
            }  is KmmDataResponse.ErrorWithMessage ->KmmDataResponse.ErrorWithMessage(result.message)
            else-> KmmDataResponse.Error(Exception("--"))
        }
    }

     /**
      * Only OFFLINE is handled, deleting every DAO row that matches params; any other profile
      * returns an Error that names the profile.
      */
     override suspend fun deleteItems(
        params: P,
        onError: (Throwable) -> Unit,
        onSuccess: (KmmDataResponse<Boolean>) -> Unit
    ): KmmDataResponse<Boolean> {
        when (params.profile) {
            ConnectivityProfile.OFFLINE-> {
                itemDao.deleteItems(params)
                return KmmDataResponse.Success(true)
            }
            else -> {
                return KmmDataResponse.Error(Exception("No action found for this Connectivity Profile [${params.profile.toString()}]"))
            }
        }

    }


    /**
     * The DAO's live result becomes a flow, and each emission is mapped and handed to onSuccess as
     * it passes, so onSuccess runs only while the flow is being collected.
     */
    override fun getAllItemsAsFlow(onSuccess: (List<I>) -> Unit): Flow<List<I>> {
        return itemDao.getAll().asFlow().transform{
            // requery the live result and return a list
            emit(mapFunction(it.list as List<I>))
        }.onEach { onSuccess(it) }
    }

    /**
     * Returns null by default; subclasses may override it.
     */
    protected open suspend fun upsertItem(
        params: P,
        localId: Long,
        user: CurrentUser,
        localTimeStamp: Instant
    ): I? = null

    protected open suspend fun upsertItemOffline(
        params: P,
        localId: Long,
        user: CurrentUser,
        localTimeStamp: Instant
    ): I? = null

    /**
     * By default, no response counts as having a local sync pending.
     */
    open fun isLocalSyncPending(item: KmmDataResponse<I>): Boolean = false

    protected open fun shouldMarkDirtyToDB(item: P): Boolean = false
}
