/*
 * Koin definition function for the readings REST client, resolving its dependencies in order and
 * passing them positionally to ReadingRestApiImpl.
 */
package com.branedex.kmm.core.di

import com.branedex.kmm.common.TokenManager
import com.branedex.kmm.network.service.api.readings.ReadingRestApiImpl
import co.touchlab.kermit.Logger
import org.koin.core.parameter.ParametersHolder
import io.ktor.client.HttpClient
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.scope.Scope

/**
 * Every ReadingRestApiImpl built here shares whatever TokenManager, CoroutineDispatcher,
 * HttpClient and Logger the scope returns at call time.
 */
internal object ReadingRestApiFactory: (Scope, ParametersHolder) -> ReadingRestApiImpl {
    override fun invoke(scope: Scope, params: ParametersHolder): ReadingRestApiImpl {
        // Lookups use no qualifier and no parameters, so a binding registered only under a
        // qualifier would not be found and get would throw.
        val httpClient: HttpClient = scope.get(HttpClient::class, null, null)
        val manager: TokenManager = scope.get(TokenManager::class, null, null)
        val dispatcher: CoroutineDispatcher = scope.get(CoroutineDispatcher::class, null, null)
        val logger: Logger = scope.get(Logger::class, null, null)
        return ReadingRestApiImpl(httpClient, manager, dispatcher, logger)
    }
}
