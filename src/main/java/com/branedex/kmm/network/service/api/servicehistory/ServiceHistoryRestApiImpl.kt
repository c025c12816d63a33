/*
 * Fetches one page of service history entries from the equipment service history path with an
 * authenticated GET. getItemsCore builds that path from the params, joins it to the inherited
 * apiUrl through getFinalApiPath, and asks executeRequest for a PagedResponse of
 * ServiceHistoryRepr. It sends the default headers made from the inherited token. A thrown
 * exception is printed and replaced by getResponseError's result.
 */
package com.branedex.kmm.network.service.api.servicehistory

import co.touchlab.kermit.Logger
import com.branedex.kmm.common.TokenManager
import com.branedex.kmm.common.params.ServiceHistoryParam
import com.branedex.kmm.core.interfaces.data.ServiceHistory
import com.branedex.kmm.network.global.apipaths.APIPaths
import com.branedex.kmm.network.representation.ServiceHistoryRepr
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.network.service.PagedResponse
import com.branedex.kmm.network.service.api.BaseRestApi
import com.branedex.kmm.network.utils.KtorNetworkingUtils
import com.branedex.kmm.network.utils.executeRequest
import io.ktor.client.HttpClient
import io.ktor.http.HttpMethod
import kotlinx.coroutines.CoroutineDispatcher

/**
 * REST implementation of the equipment service history API.
 */
class ServiceHistoryRestApiImpl(
    httpClient: HttpClient,
    tokenManager: TokenManager,
    dispatcher: CoroutineDispatcher,
    logger: Logger
) : ServiceHistoryRestApi, BaseRestApi<ServiceHistory, ServiceHistoryParam>(httpClient, tokenManager, dispatcher, logger) {

    /** One page of the list. Failures come back as an error response, not an exception. */
    override suspend fun getItemsCore(params: ServiceHistoryParam): KmmDataResponse<PagedResponse<ServiceHistory>> =
        try {
            // No body and no callbacks are sent; the params only shape the path.
            executeRequest<PagedResponse<ServiceHistoryRepr>>(
                httpClient = httpClient,
                urlString = APIPaths.getFinalApiPath(apiUrl, APIPaths.getEquipmentServiceHistoryPath(params)),
                httpMethod = HttpMethod.Get,
                requestHeaders = KtorNetworkingUtils.getDefaultHeadersMap(token)
            )
        } catch (e: Exception) {
            // Catches a throw from path building as well as from the request.
            e.printStackTrace()
            getResponseError(e)
        }
}
