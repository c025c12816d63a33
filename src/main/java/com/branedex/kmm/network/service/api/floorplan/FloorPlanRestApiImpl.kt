/*
 * Fetches one floor plan over HTTP with a GET request, using the client, token and base URL held
 * by BaseRestApi. The raw result, typed as FloorPlanRepr, is rebuilt case by case into a
 * KmmDataResponse typed as FloorPlan.
 */
package com.branedex.kmm.network.service.api.floorplan

import com.branedex.kmm.common.TokenManager
import com.branedex.kmm.common.params.FloorPlanParams
import com.branedex.kmm.core.interfaces.data.FloorPlan
import com.branedex.kmm.network.global.apipaths.APIPaths
import com.branedex.kmm.network.representation.FloorPlanRepr
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.network.service.api.BaseRestApi
import com.branedex.kmm.network.utils.KtorNetworkingUtils
import com.branedex.kmm.network.utils.executeRequest
import io.ktor.client.HttpClient
import io.ktor.http.HttpMethod
import kotlinx.coroutines.CoroutineDispatcher
import co.touchlab.kermit.Logger

class FloorPlanRestApiImpl(
        httpClient: HttpClient,
        tokenManager: TokenManager,
        dispatcher: CoroutineDispatcher,
        logger: Logger
) : BaseRestApi<FloorPlan, FloorPlanParams>(httpClient, tokenManager, dispatcher, logger), FloorPlanRestApi
{
    override suspend fun getItemDetail(params: FloorPlanParams, onError: (Throwable) -> Unit): KmmDataResponse<out FloorPlan> {
        // The resource path comes from params and is joined to the inherited apiUrl.
        val finalApiPath = APIPaths.getFinalApiPath(apiUrl, APIPaths.getFloorsPlansPath(params))

        // Each variant is copied with its HTTP status code kept, so the Success branch returns a
        // FloorPlanRepr as a FloorPlan. The when has no else branch, so any new response variant
        // needs its own branch here.
        return when (val response = executeRequest<FloorPlanRepr>(
            httpClient = httpClient,
            urlString = finalApiPath,
            httpMethod = HttpMethod.Get,
            requestHeaders = KtorNetworkingUtils.getDefaultHeadersMap(token),
            onError = onError
        )) {
            is KmmDataResponse.Success -> KmmDataResponse.Success(response.data, response.httpStatusCode)
            is KmmDataResponse.ErrorWithMessage -> KmmDataResponse.ErrorWithMessage(response.message, response.httpStatusCode)
            is KmmDataResponse.Error -> KmmDataResponse.Error(response.exception, response.httpStatusCode)
        }
    }

}
