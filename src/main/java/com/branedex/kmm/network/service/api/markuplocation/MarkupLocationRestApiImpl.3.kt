package com.branedex.kmm.network.service.api.markuplocation

import com.branedex.kmm.common.params.MarkupLocationParams
import com.branedex.kmm.core.interfaces.data.MarkupLocation
import com.branedex.kmm.core.interfaces.data.MarkupShapesWrapper
import com.branedex.kmm.network.global.apipaths.APIPaths
import com.branedex.kmm.network.model.MarkupShapesRequest
import com.branedex.kmm.network.representation.MarkupShapesWrapperRepr
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.network.service.api.BaseRestApi
import com.branedex.kmm.network.utils.KtorNetworkingUtils
import com.branedex.kmm.network.utils.executeRequest
import com.branedex.kmm.utils.SerializeUtils
import io.ktor.http.HttpMethod

class MarkupLocationRestApiImpl() : BaseRestApi<MarkupLocation, MarkupLocationParams>(),
    MarkupLocationRestApi {


    // Posts a markup shapes request for the container and maps the reply, or any error, to a KmmDataResponse.
    override suspend fun getMarkupShapes(containerId: String): KmmDataResponse<MarkupShapesWrapper> {
        // The container id goes into a params object because the path builder reads it from there,
        // and the content type used below comes from the same object.
        val paramsWithContainerId = MarkupLocationParams().apply {
            this.containerId = containerId
        }
        try {
            val getMarkupShapesApiPath = APIPaths.getFinalApiPath(getApiUrl(), APIPaths.getMarkupShapesPath(paramsWithContainerId))
            // The body is a default MarkupShapesRequest with nothing set, so the container id
            // reaches the server only through the URL path.
            val markupShapesRequest = MarkupShapesRequest()
            getLogger().withTag("getMarkupShapes").d("markupShapesRequest=$markupShapesRequest")
            val serializedBody = SerializeUtils.serializeMarkupShapes(markupShapesRequest)
            val method = HttpMethod.Post
            getLogger().withTag("getMarkupShapes").d("markupShapesRequest_serializedBody=$serializedBody")
            // These callbacks only log; callers get the result from the returned value.
            val onError: (Throwable) -> Unit = { e ->
                getLogger().withTag("getMarkupShapes").d("onError=$e")
            }
            val onSuccess: (KmmDataResponse<MarkupShapesWrapper>) -> Unit = { response ->
                getLogger().withTag("getMarkupShapes").d("onSuccess=$response")
            }
            val client = getHttpClient()
            val contentType = paramsWithContainerId.contentType
            val headersMap = KtorNetworkingUtils.getDefaultHeadersMap(getToken())
            return executeRequest<MarkupShapesWrapperRepr, MarkupShapesWrapper>(
                httpClient = client,
                url = getMarkupShapesApiPath,
                method = method,
                contentType = contentType,
                body = serializedBody,
                headers = headersMap,
                onError = onError,
                onSuccess = onSuccess,
            )
        } catch (e: Exception) {
            e.printStackTrace()
            // Anything thrown while building the path, serializing or sending is returned as an
            // error response rather than thrown to the caller.
            return getResponseError(e)
        }
    }
}
