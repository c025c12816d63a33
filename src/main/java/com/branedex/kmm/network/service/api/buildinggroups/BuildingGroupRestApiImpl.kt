/*
 * Fetches one page of building tags over HTTP and returns it, or an error response, without
 * throwing. The request URL is built from the base API URL and the given params. The request is a
 * GET carrying the default headers with the current token. Any exception is turned into an error
 * value by getResponseError.
 */
package com.branedex.kmm.network.service.api.buildinggroups

import com.branedex.kmm.common.TokenManager
import com.branedex.kmm.common.params.BuildingGroupParams
import com.branedex.kmm.core.interfaces.data.BuildingTag
import com.branedex.kmm.network.global.apipaths.APIPaths
import com.branedex.kmm.network.representation.BuildingTagRepr
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.network.service.PagedResponse
import com.branedex.kmm.network.service.api.BaseRestApi
import com.branedex.kmm.network.utils.KtorNetworkingUtils
import com.branedex.kmm.network.utils.executeRequest
import io.ktor.client.HttpClient
import io.ktor.http.HttpMethod
import kotlinx.coroutines.CoroutineDispatcher
import co.touchlab.kermit.Logger

/**
 * Holds no state of its own: all four constructor arguments go to BaseRestApi, which supplies the
 * httpClient, apiUrl and token used below.
 */
class BuildingGroupRestApiImpl(
    httpClient: HttpClient, tokenManager: TokenManager,
    dispatcher: CoroutineDispatcher,
    logger: Logger,
) :
    BaseRestApi<BuildingTag, BuildingGroupParams>(httpClient, tokenManager, dispatcher, logger),
    BuildingGroupRestApi {
    /**
     * Headers are rebuilt per call, so each request carries the token token returns at that
     * moment.
     */
    override suspend fun getItemsCore(params: BuildingGroupParams): KmmDataResponse<PagedResponse<BuildingTag>> {
        return try {
            // Path building sits inside the try, so a failure while building the URL also becomes
            // an error response.
            val finalApiPath = APIPaths.getFinalApiPath(apiUrl, APIPaths.getBuildingTagsPath(params))
            // GET request; the response body is parsed as a page of building tags
            executeRequest<PagedResponse<BuildingTagRepr>>(
                httpClient = httpClient,
                urlString = finalApiPath,
                httpMethod = HttpMethod.Get,
                requestHeaders = KtorNetworkingUtils.getDefaultHeadersMap(token)
            )
        } catch (e: Exception) {
            e.printStackTrace()
            // Callers get an error value in place of the exception; getResponseError decides its
            // contents.
            getResponseError(e)
        }
    }

}
