/*
 * Fetches one page of mobile assignees with a GET whose url first passes through queryParamsApi.
 * getItemsCore builds the full url from apiUrl and the params. handleByGeneralQueryParams then
 * returns either a url to use or an error, and only in the first case is executeRequest called,
 * with the default headers built from the inherited token.
 */
package com.branedex.kmm.network.service.api.mobileAssignees

import co.touchlab.kermit.Logger
import com.branedex.kmm.common.TokenManager
import com.branedex.kmm.common.params.MobileAssigneesParams
import com.branedex.kmm.core.interfaces.data.MobileAssignees
import com.branedex.kmm.network.global.apipaths.APIPaths
import com.branedex.kmm.network.representation.MobileAssigneesRepr
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.network.service.PagedResponse
import com.branedex.kmm.network.service.api.BaseRestApi
import com.branedex.kmm.network.service.api.queryparams.QueryParamsApi
import com.branedex.kmm.network.utils.KtorNetworkingUtils
import com.branedex.kmm.network.utils.executeRequest
import io.ktor.client.HttpClient
import io.ktor.http.HttpMethod
import kotlinx.coroutines.CoroutineDispatcher

/**
 * REST implementation of the mobile assignees API.
 */
class MobileAssigneesRestApiImpl(
    private val queryParamsApi: QueryParamsApi,
    httpClient: HttpClient,
    tokenManager: TokenManager,
    dispatcher: CoroutineDispatcher,
    logger: Logger
) : MobileAssigneesRestApi, BaseRestApi<MobileAssignees, MobileAssigneesParams>(httpClient, tokenManager, dispatcher, logger) {

    /**
     * One page of the list; a query string too long for the server goes through queryParamsApi.
     * Failures come back as an error response, not an exception.
     */
    override suspend fun getItemsCore(params: MobileAssigneesParams): KmmDataResponse<PagedResponse<MobileAssignees>> =
        try {
            // The returned pair is destructured. finalUrl is what gets requested, and it may
            // differ from the url built here.
            val (finalUrl, error) = queryParamsApi.handleByGeneralQueryParams(
                APIPaths.getFinalApiPath(apiUrl, APIPaths.getMobileAssigneesPath(params))
            )
            // A non-null error is returned as it is and no request is made; finalUrl then goes
            // unused.
            error ?: executeRequest<PagedResponse<MobileAssigneesRepr>>(
                httpClient = httpClient,
                urlString = finalUrl,
                httpMethod = HttpMethod.Get,
                requestHeaders = KtorNetworkingUtils.getDefaultHeadersMap(token)
            )
        } catch (e: Exception) {
            // Also catches a throw from handleByGeneralQueryParams itself.
            e.printStackTrace()
            getResponseError(e)
        }
}
