/*
 * Fetches a paged list of building floors over HTTP GET and wraps the outcome in a
 * KmmDataResponse. The request path comes from params, headers come from the current token, and
 * the client, URL and token are inherited from BaseRestApi. Success statuses yield a typed page,
 * other statuses yield the raw body text, and thrown exceptions are converted by parseException.
 */
package com.branedex.kmm.network.service.api.buildingfloor

import com.branedex.kmm.common.TokenManager
import com.branedex.kmm.common.params.BuildingFloorParams
import com.branedex.kmm.core.interfaces.data.BuildingFloor
import com.branedex.kmm.network.global.HttpUtils
import com.branedex.kmm.network.global.apipaths.APIPaths
import com.branedex.kmm.network.representation.BuildingFloorRepr
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.network.service.PagedResponse
import com.branedex.kmm.network.service.api.BaseRestApi
import com.branedex.kmm.network.utils.KtorNetworkingUtils
import com.branedex.kmm.network.utils.parseException
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.headers
import io.ktor.client.statement.bodyAsText
import kotlinx.coroutines.CoroutineDispatcher
import co.touchlab.kermit.Logger

internal class BuildingFloorRestApiImpl(
    httpClient: HttpClient,
    tokenManager: TokenManager,
    dispatcher: CoroutineDispatcher,
    logger: Logger,
) : BaseRestApi<BuildingFloor, BuildingFloorParams>(
    httpClient, tokenManager, dispatcher, logger
), BuildingFloorRestApi {
    override suspend fun getItemsCore(params: BuildingFloorParams): KmmDataResponse<out PagedResponse<BuildingFloor>> {
        // The endpoint is the inherited apiUrl combined with a floors path derived from params.
        val apiPath = APIPaths.getFinalApiPath(apiUrl, APIPaths.getFloorsPath(params))
        val httpClient = httpClient

        val defaultHeaders = KtorNetworkingUtils.getDefaultHeadersMap(token)

        try {
            return try {
                val response = httpClient.get(apiPath) {
                    headers {
                        // When getDefaultHeadersMap returns null, the request is sent with no
                        // extra headers.
                        defaultHeaders?.forEach { (key, value) -> append(key, value) }
                    }
                }

                // This inner try covers reading and deserializing the body, and its failures print
                // a stack trace before conversion.
                try {
                    // The status decides whether the body is read as
                    // PagedResponse<BuildingFloorRepr> or kept as plain text.
                    if (HttpUtils.isSuccessCodes(response.status)) {
                        KmmDataResponse.Success(
                            response.body<PagedResponse<BuildingFloorRepr>>(),
                            HttpUtils.toServerHttpStatusCode(response.status)
                        )
                    } else {
                        KmmDataResponse.ErrorWithMessage(
                            response.bodyAsText(),
                            HttpUtils.toServerHttpStatusCode(response.status),
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    e.parseException(null)
                }
            } catch (e: Exception) {
                // This catch handles failures of the GET call itself, without printing.
                e.parseException(null)
            }
        } catch (e: Exception) {
            // If parseException throws, that exception is returned wrapped in
            // KmmDataResponse.Error.
            e.printStackTrace()
            return KmmDataResponse.Error(e)
        }
    }

}
