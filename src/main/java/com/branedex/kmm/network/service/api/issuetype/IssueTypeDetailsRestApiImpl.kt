/*
 * Fetches the details of one issue type with an HTTP GET. The URL joins the inherited apiUrl with
 * a path derived from the params, and the headers are built from the inherited token.
 */
package com.branedex.kmm.network.service.api.issuetype

import io.ktor.http.HttpMethod
import com.branedex.kmm.common.TokenManager
import com.branedex.kmm.common.params.IssueTypeParams
import com.branedex.kmm.core.interfaces.data.IssueType
import com.branedex.kmm.network.global.apipaths.APIPaths
import com.branedex.kmm.network.representation.IssueTypeRepr
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.network.service.api.BaseRestApi
import com.branedex.kmm.network.utils.KtorNetworkingUtils
import com.branedex.kmm.network.utils.executeRequest
import io.ktor.client.HttpClient
import kotlinx.coroutines.CoroutineDispatcher
import co.touchlab.kermit.Logger

/**
 * Every constructor argument goes straight to BaseRestApi, which supplies the httpClient, apiUrl
 * and token members used below.
 */
internal class IssueTypeDetailsRestApiImpl(
    httpClient: HttpClient,
    tokenManager: TokenManager,
    dispatcher: CoroutineDispatcher,
    logger: Logger
) : BaseRestApi<IssueType, IssueTypeParams>(httpClient, tokenManager, dispatcher, logger),
    IssueTypeDetailsRestApi {
    /**
     * The return type is inferred from executeRequest, with IssueTypeRepr as the type parameter,
     * and onError is forwarded to it unchanged.
     */
    override suspend fun getItemDetail(params: IssueTypeParams, onError: (Throwable) -> Unit) =
        executeRequest<IssueTypeRepr>(
            httpClient = httpClient,
            urlString = APIPaths.getFinalApiPath(apiUrl, APIPaths.getIssueTypeDetailPath(params)),
            httpMethod = HttpMethod.Get,
            requestHeaders = KtorNetworkingUtils.getDefaultHeadersMap(token),
            onError = onError
        )
}
