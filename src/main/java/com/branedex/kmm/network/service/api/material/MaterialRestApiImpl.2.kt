package com.branedex.kmm.network.service.api.material

import com.branedex.kmm.common.params.MaterialParams
import com.branedex.kmm.core.interfaces.data.Material
import com.branedex.kmm.network.global.apipaths.APIPaths
import com.branedex.kmm.network.representation.MaterialRepr
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.network.service.api.BaseRestApi
import com.branedex.kmm.network.utils.KtorNetworkingUtils
import com.branedex.kmm.network.utils.executeRequest
import com.branedex.kmm.utils.SerializeUtils
import io.ktor.http.HttpMethod

class MaterialRestApiImpl : BaseRestApi<Material, MaterialParams>(), MaterialRestApi {

    override suspend fun upsertItem(
        params: MaterialParams,
        onError: ((Throwable) -> Unit)?,
        onSuccess: ((KmmDataResponse<out Material>) -> Unit)?,
    ): KmmDataResponse<out Material>? {
        return try {
            // Only an exact, case-sensitive "CHANGE" counts as an edit and selects the update path
            // with PUT; any other value creates through the material path with POST.
            val isEdit = params.changeType.equals("CHANGE")
            val apiPost =
                if (isEdit) APIPaths.getFinalApiPath(
                    apiUrl,
                    APIPaths.getUpdateMaterialPath(params)
                ) else APIPaths.getFinalApiPath(apiUrl, APIPaths.getMaterialPath(params))
            // Status checks, body parsing and the callbacks are done by executeRequest
            executeRequest<MaterialRepr>(
                httpClient,
                apiPost,
                if (isEdit) HttpMethod.Put else HttpMethod.Post,
                if (isEdit) SerializeUtils.serializeMaterial(
                    params.item,
                    true
                ) else SerializeUtils.serializeMaterial(params.item),
                params.contentType,
                KtorNetworkingUtils.getDefaultHeadersMap(token),
                onError,
                onSuccess,
            )
        } catch (e: Exception) {
            // Any exception is turned into an error response and returned instead of rethrown;
            // onError is not called from this catch, so callers must check the returned value.
            e.printStackTrace()
            getResponseError(e)
        }
    }
}
