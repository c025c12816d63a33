/*
 * Fetches a page of readings over HTTP: builds the URL from the request params, sends a GET with
 * token headers, and parses the body as a paged list of ReadingRepr, while any exception becomes
 * an error response instead of propagating.
 */
package com.branedex.kmm.network.service.api.readings

import io.ktor.http.HttpMethod
import com.branedex.kmm.common.TokenManager
import com.branedex.kmm.common.params.ReadingParams
import com.branedex.kmm.core.interfaces.data.Reading
import com.branedex.kmm.network.global.apipaths.APIPaths
import com.branedex.kmm.network.representation.ReadingRepr
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.network.service.PagedResponse
import com.branedex.kmm.network.service.api.BaseRestApi
import com.branedex.kmm.network.utils.KtorNetworkingUtils
import com.branedex.kmm.network.utils.executeRequest
import io.ktor.client.HttpClient
import kotlinx.coroutines.CoroutineDispatcher
import co.touchlab.kermit.Logger

/**
 * Only forwards its dependencies to BaseRestApi, which supplies apiUrl, token and getResponseError
 * used below.
 */
class ReadingRestApiImpl(
    httpClient: HttpClient,
    tokenManager: TokenManager,
    dispatcher: CoroutineDispatcher,
    logger: Logger
) : BaseRestApi<Reading, ReadingParams>(
    httpClient = httpClient,
    tokenManager = tokenManager,
    dispatcher = dispatcher,
    logger = logger
), ReadingRestApi {

    override suspend fun getItemsCore(params: ReadingParams): KmmDataResponse<PagedResponse<Reading>> {
        return try {
            // The reading path built from params is joined to the base apiUrl to form the full
            // URL.
            val url = APIPaths.getFinalApiPath(
                apiUrl,
                APIPaths.getReadingValuesPath(params)
            )
            // The parsed result is returned as is, so the caller gets it unchanged.
            executeRequest<PagedResponse<ReadingRepr>>(
                httpClient = httpClient,
                urlString = url,
                httpMethod = HttpMethod.Get,
                requestHeaders = KtorNetworkingUtils.getDefaultHeadersMap(token)
            )
        } catch (e: Exception) {
            e.printStackTrace()
            // Catching Exception here means network or parsing failures reach the caller only as
            // this error response.
            getResponseError(e)
        }
    }
}
