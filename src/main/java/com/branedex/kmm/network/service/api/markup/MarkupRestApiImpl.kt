/*
 * Fetches one page of markup icons with an authenticated GET. getItemsCore turns the params into
 * the markup icon path and joins it to the inherited apiUrl through getFinalApiPath. It then asks
 * executeRequest for a PagedResponse of MarkupRepr, sending the default headers made from the
 * inherited token and no body.
 */
package com.branedex.kmm.network.service.api.markup

import co.touchlab.kermit.Logger
import com.branedex.kmm.common.TokenManager
import com.branedex.kmm.common.params.MarkUpParams
import com.branedex.kmm.core.interfaces.data.Markup
import com.branedex.kmm.network.global.apipaths.APIPaths
import com.branedex.kmm.network.representation.MarkupRepr
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.network.service.PagedResponse
import com.branedex.kmm.network.service.api.BaseRestApi
import com.branedex.kmm.network.utils.KtorNetworkingUtils
import com.branedex.kmm.network.utils.executeRequest
import io.ktor.client.HttpClient
import io.ktor.http.HttpMethod
import kotlinx.coroutines.CoroutineDispatcher

/**
 * REST implementation of the markup icon API.
 */
class MarkupRestApiImpl(
    httpClient: HttpClient,
    tokenManager: TokenManager,
    dispatcher: CoroutineDispatcher,
    logger: Logger
) : MarkupRestApi, BaseRestApi<Markup, MarkUpParams>(httpClient, tokenManager, dispatcher, logger) {

    /** One page of the list. Failures come back as an error response, not an exception. */
    override suspend fun getItemsCore(params: MarkUpParams): KmmDataResponse<PagedResponse<Markup>> =
        try {
            // httpClient, apiUrl and token are supertype members here, because plain constructor
            // parameters are not visible inside member functions.
            executeRequest<PagedResponse<MarkupRepr>>(
                httpClient = httpClient,
                urlString = APIPaths.getFinalApiPath(apiUrl, APIPaths.getMarkupIconPath(params)),
                httpMethod = HttpMethod.Get,
                requestHeaders = KtorNetworkingUtils.getDefaultHeadersMap(token)
            )
        } catch (e: Exception) {
            // No callbacks were passed, so the printed trace and the value from getResponseError
            // are all a caller gets.
            e.printStackTrace()
            getResponseError(e)
        }
}
