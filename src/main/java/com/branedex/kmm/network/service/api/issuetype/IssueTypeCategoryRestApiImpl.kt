/*
 * Fetches issue type categories with one GET request and returns them as a single page of results.
 * The class relies on BaseRestApi for the HTTP client, token, base URL and error mapping. Control
 * flows from building the URL, through executeRequest, to mapping a success into a page and any
 * other outcome into an error.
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

import io.ktor.client.HttpClient
import io.ktor.http.HttpMethod

import kotlinx.coroutines.CoroutineDispatcher
import co.touchlab.kermit.Logger

class IssueTypeCategoryRestApiImpl(
    httpClient: HttpClient,
    tokenManager: TokenManager,
    dispatcher: CoroutineDispatcher,
    logger: Logger,
) : BaseRestApi<IssueTypeCategory, IssueTypeCategoryParams>(httpClient, tokenManager, dispatcher, logger), IssueTypeCategoryRestApi {

    /**
     * The single request returns every category, so the page total is the list size; for example,
     * 12 categories give count 12 with no next or previous page.
     */
    override suspend fun getItemsCore(params: IssueTypeCategoryParams): KmmDataResponse<PagedResponse<IssueTypeCategory>> {
        return try {
            // The base apiUrl is joined with a path that APIPaths.getIssueTypePath builds from the
            // params.
            val finalApiUrl = APIPaths.getFinalApiPath(apiUrl, APIPaths.getIssueTypePath(params))
            // The body is decoded as a list of IssueTypeCategoryRepr, and the default headers are
            // built from the current token.
            val response =
                executeRequest<List<IssueTypeCategoryRepr>>(
                    urlString = finalApiUrl,
                    httpClient = httpClient,
                    httpMethod = HttpMethod.Get,
                    requestHeaders = KtorNetworkingUtils.getDefaultHeadersMap(token)
                )
            if (response is KmmDataResponse.Success) {
                // The endpoint is not paged, so the whole list is wrapped as a single page
                KmmDataResponse.Success(
                    data =
                        PagedResponse(
                            count = response.data.size,
                            next = null,
                            previous = null,
                            results = response.data,
                        ),
                    httpStatusCode = response.httpStatusCode,
                )
            } else {
                // Non-success responses lose their status and cause, and are replaced by an error
                // with a fixed message.
                KmmDataResponse.Error(Exception("Error getting IssueTypeCategoryParams"))
            }
        } catch (e: Exception) {
            // Exceptions thrown while building the URL or sending the request are printed, then
            // turned into a response by the base class's getResponseError.
            e.printStackTrace()
            getResponseError(e)
        }
    }
}
