package com.branedex.kmm.core.di

import com.branedex.kmm.common.TokenManager
import com.branedex.kmm.network.service.api.orgtenant.OrgTenantRestApiImpl
import lib.ApiClient
import lib.Json
import org.koin.core.parameter.ParametersHolder
import lib.RequestOptions
import org.koin.core.scope.Scope

/**
 * Builds OrgTenantRestApiImpl only from scope lookups. params is never read.
 */
object OrgTenantRestApiFactory : (Scope, ParametersHolder) -> OrgTenantRestApiImpl {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): OrgTenantRestApiImpl {
        // Lookups run in this order; the first one to fail stops the rest, and nothing is
        // constructed.
        val requestOptions: RequestOptions = scope.get(RequestOptions::class, null, null)
        val tokenManager: TokenManager = scope.get(TokenManager::class, null, null)
        val json: Json = scope.get(Json::class, null, null)
        val apiClient: ApiClient = scope.get(ApiClient::class, null, null)

        return OrgTenantRestApiImpl(
            requestOptions,
            tokenManager,
            json,
            apiClient,
        )
    }
}
