/*
 * Runs an issue type category search against the REST API and adapts the result to the paged
 * response shape used by BaseRestApi. A GET result that succeeds is wrapped as one page, a failed
 * response becomes a generic error, and a thrown exception is converted by getResponseError.
 */
package com.branedex.kmm.network.service.api.issuetype

import com.branedex.kmm.common.TokenManager
import com.branedex.kmm.common.params.IssueTypeCategoryParams
import com.branedex.kmm.core.interfaces.data.IssueTypeCategory
import com.branedex.kmm.network.global.apipaths.APIPaths
import com.branedex.kmm.network.representation.IssueTypeCategoryRepr
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.network.service.PagedResponse
import com.branedex.kmm.network.service.api.BaseRestApi
import com.branedex.kmm.network.utils.KtorNetworkingUtils
import com.branedex.kmm.network.utils.executeRequest
import kotlinx.coroutines.CoroutineDispatcher
import io.ktor.http.HttpMethod
import co.touchlab.kermit.Logger
import io.ktor.client.HttpClient

class IssueTypeSearchRestApiImpl(
    httpClient: HttpClient,
    tokenManager: TokenManager,
    dispatcher: CoroutineDispatcher,
    logger: Logger
) : BaseRestApi<IssueTypeCategory, IssueTypeCategoryParams>(
        httpClient, tokenManager, dispatcher, logger
), IssueTypeSearchRestApi {
    /**
     * Joins apiUrl with the search path built from params, sends a GET request with the default
     * headers for token, and decodes the body as a list of categories.
     */
    override suspend fun getItemsCore(params: IssueTypeCategoryParams): KmmDataResponse<PagedResponse<IssueTypeCategory>> = try {
        val response = executeRequest<List<IssueTypeCategoryRepr>>(
            urlString = APIPaths.getFinalApiPath(apiUrl, APIPaths.getIssueTypeSearchPath(params)),
            httpClient = httpClient,
            httpMethod = HttpMethod.Get,
            requestHeaders = KtorNetworkingUtils.getDefaultHeadersMap(token)
        )
        // The whole search result is returned as a single page
        if (response is KmmDataResponse.Success) {
            // The list size is passed as the first PagedResponse value, so three categories give
            // 3, and the HTTP status code is kept.
            KmmDataResponse.Success(
                PagedResponse(response.data.size, null, null, response.data),
                response.httpStatusCode
            )
        } else {
            // Any response that is not a success gets this fixed message, and its status code is
            // not passed on.
            KmmDataResponse.Error(Exception("Error getting Issue Type Search."))
        }
    } catch (e: Exception) {
        e.printStackTrace()
        // Callers receive an error response rather than the thrown exception.
        getResponseError(e)
    }
}
