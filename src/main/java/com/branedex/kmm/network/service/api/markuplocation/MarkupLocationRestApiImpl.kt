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
import com.branedex.kmm.utils.SerializeUtils
import o.NativeStringIterator
import o.clearMemory
import o.getExact
import o.getPinLocations
import o.setRequestOptions

class MarkupLocationRestApiImpl(
    httpClient: setRequestOptions,
    tokenManager: TokenManager,
    dispatcher: NativeStringIterator,
    logger: getPinLocations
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
        // Exceptions from path building, casting, serialization or the request all return
        // getResponseError's result; this catch does not call onError itself.
        return try {
            val encodedUrl = APIPaths.getFinalApiPath(apiUrl, APIPaths.getMarkupShapesPath(params))
            val requestBody = MarkupShapesRequest()
            val data = arrayListOf<MarkupLocationRepr>()
            // params.item must be a MarkupLocationRepr; any other type throws ClassCastException,
            // which the catch below turns into an error response.
            data.add(params.item as MarkupLocationRepr)
            // Exact, case-sensitive match: "change" or a null changeType falls through to
            // additions, and only one of the two lists is ever set.
            if (params.changeType == "CHANGE") {
                requestBody.updates = data
            } else {
                requestBody.additions = data
            }
            logger.MediaBrowserCompatCustomActionResultReceiver("MarkupLocationRestApi_upsertItem")
                .write("MarkupShapesRequest Body: $requestBody")
            // Runs after the list is attached, since this string, not requestBody, is what gets
            // sent.
            val requestBodyString = SerializeUtils.serializeMarkupShapes(requestBody)
            val httpMethod = getExact.read.RemoteActionCompatParcelizer()
            logger.MediaBrowserCompatCustomActionResultReceiver("MarkupLocationRestApi_upsertItem")
                .write("MarkupShapesRequest serializedBody: $requestBodyString")
            // Overwrites whatever content type the caller put on params.
            params.contentType = clearMemory.read.RemoteActionCompatParcelizer()
            executeRequest<MarkupLocationRepr>(
                httpClient,
                encodedUrl,
                httpMethod,
                params.contentType,
                requestBodyString,
                KtorNetworkingUtils.getDefaultHeadersMap(this.getToken()),
                onError,
                callback
            )
        } catch (e: Exception) {
            e.printStackTrace()
            this.getResponseError(e)
        }
    }
}
