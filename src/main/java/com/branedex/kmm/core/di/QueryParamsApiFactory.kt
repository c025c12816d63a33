package com.branedex.kmm.core.di

import com.branedex.kmm.common.TokenManager
import com.branedex.kmm.network.service.api.queryparams.QueryParamsApiImpl
import org.koin.core.parameter.ParametersHolder
import io.ktor.client.HttpClient
import org.koin.core.scope.Scope

/**
 * Needs only HttpClient and TokenManager. CoroutineDispatcher and Logger are never looked up
 * here, so they need not be registered for this API.
 */
internal object QueryParamsApiFactory: (Scope, ParametersHolder) -> QueryParamsApiImpl {
    override fun invoke(scope: Scope, params: ParametersHolder): QueryParamsApiImpl {
        val httpClient: HttpClient = scope.get(HttpClient::class, null, null)
        val manager: TokenManager = scope.get(TokenManager::class, null, null)
        return QueryParamsApiImpl(httpClient, manager)
    }
}
