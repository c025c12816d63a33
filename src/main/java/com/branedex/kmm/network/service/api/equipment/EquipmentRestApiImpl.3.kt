package com.branedex.kmm.network.service.api.equipment

import com.branedex.kmm.common.params.EquipmentParams
import com.branedex.kmm.core.global.APIVersion
import com.branedex.kmm.core.interfaces.data.Equipment
import com.branedex.kmm.network.global.apipaths.APIPaths
import com.branedex.kmm.network.global.apipaths.EquipmentAPIPaths
import com.branedex.kmm.network.representation.EquipmentRepr
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.network.service.api.BaseRestApi
import com.branedex.kmm.network.utils.KtorNetworkingUtils
import com.branedex.kmm.network.utils.executeRequest

class EquipmentRestApiImpl : EquipmentRestApi,
    BaseRestApi<Equipment, EquipmentParams>() {


    /**
     * Fetches one equipment record, with path and API version taken from params.
     */
    override suspend fun getItemDetail(
        params: EquipmentParams,
        onError: (Throwable) -> Unit,
    ): KmmDataResponse<Equipment> {
        // Only API_VERSION_TWO selects the V2 path; every other version, including any added
        // later, falls back to the default equipment path.
        val path = when (params.apiVersion) {
            APIVersion.API_VERSION_TWO -> EquipmentAPIPaths.getEquipmentV2Path(params)
            else -> EquipmentAPIPaths.getEquipmentPath(params)
        }
        // The version-specific relative path is joined to the base URL from getApiUrl().
        val apiPath = APIPaths.getFinalApiPath(getApiUrl(), path)
        // GET request with the default content type; the body is read as EquipmentRepr
        return executeRequest<EquipmentRepr>(
            httpClient = getHttpClient(),
            apiPath = apiPath,
            requestHeadersMap = KtorNetworkingUtils.getDefaultHeadersMap(token = getToken()),
        )
    }
}
