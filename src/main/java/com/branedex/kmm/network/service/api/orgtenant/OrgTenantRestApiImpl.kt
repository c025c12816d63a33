/*
 * Fetches one page of org tenants over HTTP for the shared REST base. getItemsCore joins the base
 * API URL with a tenant path built from the params. It then sends a GET whose headers come from
 * the current token. Any thrown exception is turned into an error response, so nothing propagates
 * to callers.
 */
package com.branedex.kmm.network.service.api.orgtenant

import io.ktor.http.HttpMethod
import com.branedex.kmm.common.TokenManager
import com.branedex.kmm.common.params.OrgTenantParams
import com.branedex.kmm.core.interfaces.data.OrgTenant
import com.branedex.kmm.network.global.apipaths.APIPaths
import com.branedex.kmm.network.representation.OrgTenantRepr
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.network.service.PagedResponse
import com.branedex.kmm.network.service.api.BaseRestApi
import com.branedex.kmm.network.utils.KtorNetworkingUtils
import com.branedex.kmm.network.utils.executeRequest
import io.ktor.client.HttpClient
import kotlinx.coroutines.CoroutineDispatcher
import co.touchlab.kermit.Logger

/**
 * Constructor arguments pass straight to BaseRestApi; members used below but not declared here,
 * such as apiUrl, token and getResponseError, are inherited.
 */
class OrgTenantRestApiImpl(
    httpClient: HttpClient,
    tokenManager: TokenManager,
    dispatcher: CoroutineDispatcher,
    logger: Logger,
) : OrgTenantRestApi, BaseRestApi<OrgTenant, OrgTenantParams>(
    httpClient,
    tokenManager,
    dispatcher,
    logger
) {
    override suspend fun getItemsCore(params: OrgTenantParams): KmmDataResponse<PagedResponse<OrgTenant>> {
        return try {
            val finalApiPath =
                APIPaths.getFinalApiPath(apiUrl, APIPaths.getOrgTenantPath(params))
            // The body is decoded as a page of OrgTenantRepr and returned as the page result.
            executeRequest<PagedResponse<OrgTenantRepr>>(
                httpClient = httpClient,
                urlString = finalApiPath,
                httpMethod = HttpMethod.Get,
                requestHeaders = KtorNetworkingUtils.getDefaultHeadersMap(token)
            )
        } catch (e: Exception) {
            e.printStackTrace()
            // The caught exception is converted into an error KmmDataResponse of the same return
            // type.
            getResponseError(e)
        }
    }
}
