/*
 * Lists messages, reads one message and posts a message, each through executeRequest with the
 * default headers built from the inherited token. Every url is apiUrl joined by getFinalApiPath to
 * a path from the params. getItemsCore uses the list path, and both getItemDetail (GET) and
 * upsertItem (POST) use the message detail path. Only upsertItem sends a body, serialized from the
 * whole params, and only the detail and upsert calls hand callbacks to executeRequest. Any thrown
 * exception is printed and replaced with getResponseError's result.
 */
package com.branedex.kmm.network.service.api.message

import co.touchlab.kermit.Logger
import com.branedex.kmm.common.TokenManager
import com.branedex.kmm.common.params.MessageParam
import com.branedex.kmm.core.interfaces.data.Message
import com.branedex.kmm.network.global.apipaths.APIPaths
import com.branedex.kmm.network.representation.MessageRepr
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.network.service.PagedResponse
import com.branedex.kmm.network.service.api.BaseRestApi
import com.branedex.kmm.network.utils.KtorNetworkingUtils
import com.branedex.kmm.network.utils.executeRequest
import com.branedex.kmm.utils.SerializeUtils
import io.ktor.client.HttpClient
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import kotlinx.coroutines.CoroutineDispatcher

/**
 * REST implementation of the message API.
 */
class MessageRestApiImpl(
    httpClient: HttpClient,
    tokenManager: TokenManager,
    dispatcher: CoroutineDispatcher,
    logger: Logger
) : MessageRestApi, BaseRestApi<Message, MessageParam>(httpClient, tokenManager, dispatcher, logger) {

    /** One page of the list. Failures come back as an error response, not an exception. */
    override suspend fun getItemsCore(params: MessageParam): KmmDataResponse<PagedResponse<Message>> =
        try {
            executeRequest<PagedResponse<MessageRepr>>(
                httpClient = httpClient,
                urlString = APIPaths.getFinalApiPath(apiUrl, APIPaths.getMessagePath(params)),
                httpMethod = HttpMethod.Get,
                requestHeaders = KtorNetworkingUtils.getDefaultHeadersMap(token)
            )
        } catch (e: Exception) {
            e.printStackTrace()
            getResponseError(e)
        }

    /**
     * Reads one message. onError goes to executeRequest unchanged and is not called by the catch
     * below.
     */
    override suspend fun getItemDetail(
        params: MessageParam,
        onError: (Throwable) -> Unit
    ): KmmDataResponse<Message> =
        try {
            executeRequest<MessageRepr>(
                httpClient = httpClient,
                urlString = APIPaths.getFinalApiPath(apiUrl, APIPaths.getMessageDetailPath(params)),
                httpMethod = HttpMethod.Get,
                requestHeaders = KtorNetworkingUtils.getDefaultHeadersMap(token),
                onError = onError
            )
        } catch (e: Exception) {
            e.printStackTrace()
            getResponseError(e)
        }

    /**
     * Posts to the same detail path that getItemDetail reads. The body comes from the whole
     * params, not from an item field.
     */
    override suspend fun upsertItem(
        params: MessageParam,
        onError: ((Throwable) -> Unit)?,
        onSuccess: ((KmmDataResponse<Message>) -> Unit)?
    ): KmmDataResponse<Message> =
        try {
            // Serialization runs first, so a throw there skips the request. A null onSuccess
            // becomes a lambda that does nothing.
            executeRequest<MessageRepr>(
                httpClient = httpClient,
                urlString = APIPaths.getFinalApiPath(apiUrl, APIPaths.getMessageDetailPath(params)),
                httpMethod = HttpMethod.Post,
                contentType = ContentType.Application.Json,
                data = SerializeUtils.serializeMessage(params),
                requestHeaders = KtorNetworkingUtils.getDefaultHeadersMap(token),
                onError = onError,
                onSuccess = { onSuccess?.invoke(it) }
            )
        } catch (e: Exception) {
            // Printed, then mapped to this method's error response without calling either
            // callback.
            e.printStackTrace()
            getResponseError(e)
        }
}
