package com.branedex.kmm.network.service.api.equipment

import com.branedex.kmm.common.TokenManager
import com.branedex.kmm.common.params.EquipmentParams
import com.branedex.kmm.core.global.APIVersion
import com.branedex.kmm.core.interfaces.data.Equipment
import com.branedex.kmm.network.global.apipaths.APIPaths
import com.branedex.kmm.network.global.apipaths.EquipmentAPIPaths
import com.branedex.kmm.network.representation.EquipmentRepr
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.network.service.PagedResponse
import com.branedex.kmm.network.service.api.BaseRestApi
import com.branedex.kmm.network.service.api.queryparams.QueryParamsApi
import com.branedex.kmm.network.utils.KtorNetworkingUtils
import com.branedex.kmm.network.utils.executeRequest
import io.ktor.client.HttpClient
import io.ktor.http.HttpMethod
import o.NativeStringIterator
import o.getPinLocations

/*
 * Fetches a page of equipment items, using the v2 path when the params ask for API version two.
 */
class EquipmentRestApiImpl(
    private val queryParamsApi: QueryParamsApi,
    httpClient: HttpClient,
    tokenManager: TokenManager,
    dispatcher: NativeStringIterator,
    logger: getPinLocations
) : BaseRestApi<Equipment, EquipmentParams>(
    httpClient, tokenManager, dispatcher, logger
), EquipmentRestApi {
    override suspend fun getItemsCore(
        params: EquipmentParams
    ): KmmDataResponse<PagedResponse<Equipment>> {
        // Path building and query resolution also sit inside the try, so any exception they throw
        // becomes an error response instead of escaping this suspend call.
        return try {
            val allEquipmentsPath = when (params.apiVersion) {
                // Only API_VERSION_TWO selects the v2 path. Every other version value falls
                // through to the default path.
                APIVersion.API_VERSION_TWO -> EquipmentAPIPaths.getAllEquipmentsV2Path(params)
                else -> EquipmentAPIPaths.getAllEquipmentsPath(params)
            }
            val finalApiPath = APIPaths.getFinalApiPath(apiUrl, allEquipmentsPath)

            // Resolves the general query params into the request url, or an error to return as is
            val (url, error) = queryParamsApi.handleByGeneralQueryParams(finalApiPath)
            // Returning here skips the request entirely, and the caller gets the query-param error
            // unchanged.
            if (error != null) {
                return error
            }

            executeRequest<PagedResponse<EquipmentRepr>>(
                httpClient,
                url,
                HttpMethod.Get,
                KtorNetworkingUtils.getDefaultHeadersMap(token)
            )
        } catch (exception: Exception) {
            // Exceptions are printed and turned into an error response, never rethrown.
            exception.printStackTrace()
            getResponseError(exception)
        }
    }
}
