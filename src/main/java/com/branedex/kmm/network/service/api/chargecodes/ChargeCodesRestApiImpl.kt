/*
 * Requests one page of charge codes with an HTTP GET and returns it with the same count and
 * results, but with the next and previous links cleared. The params pick the request path. A
 * failed request comes back as a response value instead of being thrown.
 */
package com.branedex.kmm.network.service.api.chargecodes

import com.branedex.kmm.common.TokenManager
import com.branedex.kmm.common.params.ChargeCodeParams
import com.branedex.kmm.core.interfaces.data.ChargeCode
import com.branedex.kmm.network.global.apipaths.APIPaths
import com.branedex.kmm.network.representation.ChargeCodeRepr
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.network.service.PagedResponse
import com.branedex.kmm.network.service.api.BaseRestApi
import com.branedex.kmm.network.utils.KtorNetworkingUtils
import com.branedex.kmm.network.utils.executeRequest
import io.ktor.client.HttpClient
import co.touchlab.kermit.Logger
import kotlinx.coroutines.CoroutineDispatcher
import io.ktor.http.HttpMethod

class ChargeCodesRestApiImpl(
    httpClient: HttpClient,
    tokenManager: TokenManager,
    dispatcher: CoroutineDispatcher,
    logger: Logger
) : BaseRestApi<ChargeCode, ChargeCodeParams>(httpClient, tokenManager, dispatcher, logger),
    ChargeCodesRestApi {

    override suspend fun getItemsCore(params: ChargeCodeParams): KmmDataResponse<PagedResponse<ChargeCode>> {
        try {
            val apiPath =
                APIPaths.getFinalApiPath(apiUrl, APIPaths.getChargeCodePath(params))

            val headers = KtorNetworkingUtils.getDefaultHeadersMap(token)

            // executeRequest is asked for a page of ChargeCodeRepr items, and the same items are
            // then returned as a page of ChargeCode.
            return executeRequest<PagedResponse<ChargeCodeRepr>>(
                httpClient = httpClient,
                urlString = apiPath,
                httpMethod = HttpMethod.Get,
                requestHeaders = headers
            ).run {
                // Only a Success is rebuilt; every other response is returned unchanged.
                when(this) {
                    // Rebuild the page without the next/previous links
                    is KmmDataResponse.Success -> {
                        val sourceItem = data as PagedResponse<ChargeCodeRepr>

                        // count, results and httpStatusCode carry over unchanged, so the caller
                        // gets the same items and status without the paging links.
                        KmmDataResponse.Success(
                            PagedResponse(
                                count = sourceItem.count,
                                next = null,
                                previous = null,
                                results = sourceItem.results
                            ),
                            httpStatusCode
                        )
                    }
                    else -> this
                }
            }
        } catch (e: Exception) {
            // Any exception raised while building the path, the headers or the request ends up
            // here. getResponseError turns it into an error response instead of letting it reach
            // the caller.
            e.printStackTrace()
            return getResponseError(e)
        }
    }
}
