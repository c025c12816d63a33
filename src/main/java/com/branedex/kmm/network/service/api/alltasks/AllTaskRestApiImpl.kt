/*
 * Fetches pages of all tasks and their total from the server. Both methods build the same list
 * path from the params and let queryParamsApi turn it into the final url or an error. They make
 * the GET only when no error came back, and the count method then keeps just the page's count. Any
 * exception is printed and turned into a response by the base class's getResponseError, so neither
 * method throws to its caller.
 */
package com.branedex.kmm.network.service.api.alltasks

import co.touchlab.kermit.Logger
import com.branedex.kmm.common.TokenManager
import com.branedex.kmm.common.params.AllTaskParams
import com.branedex.kmm.core.interfaces.data.AllTask
import com.branedex.kmm.network.global.apipaths.APIPaths
import com.branedex.kmm.network.representation.AllTaskRepr
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.network.service.PagedResponse
import com.branedex.kmm.network.service.api.BaseRestApi
import com.branedex.kmm.network.service.api.queryparams.QueryParamsApi
import com.branedex.kmm.network.utils.KtorNetworkingUtils
import com.branedex.kmm.network.utils.executeRequest
import io.ktor.client.HttpClient
import io.ktor.http.HttpMethod
import kotlinx.coroutines.CoroutineDispatcher

/**
 * REST implementation of the all-tasks API.
 */
class AllTaskRestApiImpl(
    private val queryParamsApi: QueryParamsApi,
    httpClient: HttpClient,
    tokenManager: TokenManager,
    dispatcher: CoroutineDispatcher,
    logger: Logger
) : AllTaskRestApi, BaseRestApi<AllTask, AllTaskParams>(httpClient, tokenManager, dispatcher, logger) {

    /** One page of all task kinds; a query string too long for the server goes through queryParamsApi. */
    override suspend fun getItemsCore(params: AllTaskParams): KmmDataResponse<PagedResponse<AllTask>> =
        try {
            // The pair holds the url to call and an error response. A non-null error is returned
            // in place of the request, and no HTTP call is made.
            val (finalUrl, error) = queryParamsApi.handleByGeneralQueryParams(
                APIPaths.getFinalApiPath(apiUrl, APIPaths.getAllTasksPath(params))
            )
            error ?: executeRequest<PagedResponse<AllTaskRepr>>(
                httpClient = httpClient,
                urlString = finalUrl,
                httpMethod = HttpMethod.Get,
                requestHeaders = KtorNetworkingUtils.getDefaultHeadersMap(token)
            )
        } catch (e: Exception) {
            e.printStackTrace()
            getResponseError(e)
        }

    /** The total the server reports for the list the params select. */
    override suspend fun getItemsCount(
        params: AllTaskParams,
        onError: (Throwable) -> Unit
    ): KmmDataResponse<Int> =
        try {
            val (finalUrl, error) = queryParamsApi.handleByGeneralQueryParams(
                APIPaths.getFinalApiPath(apiUrl, APIPaths.getAllTasksPath(params))
            )
            // A Success keeps its HTTP status but swaps the page for its count, so a page
            // reporting count 120 with 20 items yields 120. Both error kinds pass through
            // unchanged. onError reaches only the request helper, not an error from queryParamsApi
            // or an exception caught below.
            when (val response = error ?: executeRequest<PagedResponse<AllTaskRepr>>(
                httpClient = httpClient,
                urlString = finalUrl,
                httpMethod = HttpMethod.Get,
                requestHeaders = KtorNetworkingUtils.getDefaultHeadersMap(token),
                onError = onError
            )) {
                is KmmDataResponse.Success -> KmmDataResponse.Success(response.data.count, response.httpStatusCode)
                is KmmDataResponse.Error -> response
                is KmmDataResponse.ErrorWithMessage -> response
            }
        } catch (e: Exception) {
            e.printStackTrace()
            getResponseError(e)
        }
}
