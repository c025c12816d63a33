/*
 * Fetches a paged list of assignees over HTTP on top of the shared base REST layer. getItemsCore
 * builds the endpoint URL from the base API URL and the params. It then lets the query-params API
 * adjust that URL or return a ready response early. Otherwise it sends an authenticated GET whose
 * body is parsed as paged assignee representations.
 */
package com.branedex.kmm.network.service.api.allassignees

import io.ktor.http.HttpMethod
import com.branedex.kmm.common.TokenManager
import com.branedex.kmm.common.params.AllAssigneesParams
import com.branedex.kmm.core.interfaces.data.AllAssignees
import com.branedex.kmm.network.global.apipaths.APIPaths
import com.branedex.kmm.network.representation.AllAssigneesRepr
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.network.service.PagedResponse
import com.branedex.kmm.network.service.api.BaseRestApi
import com.branedex.kmm.network.service.api.queryparams.QueryParamsApi
import com.branedex.kmm.network.utils.KtorNetworkingUtils
import com.branedex.kmm.network.utils.executeRequest
import io.ktor.client.HttpClient
import kotlinx.coroutines.CoroutineDispatcher
import co.touchlab.kermit.Logger

internal class AllAssigneesRestApiImpl constructor(
    private val queryParamsApi: QueryParamsApi,
    httpClient: HttpClient,
    tokenManager: TokenManager, dispatcher: CoroutineDispatcher, logger: Logger
) :
    BaseRestApi<AllAssignees, AllAssigneesParams>(
        httpClient = httpClient,
        tokenManager = tokenManager,
        dispatcher = dispatcher,
        logger = logger
    ), AllAssigneesRestApi {


    override suspend fun getItemsCore(params: AllAssigneesParams): KmmDataResponse<out PagedResponse<AllAssignees>> {
        return try {
            val finalUrl = APIPaths.getFinalApiPath(apiUrl, APIPaths.getAllAssigneesPath(params))
            // The returned pair holds the URI to call and a response to return instead when it is
            // non-null.
            val (finalUri, queryParamsResponseIfFailed) = queryParamsApi.handleByGeneralQueryParams(finalUrl)

            // A non-null response ends the call here, before any request is sent.
            if (queryParamsResponseIfFailed != null)
                return queryParamsResponseIfFailed

            // The token kept by the base class goes into the default headers.
            return executeRequest<PagedResponse<AllAssigneesRepr>>(
                httpClient = httpClient,
                urlString = finalUri,
                httpMethod = HttpMethod.Get,
                requestHeaders = KtorNetworkingUtils.getDefaultHeadersMap(token)
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
            // The exception becomes an error response, so callers get a response rather than a
            // thrown exception.
            return getResponseError(ex)
        }
    }
}
