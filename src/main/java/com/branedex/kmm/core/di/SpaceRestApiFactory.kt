/*
 * Koin definition function for the space REST client that looks up HttpClient, TokenManager,
 * CoroutineDispatcher and Logger in the scope and returns a new SpaceRestApiImpl.
 */
package com.branedex.kmm.core.di

import com.branedex.kmm.common.TokenManager
import com.branedex.kmm.network.service.api.space.SpaceRestApiImpl
import co.touchlab.kermit.Logger
import org.koin.core.parameter.ParametersHolder
import io.ktor.client.HttpClient
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.scope.Scope

internal object SpaceRestApiFactory: (Scope, ParametersHolder) -> SpaceRestApiImpl {
    override fun invoke(scope: Scope, params: ParametersHolder): SpaceRestApiImpl {
        // Resolution happens at invoke time, so the scope must already hold all four bindings when
        // a SpaceRestApiImpl is requested.
        val httpClient: HttpClient = scope.get(HttpClient::class, null, null)
        val manager: TokenManager = scope.get(TokenManager::class, null, null)
        val dispatcher: CoroutineDispatcher = scope.get(CoroutineDispatcher::class, null, null)
        val logger: Logger = scope.get(Logger::class, null, null)
        return SpaceRestApiImpl(httpClient, manager, dispatcher, logger)
    }
}
