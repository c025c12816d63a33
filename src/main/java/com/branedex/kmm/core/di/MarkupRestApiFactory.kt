/*
 * Koin definition function for the markup REST client; implementing the two-argument function type
 * lets the object stand in for a definition lambda with a Scope receiver.
 */
package com.branedex.kmm.core.di

import com.branedex.kmm.common.TokenManager
import com.branedex.kmm.network.service.api.markup.MarkupRestApiImpl
import co.touchlab.kermit.Logger
import org.koin.core.parameter.ParametersHolder
import io.ktor.client.HttpClient
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.scope.Scope

/**
 * Each invoke resolves HttpClient, TokenManager, CoroutineDispatcher and Logger from the scope
 * and returns a fresh MarkupRestApiImpl built from them.
 */
internal object MarkupRestApiFactory: (Scope, ParametersHolder) -> MarkupRestApiImpl {
    override fun invoke(scope: Scope, params: ParametersHolder): MarkupRestApiImpl {
        // Null qualifier picks the default binding; the ParametersHolder is not consulted, and a
        // missing binding makes get throw.
        val httpClient: HttpClient = scope.get(HttpClient::class, null, null)
        val manager: TokenManager = scope.get(TokenManager::class, null, null)
        val dispatcher: CoroutineDispatcher = scope.get(CoroutineDispatcher::class, null, null)
        val logger: Logger = scope.get(Logger::class, null, null)
        return MarkupRestApiImpl(httpClient, manager, dispatcher, logger)
    }
}
