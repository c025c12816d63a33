/*
 * Serves as the Koin definition for PmTaskRestApiImpl. It resolves a QueryParamsApi together with
 * the HTTP client, token manager, dispatcher and logger from the given scope and builds a new
 * instance each time it is invoked.
 */
package com.branedex.kmm.core.di

import co.touchlab.kermit.Logger
import com.branedex.kmm.common.TokenManager
import com.branedex.kmm.network.service.api.pmtask.PmTaskRestApiImpl
import com.branedex.kmm.network.service.api.queryparams.QueryParamsApi
import org.koin.core.parameter.ParametersHolder
import io.ktor.client.HttpClient
import org.koin.core.scope.Scope
import kotlinx.coroutines.CoroutineDispatcher

internal object PmTaskRestApiFactory : Function2<Scope, ParametersHolder, PmTaskRestApiImpl> {

    /**
     * Argument order matters here: QueryParamsApi leads, followed by the four collaborators in the
     * order shared with the other factories in this package.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) : PmTaskRestApiImpl {
        val queryParamsApi = scope.get<QueryParamsApi>(QueryParamsApi::class, null, null)
        val httpClient = scope.get<HttpClient>(HttpClient::class, null, null)
        val tokenManager = scope.get<TokenManager>(TokenManager::class, null, null)
        val dispatcher = scope.get<CoroutineDispatcher>(CoroutineDispatcher::class, null, null)
        val logger = scope.get<Logger>(Logger::class, null, null)
        return PmTaskRestApiImpl(queryParamsApi, httpClient, tokenManager, dispatcher, logger)
    }

}
