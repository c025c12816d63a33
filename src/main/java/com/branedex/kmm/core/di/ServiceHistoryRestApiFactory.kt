/*
 * Constructs a ServiceHistoryRestApiImpl for Koin from the HTTP client, token manager, coroutine
 * dispatcher and logger bound in the scope.
 */
package com.branedex.kmm.core.di

import co.touchlab.kermit.Logger
import com.branedex.kmm.common.TokenManager
import com.branedex.kmm.network.service.api.servicehistory.ServiceHistoryRestApiImpl
import org.koin.core.parameter.ParametersHolder
import io.ktor.client.HttpClient
import org.koin.core.scope.Scope
import kotlinx.coroutines.CoroutineDispatcher

internal object ServiceHistoryRestApiFactory : Function2<Scope, ParametersHolder, ServiceHistoryRestApiImpl> {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) : ServiceHistoryRestApiImpl {
        // Each get call names its class explicitly and passes a null qualifier and null
        // parameters, so only default bindings are used. A missing binding makes Koin throw, and
        // nothing is built.
        val httpClient = scope.get<HttpClient>(HttpClient::class, null, null)
        val tokenManager = scope.get<TokenManager>(TokenManager::class, null, null)
        val dispatcher = scope.get<CoroutineDispatcher>(CoroutineDispatcher::class, null, null)
        val logger = scope.get<Logger>(Logger::class, null, null)
        // The four values go to the constructor positionally, in the order they were resolved.
        return ServiceHistoryRestApiImpl(httpClient, tokenManager, dispatcher, logger)
    }

}
