package com.branedex.kmm.data

import com.branedex.kmm.cache.realm.dao.DaoBase
import com.branedex.kmm.cache.realm.dao.proxyinfo.ProxyInfoDao
import com.branedex.kmm.common.ConnectivityProfile.OFFLINE
import com.branedex.kmm.common.ConnectivityProfile.ONLINE
import com.branedex.kmm.common.params.ObjectParams
import com.branedex.kmm.core.interfaces.data.BusinessObject
import com.branedex.kmm.core.interfaces.data.User
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.network.service.api.RestApi
import io.realm.kotlin.types.RealmObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import logging.AppLogger

/**
 * Both dao and proxyDAO are optional. Without both of them, every offline upsert returns without
 * doing anything and without calling onSuccess or onError.
 */
abstract class RepositoryBase<I : BusinessObject, E, P : ObjectParams<I>>(
    protected val restApi: RestApi<I, P>,
    protected val logger: AppLogger,
    protected val dao: DaoBase<I, E, P>? = null,
    protected val proxyDAO: ProxyInfoDao? = null,
) : Repository<I, P>, CoroutineScope where E : I, E : RealmObject {

    /**
     * Override this method to return individual tag for each repository.
     */
    abstract val tag: String

    override suspend fun upsertItem(
        params: P,
        onError: ((Throwable) -> Unit)?,
        onSuccess: ((KmmDataResponse<I>) -> Unit)?
    ) {

        // Context of the calling coroutine, used for the offline fallback.
        val coroutineContext = currentCoroutineContext()

        // Called when the REST call fails. By default it does not report the error; it retries the
        // same params offline. onError is reached only when shouldFallbackToOfflineModeForUpsert
        // returns false.
        val onErrorInOnlineMode: (Throwable) -> Unit = {
            if (shouldFallbackToOfflineModeForUpsert(params))
                CoroutineScope(coroutineContext).launch {
                    upsertItemOffline(params, onError, onSuccess)
                }
            else
                onError?.invoke(it)
        }

        val onSuccessInOnlineMode: (KmmDataResponse<I>) -> Unit = {
            if (isLocalSyncPending(it))
                launch {
                    upsertLocalOffLine(params)
                    onSuccess?.invoke(it)
                    observeUpsertResponse(params)
                }
            else onSuccess?.invoke(it)
        }

        when (getFinalProfile(params)) {
            ONLINE -> {
                // The item is stored locally as dirty before the REST call, and the REST call
                // still happens. onSuccess can therefore fire from both paths.
                if (shouldMarkDirtyToDB(params)) upsertItemOffline(params, onError, onSuccess)
                restApi.upsertItem(params, onErrorInOnlineMode, onSuccessInOnlineMode)
            }
            OFFLINE ->
                upsertItemOffline(params, onError, onSuccess)
        }
    }

    abstract suspend fun upsertLocalOffLine(params: P)


    protected open suspend fun upsertItem(
        params: P,
        localId: Long,
        user: User,
        localTimeStamp: Instant
    ): I? = null

    protected open suspend fun upsertItemOffline(
        params: P,
        localId: Long,
        user: User,
        localTimeStamp: Instant
    ): I? = null

    open fun mapFunction(item: I): I = item

    open fun mapFunction(list: List<I>): List<I> = list

    protected suspend fun upsertItemOffline(
        params: P,
        onError: ((Throwable) -> Unit)?,
        onSuccess: ((KmmDataResponse<I>) -> Unit)?
    ) {
        // The guard also lets dao and proxyDAO be used as non-null below.
        if (dao == null || proxyDAO == null) return

        // The first onSuccess carries the dirty local write, before any proxy lookup.
        onSuccess?.invoke(
            dao.upsertLocally(params = params, dirty = true, isLocalSyncPending = params.isLocalSyncPending())
        )

        if (shouldMarkDirtyToDB(params)) {
            // A missing itemId is looked up as -1.
            val proxy = proxyDAO.getProxyInfoLocalId(
                itemId = params.itemId ?: -1,
                entity = dao.getEntityName(),
                action = dao.getActionName(params)
            )

            logger.log("Upsert in $tag", "${proxy?.localId}, ${proxy?.serverId}")

            val user: User = params.getFinalUser()

            // The base hook returns null, so this step does nothing unless a subclass overrides
            // it. With no proxy record, localId is 0. With no timestamp in params, the current
            // time is used.
            upsertItem(
                params = params,
                localId = proxy?.localId ?: 0,
                user = user,
                localTimeStamp = params.timestamp ?: Clock.System.now()
            )?.let { it1 ->
                val itemParams = params.copy(id = it1.id)
                // The result is written again under the returned id with dirty = false. A second
                // onSuccess fires only when that write yields an item.
                dao.upsertLocally(params = itemParams, dirty = false).directResult?.item?.let { it2 ->
                    onSuccess?.invoke(KmmDataResponse(success = it2))
                }
            }
        }

        // This api will mark the object dirty in database when upsert is called in offline mode.
        // And this upsert & proxy data will be later synced with server.
    }

    /**
     * When we are trying to make an api call with online and loading is true, but in case we know the api failed
     *  then this method will tell us if we should continue offline mode or not.
     */
    protected open fun shouldFallbackToOfflineModeForUpsert(params: P): Boolean = true


    open fun isLocalSyncPending(item: KmmDataResponse<I>): Boolean = false

    /**
     * Defaults to false, so neither the dirty pre-write nor the proxy step runs unless a subclass
     * opts in.
     */
    protected open fun shouldMarkDirtyToDB(item: P): Boolean = false
}
