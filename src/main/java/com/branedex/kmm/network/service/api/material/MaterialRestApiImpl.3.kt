package com.branedex.kmm.network.service.api.material

import com.branedex.kmm.common.params.MaterialParams
import com.branedex.kmm.core.interfaces.data.Material
import com.branedex.kmm.network.global.apipaths.APIPaths
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.network.service.api.BaseRestApi
import com.branedex.kmm.network.utils.KtorNetworkingUtils
import com.branedex.kmm.network.utils.executeRequest
import o.getExact

class MaterialRestApiImpl: BaseRestApi<Material, MaterialParams>(), MaterialRestApi {
    // Sends the delete request for the material; the request helper reports the outcome to the callbacks.
    override suspend fun deleteItem(
        params: MaterialParams,
        onError: ((Throwable) -> Unit)?,
        onResult: ((KmmDataResponse<Boolean>) -> Unit)?
    ): KmmDataResponse<Unit> {
        // Any exception from building the URL or running the request is returned as an error
        // response rather than thrown; the onError callback is not called for failures caught
        // here.
        return try {
            // The request path comes from the material params, joined onto the base apiUrl.
            val url: String = APIPaths.getFinalApiPath(apiUrl, APIPaths.getUpdateMaterialPath(params))
            val response = httpClient.executeRequest(
                url,
                getExact.read.IconCompatParcelizer(),
                params.contentType,
                KtorNetworkingUtils.getDefaultHeadersMap(token),
                onError,
                onResult
            )
            response
        } catch (e: Exception) {
            e.printStackTrace()
            // Callers get a KmmDataResponse on both the success and failure paths.
            getResponseError(e)
        }
    }

}
