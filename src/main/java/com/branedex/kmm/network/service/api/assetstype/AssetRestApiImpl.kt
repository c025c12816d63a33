/*
 * Fetches one page of asset types over HTTP. getItemsCore builds the URL from the API root and a
 * params-derived path, sends an authorised GET, and rebuilds a successful page so its results are
 * typed as AssetType. Error responses pass through unchanged, and thrown exceptions become error
 * responses through the base-class helper.
 */
package com.branedex.kmm.network.service.api.assetstype

import com.branedex.kmm.common.TokenManager
import com.branedex.kmm.common.params.AssetTypeParams
import com.branedex.kmm.core.interfaces.data.AssetType
import com.branedex.kmm.network.global.apipaths.APIPaths
import com.branedex.kmm.network.representation.AssetTypeRepr
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.network.service.PagedResponse
import com.branedex.kmm.network.service.api.BaseRestApi
import com.branedex.kmm.network.utils.KtorNetworkingUtils
import com.branedex.kmm.network.utils.executeRequest
import kotlinx.coroutines.CoroutineDispatcher
import io.ktor.http.HttpMethod
import co.touchlab.kermit.Logger
import io.ktor.client.HttpClient

class AssetRestApiImpl(
    httpClient: HttpClient,
    tokenManager: TokenManager,
    dispatcher: CoroutineDispatcher,
    logger: Logger
) : BaseRestApi<AssetType, AssetTypeParams>(httpClient, tokenManager, dispatcher, logger),
    AssetRestApi {

    companion object {
        const val INACTIVE = "inactive"
    }

    override suspend fun getItemsCore(params: AssetTypeParams): KmmDataResponse<PagedResponse<AssetType>> {
        return try {
            // The body is parsed as a page of AssetTypeRepr before any conversion, and the token
            // reaches the request only through the default header map.
            val response = executeRequest<PagedResponse<AssetTypeRepr>>(
                urlString = APIPaths.getFinalApiPath(apiUrl, APIPaths.getAssetTypePath(params)),
                httpClient = httpClient,
                httpMethod = HttpMethod.Get,
                requestHeaders = KtorNetworkingUtils.getDefaultHeadersMap(token)
            )
            when (response) {
                // Re-wrap the page so that its results are exposed as AssetType
                is KmmDataResponse.Success -> {
                    // Only count and results are carried over; the two middle page fields become
                    // null, and the original HTTP status code is kept.
                    KmmDataResponse.Success(
                        PagedResponse(
                            response.data.count,
                            null,
                            null,
                            response.data.results
                        ),
                        response.httpStatusCode
                    )
                }
                is KmmDataResponse.Error -> response
                else -> KmmDataResponse.Error(Exception("Error getting asset"))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Any exception from building the URL, sending or parsing ends here and is returned as
            // an error response instead of propagating.
            getResponseError(e)
        }
    }
}
