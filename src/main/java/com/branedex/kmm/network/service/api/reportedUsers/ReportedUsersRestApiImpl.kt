/*
 * Fetches one page of SimplePerson entries from the reported users path with an authenticated GET.
 * The url comes from that path, built from the params, joined to the inherited apiUrl.
 * executeRequest is asked for a PagedResponse of SimplePersonRepr, with the default headers from
 * the inherited token. Any thrown exception is printed and replaced by getResponseError's result.
 */
package com.branedex.kmm.network.service.api.reportedUsers

import co.touchlab.kermit.Logger
import com.branedex.kmm.common.TokenManager
import com.branedex.kmm.common.params.ReportedByUserParams
import com.branedex.kmm.core.interfaces.data.SimplePerson
import com.branedex.kmm.network.global.apipaths.APIPaths
import com.branedex.kmm.network.representation.SimplePersonRepr
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.network.service.PagedResponse
import com.branedex.kmm.network.service.api.BaseRestApi
import com.branedex.kmm.network.utils.KtorNetworkingUtils
import com.branedex.kmm.network.utils.executeRequest
import io.ktor.client.HttpClient
import io.ktor.http.HttpMethod
import kotlinx.coroutines.CoroutineDispatcher

/**
 * REST implementation of the reported-by users API.
 */
class ReportedUsersRestApiImpl(
    httpClient: HttpClient,
    tokenManager: TokenManager,
    dispatcher: CoroutineDispatcher,
    logger: Logger
) : ReportedUsersRestApi, BaseRestApi<SimplePerson, ReportedByUserParams>(httpClient, tokenManager, dispatcher, logger) {

    /** One page of the list. Failures come back as an error response, not an exception. */
    override suspend fun getItemsCore(params: ReportedByUserParams): KmmDataResponse<PagedResponse<SimplePerson>> =
        try {
            // No onError or onSuccess is passed, so callers read the outcome from the returned
            // response.
            executeRequest<PagedResponse<SimplePersonRepr>>(
                httpClient = httpClient,
                urlString = APIPaths.getFinalApiPath(apiUrl, APIPaths.getReportedUsersPath(params)),
                httpMethod = HttpMethod.Get,
                requestHeaders = KtorNetworkingUtils.getDefaultHeadersMap(token)
            )
        } catch (e: Exception) {
            // Covers a throw while building the path as well as a failed request.
            e.printStackTrace()
            getResponseError(e)
        }
}
