package com.branedex.kmm.network.service.api.equipment

import com.branedex.kmm.common.params.EquipmentParams
import com.branedex.kmm.core.interfaces.data.Barcode
import com.branedex.kmm.core.interfaces.data.Equipment
import com.branedex.kmm.network.global.apipaths.APIPaths
import com.branedex.kmm.network.global.apipaths.EquipmentAPIPaths
import com.branedex.kmm.network.representation.BarcodeRepr
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.network.service.api.BaseRestApi
import com.branedex.kmm.network.utils.KtorNetworkingUtils
import com.branedex.kmm.network.utils.executeRequest
import com.branedex.kmm.utils.SerializeUtils
import io.ktor.http.HttpMethod

class EquipmentRestApiImpl(apiUrl: String, apiToken: String?) :
    BaseRestApi<Equipment, EquipmentParams>(apiUrl, apiToken, EquipmentParams()),
    EquipmentRestApi {

    /**
     * POST add barcode for an equipment
     */
    override suspend fun addBarCode(
        equipmentParams: EquipmentParams,
        jsonClientException: ((Throwable) -> Unit)?
    ): KmmDataResponse<Barcode> {

        val finalApiPath = APIPaths.getFinalApiPath(
            apiUrl,
            EquipmentAPIPaths.getAddEquipmentBarcodePath(equipmentParams)
        )

        // Empty body unless a barcode is given
        var body = ""
        // The barcode is serialized only when present, so a call without one posts an empty body.
        equipmentParams.barcode?.let {
            body = SerializeUtils.serializeBarcode(it)
        }

        val client = httpClient
        val contentType = equipmentParams.contentType
        val headers = KtorNetworkingUtils.getDefaultHeadersMap(token)

        val response = executeRequest<BarcodeRepr>(
            client,
            finalApiPath,
            HttpMethod.Post,
            contentType,
            body,
            headers,
            jsonClientException
        )

        // The error branches are rebuilt with the same message, exception and status so that the
        // result is typed as a Barcode response.
        return when (response) {
            is KmmDataResponse.Success -> {
                val status = response.httpStatusCode
                // A success without an HTTP status is still reported as an error, using the
                // generic message.
                if (status != null) {
                    // Only 200..300 counts as a successful add
                    if (status.value in 200..300) {
                        KmmDataResponse.Success(response.data, response.httpStatusCode)
                    } else {
                        // The callback runs before the error is returned, and its message is the
                        // returned id, which may be null.
                        jsonClientException?.invoke(Throwable((response.data as BarcodeRepr).id))
                        val value = (response.data as BarcodeRepr).id
                        // The response id becomes the error text. If the id is null, the fixed
                        // message is used instead.
                        KmmDataResponse.ErrorWithMessage(
                            value ?: "Error found during add barcode",
                            response.httpStatusCode
                        )
                    }
                } else {
                    KmmDataResponse.ErrorWithMessage(
                        "Error found during add barcode",
                        response.httpStatusCode
                    )
                }

            }
            is KmmDataResponse.ErrorWithMessage -> KmmDataResponse.ErrorWithMessage(
                response.message,
                response.httpStatusCode
            )
            is KmmDataResponse.Error -> KmmDataResponse.Error(
                response.exception,
                response.httpStatusCode
            )
        }

    }

}
