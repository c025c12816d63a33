package com.branedex.kmm.network.service.api.equipment

import com.branedex.kmm.common.params.EquipmentParams
import com.branedex.kmm.core.interfaces.data.Equipment
import com.branedex.kmm.network.global.ServerResponse
import com.branedex.kmm.network.global.apipaths.APIPaths
import com.branedex.kmm.network.global.apipaths.EquipmentAPIPaths
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.network.service.api.BaseRestApi
import com.branedex.kmm.network.utils.KtorNetworkingUtils
import com.branedex.kmm.network.utils.executeRequest
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpMethod

class EquipmentRestApiImpl(
) : BaseRestApi<Equipment, EquipmentParams>(), EquipmentRestApi {

    override suspend fun deleteBarcode(
        params: EquipmentParams, displayError: ((t: Throwable) -> Unit)?
    ): KmmDataResponse<ServerResponse> {
        val finalApiPath = APIPaths.getFinalApiPath(apiUrl, EquipmentAPIPaths.getBarcodePath(params))
        val httpClient = httpClient
        val headers = KtorNetworkingUtils.getDefaultHeadersMap(token)
        // displayError may be null and is passed unchanged to executeRequest.
        val response = executeRequest<HttpResponse>(
            httpClient,
            finalApiPath,
            HttpMethod.Delete,
            headers,
            displayError = displayError
        )

        // On success the server reply is reduced to its HTTP status code
        return when (response) {
            is KmmDataResponse.Success -> {
                // The body is never read; only the status is kept, so a 204 reply becomes
                // ServerResponse(httpStatusCode = 204).
                KmmDataResponse.Success<ServerResponse>(
                    ServerResponse(httpStatusCode = response.data.status.value),
                    httpStatusCode = response.httpStatusCode
                )
            }

            is KmmDataResponse.ErrorWithMessage -> {
                // Errors are rebuilt rather than returned as they are because their type parameter
                // is HttpResponse while this method returns ServerResponse; message and status
                // carry over unchanged.
                KmmDataResponse.ErrorWithMessage(
                    message = response.message,
                    httpStatusCode = response.httpStatusCode
                )
            }

            is KmmDataResponse.Error -> {
                // The exception is kept so callers still see the original failure.
                KmmDataResponse.Error(
                    exception = response.exception,
                    httpStatusCode = response.httpStatusCode
                )
            }
        }
    }
}
