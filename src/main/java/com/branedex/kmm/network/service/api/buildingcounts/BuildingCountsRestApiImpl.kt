/*
 * Loads the per-building summary in one authorized GET. The server returns a plain list, which is
 * reshaped into the paged form the base class works with. Errors from the request pass through
 * untouched, and exceptions are printed and converted by getResponseError.
 */
package com.branedex.kmm.network.service.api.buildingcounts

import co.touchlab.kermit.Logger
import com.branedex.kmm.common.TokenManager
import com.branedex.kmm.common.params.BuildingCountsParams
import com.branedex.kmm.core.interfaces.data.BuildingCounts
import com.branedex.kmm.network.global.apipaths.APIPaths
import com.branedex.kmm.network.representation.BuildingCountsRepr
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
 * REST implementation of the building counts (summary) API.
 */
class BuildingCountsRestApiImpl(
    private val queryParamsApi: QueryParamsApi,
    httpClient: HttpClient,
    tokenManager: TokenManager,
    dispatcher: CoroutineDispatcher,
    logger: Logger
) : BuildingCountsRestApi, BaseRestApi<BuildingCounts, BuildingCountsParams>(httpClient, tokenManager, dispatcher, logger) {

    /** Open items per building; the summary is one list, wrapped here as a single page. */
    override suspend fun getItemsCore(params: BuildingCountsParams): KmmDataResponse<PagedResponse<BuildingCounts>> =
        try {
            // The body is decoded as a bare list, not a page. On success the list size becomes the
            // count and the list becomes the results, with null for the two other page arguments.
            // Five rows give count 5 and all five rows, so the result is a single page. The HTTP
            // status is kept on success, and both error kinds are returned unchanged.
            when (val response = executeRequest<List<BuildingCountsRepr>>(
                httpClient = httpClient,
                urlString = APIPaths.getFinalApiPath(apiUrl, APIPaths.getBuildingCountsSummaryPath(params)),
                httpMethod = HttpMethod.Get,
                requestHeaders = KtorNetworkingUtils.getDefaultHeadersMap(token)
            )) {
                is KmmDataResponse.Success -> KmmDataResponse.Success(
                    PagedResponse(response.data.size, null, null, response.data),
                    response.httpStatusCode
                )
                is KmmDataResponse.Error -> response
                is KmmDataResponse.ErrorWithMessage -> response
            }
        } catch (e: Exception) {
            e.printStackTrace()
            getResponseError(e)
        }
}
