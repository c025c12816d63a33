package com.branedex.kmm.core.di

import com.branedex.kmm.common.TokenManager
import com.branedex.kmm.network.service.api.inspection.InspectionRestApiImpl
import com.branedex.kmm.network.service.api.queryparams.QueryParamsApi
import co.touchlab.kermit.Logger
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import io.ktor.client.HttpClient
import org.koin.core.scope.Scope

/**
 * Koin definition callback producing a new InspectionRestApiImpl per call. Five dependencies come
 * from the calling scope: QueryParamsApi, HttpClient, TokenManager, CoroutineDispatcher and
 * Logger. Any values in the parameters holder are ignored.
 */
object InspectionRestApiFactory : (Scope, ParametersHolder) -> InspectionRestApiImpl {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): InspectionRestApiImpl {
        // Lookups are unqualified and take no parameters, so each type needs exactly one default
        // definition reachable from this scope. A failed lookup throws and aborts the build.
        val queryParamsApi: QueryParamsApi = scope.get(QueryParamsApi::class, null, null)
        val httpClient: HttpClient = scope.get(HttpClient::class, null, null)
        val tokenManager: TokenManager = scope.get(TokenManager::class, null, null)
        val dispatcher: CoroutineDispatcher = scope.get(CoroutineDispatcher::class, null, null)
        val logger: Logger = scope.get(Logger::class, null, null)

        return InspectionRestApiImpl(
            queryParamsApi,
            httpClient,
            tokenManager,
            dispatcher,
            logger,
        )
    }
}
