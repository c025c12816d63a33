/*
 * Fetches one page of building floors from the floor-with-space path with an authenticated GET.
 * getItemsCore builds that path from the params, joins it to the inherited apiUrl through
 * getFinalApiPath, and asks executeRequest for a PagedResponse of BuildingFloorRepr. It sends the
 * default headers made from the inherited token. A thrown exception is printed and turned into the
 * response by getResponseError.
 */
package com.branedex.kmm.network.service.api.space

import co.touchlab.kermit.Logger
import com.branedex.kmm.common.TokenManager
import com.branedex.kmm.common.params.BuildingFloorParams
import com.branedex.kmm.core.interfaces.data.BuildingFloor
import com.branedex.kmm.network.global.apipaths.APIPaths
import com.branedex.kmm.network.representation.BuildingFloorRepr
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.network.service.PagedResponse
import com.branedex.kmm.network.service.api.BaseRestApi
import com.branedex.kmm.network.utils.KtorNetworkingUtils
import com.branedex.kmm.network.utils.executeRequest
import io.ktor.client.HttpClient
import io.ktor.http.HttpMethod
import kotlinx.coroutines.CoroutineDispatcher

/**
 * REST implementation of the floors-with-spaces API.
 */
class SpaceRestApiImpl(
    httpClient: HttpClient,
    tokenManager: TokenManager,
    dispatcher: CoroutineDispatcher,
    logger: Logger
) : SpaceRestApi, BaseRestApi<BuildingFloor, BuildingFloorParams>(httpClient, tokenManager, dispatcher, logger) {

    /** One page of the list. Failures come back as an error response, not an exception. */
    override suspend fun getItemsCore(params: BuildingFloorParams): KmmDataResponse<PagedResponse<BuildingFloor>> =
        try {
            // No body and no callbacks are sent; the params only shape the path.
            executeRequest<PagedResponse<BuildingFloorRepr>>(
                httpClient = httpClient,
                urlString = APIPaths.getFinalApiPath(apiUrl, APIPaths.getFloorWithSpace(params)),
                httpMethod = HttpMethod.Get,
                requestHeaders = KtorNetworkingUtils.getDefaultHeadersMap(token)
            )
        } catch (e: Exception) {
            // Catches a throw from path building as well as from the request.
            e.printStackTrace()
            getResponseError(e)
        }
}
