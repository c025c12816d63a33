package com.branedex.kmm.network.service.api.equipment

import com.branedex.kmm.common.params.EquipmentParams
import com.branedex.kmm.core.global.APIVersion
import com.branedex.kmm.core.interfaces.data.Equipment
import com.branedex.kmm.network.global.apipaths.APIPaths
import com.branedex.kmm.network.global.apipaths.EquipmentAPIPaths
import com.branedex.kmm.network.representation.EquipmentRepr
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.network.service.PagedResponse
import com.branedex.kmm.network.service.api.BaseRestApi
import com.branedex.kmm.network.utils.executeRequest

class EquipmentRestApiImpl(
) : EquipmentRestApi, BaseRestApi<Equipment, EquipmentParams>() {

    override suspend fun getItemsCount(
        params: EquipmentParams,
        onError: (Throwable) -> Unit
    ): KmmDataResponse<Int> {

        // Only API_VERSION_TWO selects the v2 path; any other version falls back to the v1 path.
        val equipmentsPath = when (params.apiVersion) {
            APIVersion.API_VERSION_TWO  -> EquipmentAPIPaths.getAllEquipmentsV2Path(params)
            else -> EquipmentAPIPaths.getAllEquipmentsPath(params)
        }
        val equipmentUrl = APIPaths.getFinalApiPath(apiUrl, equipmentsPath)

        // Request exceptions become an Error result instead of propagating to the caller.
        val internalResponse = try {
            httpClient.executeRequest<PagedResponse<EquipmentRepr>>(
                requestedApiPath = equipmentUrl,
                authorizationHeaderValue = token
            )
        } catch (e: Exception) {
            e.printStackTrace()
            KmmDataResponse.Error(e)
        }

        // Each variant is rebuilt because the payload changes from the paged list to Int, and only
        // count and status code are kept. There is no else branch, so a new KmmDataResponse
        // variant must be handled here.
        return when (internalResponse) {
            is KmmDataResponse.Success -> KmmDataResponse.Success(internalResponse.data.count, internalResponse.httpStatusCode)
            is KmmDataResponse.ErrorWithMessage -> KmmDataResponse.ErrorWithMessage(internalResponse.message, internalResponse.httpStatusCode)
            is KmmDataResponse.Error -> KmmDataResponse.Error(internalResponse.exception, internalResponse.httpStatusCode)
        }
    }
}
