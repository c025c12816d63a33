package com.branedex.kmm.core.di

import com.branedex.kmm.common.TokenManager
import com.branedex.kmm.network.service.api.building.BuildingRestApiImpl
import lib.ApiClient
import lib.Json
import org.koin.core.parameter.ParametersHolder
import lib.RequestOptions
import org.koin.core.scope.Scope

/**
 * Builds BuildingRestApiImpl only from scope lookups. params is never read.
 */
object BuildingRestApiFactory : (Scope, ParametersHolder) -> BuildingRestApiImpl {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): BuildingRestApiImpl {
        // Lookups run in this order; the first one to fail stops the rest, and nothing is
        // constructed.
        val requestOptions: RequestOptions = scope.get(RequestOptions::class, null, null)
        val tokenManager: TokenManager = scope.get(TokenManager::class, null, null)
        val json: Json = scope.get(Json::class, null, null)
        val apiClient: ApiClient = scope.get(ApiClient::class, null, null)

        return BuildingRestApiImpl(
            requestOptions,
            tokenManager,
            json,
            apiClient,
        )
    }
}
