/*
 * Produces MessageAudienceRestApiImpl instances for Koin. The HTTP client, token manager,
 * dispatcher and logger are fetched from the scope one after another and passed straight to the
 * constructor.
 */
package com.branedex.kmm.core.di

import co.touchlab.kermit.Logger
import com.branedex.kmm.common.TokenManager
import com.branedex.kmm.network.service.api.messageaudience.MessageAudienceRestApiImpl
import org.koin.core.parameter.ParametersHolder
import io.ktor.client.HttpClient
import org.koin.core.scope.Scope
import kotlinx.coroutines.CoroutineDispatcher

internal object MessageAudienceRestApiFactory : Function2<Scope, ParametersHolder, MessageAudienceRestApiImpl> {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) : MessageAudienceRestApiImpl {
        // Each lookup is by type only, so the scope must hold an unqualified binding for each of
        // these four types, or the first missing one throws.
        val httpClient = scope.get<HttpClient>(HttpClient::class, null, null)
        val tokenManager = scope.get<TokenManager>(TokenManager::class, null, null)
        val dispatcher = scope.get<CoroutineDispatcher>(CoroutineDispatcher::class, null, null)
        val logger = scope.get<Logger>(Logger::class, null, null)
        // Argument order mirrors the constructor. The Logger lookup fills the fourth slot.
        return MessageAudienceRestApiImpl(httpClient, tokenManager, dispatcher, logger)
    }

}
