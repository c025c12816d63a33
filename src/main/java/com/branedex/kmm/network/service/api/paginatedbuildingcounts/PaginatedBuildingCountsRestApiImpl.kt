/*
 * Fetches one page of building counts with an HTTP GET and returns it wrapped in a
 * KmmDataResponse. The request path is built from apiUrl and params, then passed through
 * queryParamsApi, which can stop the call early with an error. Successful results are rebuilt into
 * a new PaginatedBuildingCountsRepr tagged with the name of params.moduleType. Message errors
 * become plain Error values, and thrown exceptions are turned into a response by getResponseError.
 */
package com.branedex.kmm.network.service.api.paginatedbuildingcounts

import io.ktor.http.HttpMethod
import com.branedex.kmm.common.TokenManager
import com.branedex.kmm.common.params.PaginatedBuildingCountsParams
import com.branedex.kmm.core.global.ModuleType
import com.branedex.kmm.core.interfaces.data.BuildingCounts
import com.branedex.kmm.core.interfaces.data.PaginatedBuildingCounts
import com.branedex.kmm.network.global.apipaths.APIPaths
import com.branedex.kmm.network.representation.BuildingCountsRepr
import com.branedex.kmm.network.representation.PaginatedBuildingCountsRepr
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.network.service.api.BaseRestApi
import com.branedex.kmm.network.service.api.queryparams.QueryParamsApi
import com.branedex.kmm.network.utils.KtorNetworkingUtils
import com.branedex.kmm.network.utils.executeRequest
import kotlinx.coroutines.CoroutineDispatcher
import co.touchlab.kermit.Logger
import io.ktor.client.HttpClient

class PaginatedBuildingCountsRestApiImpl constructor(
    private val queryParamsApi: QueryParamsApi,
    httpClient: HttpClient,
    tokenManager: TokenManager,
    dispatcher: CoroutineDispatcher,
    logger: Logger
) : BaseRestApi<PaginatedBuildingCounts, PaginatedBuildingCountsParams>(
    httpClient, tokenManager, dispatcher, logger
),
    PaginatedBuildingCountsRestApi {

    override suspend fun getItemDetail(
        params: PaginatedBuildingCountsParams,
        onError: (Throwable) -> Unit
    ): KmmDataResponse<PaginatedBuildingCountsRepr> {
        return try {
            val finalApiPath = APIPaths.getFinalApiPath(
                apiUrl,
                APIPaths.getPaginatedBuildingCountsSummaryPath(params)
            )
            // The query-parameter step returns the final URL together with an optional error; a
            // non-null error is returned as it is, before any request is sent.
            val (finalUrl, responseError) = queryParamsApi.handleByGeneralQueryParams(finalApiPath)
            if (responseError != null) {
                return responseError
            }
            var response: KmmDataResponse<PaginatedBuildingCountsRepr> = executeRequest<PaginatedBuildingCountsRepr>(
                httpClient = httpClient,
                urlString = finalUrl,
                httpMethod = HttpMethod.Get,
                requestHeaders = KtorNetworkingUtils.getDefaultHeadersMap(token)
            )
            // Success is rebuilt with the same data and status. ErrorWithMessage becomes Error,
            // with text joining the prefix, the message and the status; for example, "Not found"
            // with 404 gives "Error getting Building Counts: Not found 404".
            response = when (response) {
                is KmmDataResponse.Success -> {
                    KmmDataResponse.Success(response.data, response.httpStatusCode)
                }
                is KmmDataResponse.Error -> {
                    response
                }
                is KmmDataResponse.ErrorWithMessage -> {
                    KmmDataResponse.Error(Exception("Error getting Building Counts: " + response.message + " " + response.httpStatusCode))
                }
            }
            if (response is KmmDataResponse.Success) {
                // Copies the paging fields into a fresh object so moduleType can be set from
                // params; a null params.moduleType leaves it null.
                val paginatedBuildingCountsRepr = PaginatedBuildingCountsRepr().apply {
                    count = response.data.count
                    next = response.data.next
                    previous = response.data.previous
                    results = response.data.results
                    moduleType = params.moduleType?.name
                }
                return KmmDataResponse.Success(paginatedBuildingCountsRepr, response.httpStatusCode)
            }
            response
        } catch (e: Exception) {
            e.printStackTrace()
            // An exception from building the path, handling the query or running the request is
            // printed and turned into a response, not rethrown.
            getResponseError(e)
        }
    }

    /**
     * Wraps each result with the module type's name, or null when moduleType is null; an empty
     * list gives an empty list.
     */
    private fun mapFunctionCustom(results: List<BuildingCounts>, moduleType: ModuleType?):List<BuildingCountsRepr>{
        return results.map { result ->
            BuildingCountsRepr(result,moduleType?.name)
        }
    }
}
