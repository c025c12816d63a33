/*
 * Koin definition callback that constructs a new LaborRestApiImpl per invocation. It uses the
 * HttpClient, TokenManager, CoroutineDispatcher and Logger found in the calling scope and ignores
 * injection parameters.
 */
package com.branedex.kmm.core.di

import com.branedex.kmm.common.TokenManager
import com.branedex.kmm.network.service.api.labor.LaborRestApiImpl
import co.touchlab.kermit.Logger
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import io.ktor.client.HttpClient
import org.koin.core.scope.Scope

object LaborRestApiFactory : (Scope, ParametersHolder) -> LaborRestApiImpl {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): LaborRestApiImpl {
        // Resolution is by type with null qualifier and parameters. A type missing from the scope
        // makes Koin throw, so no partial instance is returned.
        val httpClient: HttpClient = scope.get(HttpClient::class, null, null)
        val tokenManager: TokenManager = scope.get(TokenManager::class, null, null)
        val dispatcher: CoroutineDispatcher = scope.get(CoroutineDispatcher::class, null, null)
        val logger: Logger = scope.get(Logger::class, null, null)

        return LaborRestApiImpl(
            httpClient,
            tokenManager,
            dispatcher,
            logger,
        )
    }
}
