/*
 * Fetches a page of message audiences with an HTTP GET and returns it wrapped in a
 * KmmDataResponse. The URL joins apiUrl with a path built from the param, and the headers come
 * from the token, both inherited from BaseRestApi. Successful pages are rebuilt before returning,
 * and a thrown exception becomes an error response.
 */
package com.branedex.kmm.network.service.api.messageaudience

import com.branedex.kmm.common.TokenManager
import com.branedex.kmm.common.params.MessageAudienceParam
import com.branedex.kmm.core.interfaces.data.MessageAudience
import com.branedex.kmm.network.global.apipaths.APIPaths
import com.branedex.kmm.network.representation.MessageAudienceRepr
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.network.service.PagedResponse
import com.branedex.kmm.network.service.api.BaseRestApi
import com.branedex.kmm.network.utils.KtorNetworkingUtils
import com.branedex.kmm.network.utils.executeRequest
import io.ktor.client.HttpClient
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import kotlinx.coroutines.CoroutineDispatcher
import co.touchlab.kermit.Logger

class MessageAudienceRestApiImpl(
    httpClient: HttpClient,
    tokenManager: TokenManager,
    dispatcher: CoroutineDispatcher,
    logger: Logger
) : BaseRestApi<MessageAudience, MessageAudienceParam>(httpClient, tokenManager, dispatcher, logger), MessageAudienceRestApi {

    override suspend fun getItemsCore(param: MessageAudienceParam): KmmDataResponse<PagedResponse<MessageAudience>> {
        return try {
            // The param goes straight to the path builder.
            val finalApiPath = APIPaths.getFinalApiPath(
                apiUrl,
                APIPaths.getMessageAudiencePath(param)
            )

            // The response is typed with MessageAudienceRepr elements, and non-success results are
            // returned as they are.
            val response: KmmDataResponse<PagedResponse<MessageAudienceRepr>> = executeRequest(
                httpClient = httpClient,
                urlString = finalApiPath,
                httpMethod = HttpMethod.Get,
                contentType = ContentType.Any,
                requestHeaders = KtorNetworkingUtils.getDefaultHeadersMap(token)
            )
            // Re-wrap successful pages so that only the count and the results are carried over
            when (response) {
                is KmmDataResponse.Success -> {
                    // The second and third arguments are set to null, so whatever the server sent
                    // in those positions is dropped.
                    val mappedData = PagedResponse(
                        response.data.count,
                        null,
                        null,
                        response.data.results
                    )
                    // The original HTTP status code is kept on the rebuilt success.
                    KmmDataResponse.Success(mappedData,response.httpStatusCode)
                }
                else -> response
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Converting the exception here means callers get a KmmDataResponse rather than a
            // thrown exception.
            return getResponseError(e)
        }
    }
}
