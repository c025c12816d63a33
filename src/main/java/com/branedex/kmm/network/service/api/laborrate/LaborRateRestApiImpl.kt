/*
 * Fetches one page of labor rates over HTTP: the query params become a request path, a GET is sent
 * with default headers built from the current token, and either the parsed paged result or an
 * error response is returned. The HTTP client, token and API base URL are inherited from
 * BaseRestApi.
 */
package com.branedex.kmm.network.service.api.laborrate

import com.branedex.kmm.common.TokenManager
import com.branedex.kmm.common.params.LaborRateParams
import com.branedex.kmm.core.interfaces.data.LaborRate
import com.branedex.kmm.network.global.apipaths.APIPaths
import com.branedex.kmm.network.representation.LaborRateRepr
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.network.service.PagedResponse
import com.branedex.kmm.network.service.api.BaseRestApi
import com.branedex.kmm.network.utils.KtorNetworkingUtils
import com.branedex.kmm.network.utils.executeRequest
import io.ktor.client.HttpClient
import io.ktor.http.HttpMethod
import kotlinx.coroutines.CoroutineDispatcher
import co.touchlab.kermit.Logger

class LaborRateRestApiImpl(
    httpClient: HttpClient,
    tokenManager: TokenManager,
    dispatcher: CoroutineDispatcher,
    logger: Logger
) : BaseRestApi<LaborRate, LaborRateParams>(httpClient, tokenManager, dispatcher, logger), LaborRateRestApi {

    override suspend fun getItemsCore(params: LaborRateParams): KmmDataResponse<PagedResponse<LaborRate>> {
        return try {
            // The params alone choose the labor-rate path; getFinalApiPath then joins it to
            // apiUrl.
            val url = APIPaths.getFinalApiPath(apiUrl, APIPaths.getLaborRatesPath(params))
            executeRequest<PagedResponse<LaborRateRepr>>(
                httpClient = httpClient,
                urlString = url,
                httpMethod = HttpMethod.Get,
                requestHeaders = KtorNetworkingUtils.getDefaultHeadersMap(token)
            )
        } catch (e: Exception) {
            // Any exception becomes an error response from getResponseError, so this call returns
            // it rather than throwing.
            e.printStackTrace()
            getResponseError(e)
        }
    }
}
