/*
 * Client for markup location REST calls, built on BaseRestApi, which supplies httpClient, apiUrl,
 * token, logger and getResponseError. Each method builds a full URL with APIPaths, takes default
 * headers from the current token and hands off to executeRequest. Any exception thrown while doing
 * so is printed and turned into an error response instead of being rethrown. upsertItem and
 * getMarkupShapes both POST a serialized MarkupShapesRequest to the markup shapes path for the
 * params. deleteItem sends a DELETE to a work order floor plan markup path keyed by item id.
 */
package com.branedex.kmm.network.service.api.markuplocation

import com.branedex.kmm.common.TokenManager
import com.branedex.kmm.common.params.MarkupLocationParams
import com.branedex.kmm.core.interfaces.data.MarkupLocation
import com.branedex.kmm.network.global.apipaths.APIPaths
import com.branedex.kmm.network.model.MarkupShapesRequest
import com.branedex.kmm.network.representation.MarkupLocationRepr
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.network.service.api.BaseRestApi
import com.branedex.kmm.network.utils.KtorNetworkingUtils
import com.branedex.kmm.network.utils.executeRequest
import com.branedex.kmm.network.utils.getLogger
import com.branedex.kmm.utils.SerializeUtils
import kotlinx.coroutines.CoroutineDispatcher
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import co.touchlab.kermit.Logger
import io.ktor.client.HttpClient
import com.branedex.kmm.core.interfaces.data.MarkupShapesWrapper
import com.branedex.kmm.network.representation.MarkupShapesWrapperRepr

/**
 * Adds no state of its own; every request relies on the client, token and dispatcher passed up to
 * BaseRestApi.
 */
class MarkupLocationRestApiImpl(
    httpClient: HttpClient,
    tokenManager: TokenManager,
    dispatcher: CoroutineDispatcher,
    logger: Logger
) : BaseRestApi<MarkupLocation, MarkupLocationParams>(
    httpClient,
    tokenManager,
    dispatcher,
    logger
), MarkupLocationRestApi {

    // Sends the markup location to the markup shapes endpoint, as an update for a
    // "CHANGE" change type and as an addition otherwise.
    override suspend fun upsertItem(
        params: MarkupLocationParams,
        onError: ((Throwable) -> Unit)?,
        callback: ((KmmDataResponse<MarkupLocation>) -> Unit)?
    ): KmmDataResponse<MarkupLocation> {
        return try {
            val encodedUrl = APIPaths.getFinalApiPath(apiUrl, APIPaths.getMarkupShapesPath(params))
            val requestBody = MarkupShapesRequest()
            val data = arrayListOf<MarkupLocationRepr>()
            // The request carries exactly one item. If params.item is not a MarkupLocationRepr,
            // the cast throws and the catch below returns an error response.
            data.add(params.item as MarkupLocationRepr)
            // The match is exact and case-sensitive, so "change", null or any other value sends
            // the item as an addition.
            if (params.changeType == "CHANGE") {
                requestBody.updates = data
            } else {
                requestBody.additions = data
            }
            logger.withTag("MarkupLocationRestApi_upsertItem")
                .d("MarkupShapesRequest Body: $requestBody")
            val requestBodyString = SerializeUtils.serializeMarkupShapes(requestBody)
            val httpMethod = HttpMethod.Post
            logger.withTag("MarkupLocationRestApi_upsertItem")
                .d("MarkupShapesRequest serializedBody: $requestBodyString")
            // This sets contentType on the caller's params object, so the ContentType.Any fallback
            // below does not apply to this call.
            params.contentType = ContentType.Application.Json
            executeRequest<MarkupLocationRepr>(
                httpClient = httpClient,
                urlString = encodedUrl,
                httpMethod = httpMethod,
                contentType = params.contentType ?: ContentType.Any,
                data = requestBodyString,
                requestHeaders = KtorNetworkingUtils.getDefaultHeadersMap(this.token),
                onError = onError,
                onSuccess = callback
            )
        } catch (e: Exception) {
            // Exceptions thrown by executeRequest itself also land here, so callers receive a
            // KmmDataResponse rather than an exception.
            e.printStackTrace()
            this.getResponseError(e)
        }
    }

    /**
     * Deletes a floor plan markup: builds the API path, sends a JSON DELETE request with
     * the default headers and turns the result or any failure into a KmmDataResponse.
     */
    override suspend fun deleteItem(
        resourceParams: MarkupLocationParams,
        onError: ((Throwable) -> Unit)?,
        onResponse: ((KmmDataResponse<Boolean>) -> Unit)?
    ): KmmDataResponse<Unit> {
        return try {
            val path = APIPaths.getFinalApiPath(
                apiUrl,
                APIPaths.getWorkOrderFloorPlanMarkupPath(resourceParams.itemId)
            )
            // Like upsertItem, this changes the caller's params before the request is sent.
            resourceParams.contentType = ContentType.Application.Json
            executeRequest<Any>(
                httpClient = httpClient,
                httpMethod = HttpMethod.Delete,
                contentType = resourceParams.contentType ?: ContentType.Any,
                requestHeaders = KtorNetworkingUtils.getDefaultHeadersMap(token = token),
                urlString = path,
                onError = onError,
                onSuccess = { onResponse?.invoke(KmmDataResponse.Success(true)) }
            ) as KmmDataResponse<Unit>
        } catch (e: Exception) {
            e.printStackTrace()
            getResponseError(e)
        }
    }

    // Posts a markup shapes request for the container and maps the reply, or any error, to a KmmDataResponse.
    override suspend fun getMarkupShapes(containerId: String): KmmDataResponse<MarkupShapesWrapper> {
        // A fresh params object carries only the container id, so the markup shapes path depends
        // on that id alone.
        val paramsWithContainerId = MarkupLocationParams().apply {
            this.containerId = containerId
        }
        try {
            val getMarkupShapesApiPath = APIPaths.getFinalApiPath(apiUrl, APIPaths.getMarkupShapesPath(paramsWithContainerId))
            // The request body is sent as constructed; this code sets no updates or additions on
            // it.
            val markupShapesRequest = MarkupShapesRequest()
            getLogger().withTag("getMarkupShapes").d("markupShapesRequest=$markupShapesRequest")
            val serializedBody = SerializeUtils.serializeMarkupShapes(markupShapesRequest)
            val method = HttpMethod.Post
            getLogger().withTag("getMarkupShapes").d("markupShapesRequest_serializedBody=$serializedBody")
            // Both callbacks only log. Callers get the result solely through the value this method
            // returns.
            val onError: (Throwable) -> Unit = { e ->
                getLogger().withTag("getMarkupShapes").d("onError=$e")
            }
            val onSuccess: (KmmDataResponse<MarkupShapesWrapper>) -> Unit = { response ->
                getLogger().withTag("getMarkupShapes").d("onSuccess=$response")
            }
            val client = httpClient
            // contentType is never assigned on the fresh params here, so its default is sent, or
            // ContentType.Any when that default is null.
            val contentType = paramsWithContainerId.contentType
            val headersMap = KtorNetworkingUtils.getDefaultHeadersMap(token)
            return executeRequest<MarkupShapesWrapperRepr>(
                httpClient = client,
                urlString = getMarkupShapesApiPath,
                httpMethod = method,
                contentType = contentType ?: ContentType.Any,
                data = serializedBody,
                requestHeaders = headersMap,
                onError = onError,
                onSuccess = onSuccess
            )
        } catch (e: Exception) {
            e.printStackTrace()
            // getResponseError turns the exception into the same response type, so a failure to
            // build the URL or serialize the body is reported like a failed request.
            return getResponseError(e)
        }
    }
}
