/*
 * Gives RestApi implementations a common base. The token comes from the token manager and the API
 * URL from the current environment in the service locator. Every data operation by default returns
 * a KmmDataResponse.Error whose message names that operation, so a subclass overrides only the
 * calls it supports. These defaults ignore their onError and onSuccess callbacks and make no
 * request. Two scopes share the given dispatcher: one runs under a SupervisorJob and one under a
 * plain Job.
 */
package com.branedex.kmm.network.service.api

import com.branedex.kmm.common.TokenManager
import com.branedex.kmm.common.params.ObjectParams
import com.branedex.kmm.core.interfaces.data.BusinessObject
import com.branedex.kmm.core.service.KmmServiceLocator
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.network.service.PagedResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import co.touchlab.kermit.Logger
import io.ktor.client.HttpClient
import kotlinx.coroutines.Dispatchers

@Suppress("TooManyFunctions")
abstract class BaseRestApi<I : BusinessObject, P : ObjectParams<I>>(
    protected val httpClient: HttpClient,
    protected val tokenManager: TokenManager,
    dispatcher: CoroutineDispatcher = Dispatchers.Default,
    val logger: Logger
) : RestApi<I, P> {

    /**
     * Under a SupervisorJob a failing child coroutine does not cancel its siblings or this scope.
     */
    private val coroutineContextSupervisor = dispatcher + SupervisorJob()
    /**
     * Under a plain Job a failing child cancels the whole scope and every other coroutine started
     * in it.
     */
    private val coroutineContext = dispatcher + Job()
    val coroutineScopeSupervisor = CoroutineScope(coroutineContextSupervisor)
    val coroutineScope = CoroutineScope(coroutineContext)

    override fun cancelAllRequests() {
        TODO("Not yet implemented")
    }

    override val token: String
        get() {
            return tokenManager.token
        }

    override val apiUrl: String
        get() {
            // Looked up on each access, so switching the current environment changes the URL that
            // later calls see.
            return KmmServiceLocator.environmentManager.currentEnvironment.apiUrl ?: ""
        }

    /**
     * Wraps the given exception as it is, with no added message.
     */
    override fun getResponseError(e: Exception): KmmDataResponse.Error {
        return KmmDataResponse.Error(e)
    }

    /**
     * Subclasses that serve lists override this; the default returns an error immediately.
     */
    override suspend fun getItemsCore(params: P): KmmDataResponse<PagedResponse<I>> {
        return KmmDataResponse.Error(Exception("unavailable getItemsCore"))
    }

    override suspend fun getItemsCount(
        params: P,
        onError: (Throwable) -> Unit
    ): KmmDataResponse<Int> {
        return KmmDataResponse.Error(Exception("unavailable getItemsCount"))
    }

    override suspend fun getItemDetail(
        params: P,
        onError: (Throwable) -> Unit
    ): KmmDataResponse<I> {
        return KmmDataResponse.Error(Exception("unavailable getItemDetail"))
    }

    override suspend fun upsertItem(
        params: P,
        onError: ((Throwable) -> Unit)?,
        onSuccess: ((KmmDataResponse<I>) -> Unit)?
    ): KmmDataResponse<I> {
        return KmmDataResponse.Error(Exception("unavailable upsertItem"))
    }

    override suspend fun insertItem(
        params: P,
        onError: (Throwable) -> Unit,
        onSuccess: (KmmDataResponse<I>) -> Unit
    ): KmmDataResponse<I> {
        return KmmDataResponse.Error(Exception("unavailable insertItem"))
    }

    override suspend fun updateItem(
        params: P,
        onError: (Throwable) -> Unit,
        onSuccess: (KmmDataResponse<I>) -> Unit
    ): KmmDataResponse<I> {
        return KmmDataResponse.Error(Exception("unavailable updateItem"))
    }

    override suspend fun deleteItem(
        params: P,
        onError: ((Throwable) -> Unit)?,
        onSuccess: ((KmmDataResponse<Boolean>) -> Unit)?
    ): KmmDataResponse<Unit> {
        return KmmDataResponse.Error(Exception("unavailable deleteItem"))
    }
}
