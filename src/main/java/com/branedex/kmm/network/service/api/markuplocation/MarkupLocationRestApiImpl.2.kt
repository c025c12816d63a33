package com.branedex.kmm.network.service.api.markuplocation

import com.branedex.kmm.common.params.MarkupLocationParams
import com.branedex.kmm.core.interfaces.data.MarkupLocation
import com.branedex.kmm.network.global.apipaths.APIPaths
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.network.service.api.BaseRestApi
import com.branedex.kmm.network.utils.KtorNetworkingUtils
import com.branedex.kmm.network.utils.executeRequest
import o.clearMemory
import o.getExact

class MarkupLocationRestApiImpl : BaseRestApi<MarkupLocation, MarkupLocationParams>(), MarkupLocationRestApi {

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
            // This writes the content type onto the caller's params object, so the caller sees the
            // change after the call, and the same value is then passed to the request.
            resourceParams.contentType = clearMemory.read.INSTANCE.RemoteActionCompatParcelizer()
            // The generic type is erased at runtime, so this cast checks only that the result is a
            // KmmDataResponse.
            executeRequest<Any>(
                httpClient = httpClient,
                httpMethod = getExact.read.IconCompatParcelizer(),
                contentType = resourceParams.contentType,
                headers = KtorNetworkingUtils.getDefaultHeadersMap(token = token),
                apiPath = path,
                onError = onError,
                onResponse = onResponse
            ) as KmmDataResponse<Unit>
        } catch (e: Exception) {
            e.printStackTrace()
            // Exceptions thrown here are returned as an error response instead of being rethrown,
            // and onError is not called on this path.
            getResponseError(e)
        }
    }

}
