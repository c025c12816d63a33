/*
 * Fetches building lists and single building details over HTTP for the building API. Each method
 * picks a path from the params (search flag and API version), joins it to the inherited apiUrl,
 * logs the URL, builds default headers from the inherited token and sends a GET through
 * executeRequest. Any exception is printed and passed to getResponseError, so callers get a
 * KmmDataResponse back rather than a thrown exception.
 */
package com.branedex.kmm.network.service.api.building

import io.ktor.http.ContentType
import com.branedex.kmm.common.TokenManager
import com.branedex.kmm.common.params.BuildingParams
import com.branedex.kmm.core.global.APIVersion
import com.branedex.kmm.core.interfaces.data.Building
import com.branedex.kmm.network.global.apipaths.APIPaths
import com.branedex.kmm.network.global.apipaths.BuildingAPIPaths
import com.branedex.kmm.network.representation.BuildingRepr
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.network.service.PagedResponse
import com.branedex.kmm.network.service.api.BaseRestApi
import com.branedex.kmm.network.utils.KtorNetworkingUtils
import com.branedex.kmm.network.utils.executeRequest

import co.touchlab.kermit.Logger
import io.ktor.client.HttpClient
import io.ktor.http.HttpMethod
import kotlinx.coroutines.CoroutineDispatcher

/**
 * REST implementation of the building API.
 */
class BuildingRestApiImpl(
    httpClient: HttpClient,
    tokenManager: TokenManager,
    dispatcher: CoroutineDispatcher,
    logger: Logger
) : BuildingRestApi, BaseRestApi<Building, BuildingParams>(httpClient, tokenManager, dispatcher, logger) {

    /**
     * Returns one page of buildings; the search flag is checked before the API version.
     */
    override suspend fun getItemsCore(params: BuildingParams): KmmDataResponse<PagedResponse<Building>> =
        try {
            // isSearch is nullable, so null is treated the same as false and leads to a plain
            // listing request.
            val apiPath = if (params.isSearch == true) {
                when (params.apiVersion) {
                    // Search requests use getSearchBuildingsPath for every API version; only the
                    // non-search branch varies by version.
                    APIVersion.API_VERSION_TWO -> BuildingAPIPaths.getSearchBuildingsPath(params)
                    else -> BuildingAPIPaths.getSearchBuildingsPath(params)
                }
            } else {
                when (params.apiVersion) {
                    APIVersion.API_VERSION_TWO -> BuildingAPIPaths.getAllBuildingsV2Path(params)
                    else -> BuildingAPIPaths.getAllBuildingsPath(params)
                }
            }
            // apiUrl is inherited from BaseRestApi, so the final URL is that shared base plus the
            // path chosen above.
            val finalUrl = APIPaths.getFinalApiPath(
                apiUrl = apiUrl,
                apiPath = apiPath
            )

            logger.d("building_getItemDetail_finalUrl=$finalUrl")

            // Headers are built on each call from the token property, not stored in this class.
            val headersMap = KtorNetworkingUtils.getDefaultHeadersMap(token = token)

            // When params.contentType is null, the request falls back to ContentType.Any.
            executeRequest<PagedResponse<BuildingRepr>>(
                requestHeaders = headersMap,
                httpClient = httpClient,
                urlString = finalUrl,
                httpMethod = HttpMethod.Get,
                contentType = params.contentType ?: ContentType.Any
            )
        } catch (e: Exception) {
            // The result comes from getResponseError instead of the exception propagating to the
            // caller.
            e.printStackTrace()
            getResponseError(e)
        }

    override suspend fun getItemDetail(
        params: BuildingParams,
        onError: (Throwable) -> Unit
    ): KmmDataResponse<Building> =
        try {
            // Only API_VERSION_TWO gets the V2 detail path; every other value uses the default
            // path.
            val apiPath = when (params.apiVersion) {
                APIVersion.API_VERSION_TWO -> BuildingAPIPaths.getBuildingDetailV2Path(params)
                else -> BuildingAPIPaths.getBuildingDetailPath(params)
            }

            val finalUrl = APIPaths.getFinalApiPath(
                apiUrl = apiUrl,
                apiPath = apiPath
            )

            logger.d("building_getItemDetail_finalUrl=$finalUrl")

            // The result is typed as a single BuildingRepr rather than a paged wrapper.
            executeRequest<BuildingRepr>(
                httpClient = httpClient,
                urlString = finalUrl,
                httpMethod = HttpMethod.Get,
                contentType = params.contentType ?: ContentType.Any,
                requestHeaders = KtorNetworkingUtils.getDefaultHeadersMap(token = token)
            )
        } catch (e: Exception) {
            // Failures are returned through getResponseError, as in getItemsCore.
            e.printStackTrace()
            getResponseError(e)
        }
}
