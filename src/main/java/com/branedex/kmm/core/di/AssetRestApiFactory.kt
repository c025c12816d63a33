/*
 * Koin definition function for the asset-type REST client: each invoke pulls four dependencies
 * from the scope and constructs a new AssetRestApiImpl, ignoring the ParametersHolder.
 */
package com.branedex.kmm.core.di

import com.branedex.kmm.common.TokenManager
import com.branedex.kmm.network.service.api.assetstype.AssetRestApiImpl
import co.touchlab.kermit.Logger
import org.koin.core.parameter.ParametersHolder
import io.ktor.client.HttpClient
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.scope.Scope

/**
 * Resolves httpClient, token manager, dispatcher and logger from the scope, in that order,
 * and passes them positionally to AssetRestApiImpl.
 */
internal object AssetRestApiFactory: (Scope, ParametersHolder) -> AssetRestApiImpl {
    override fun invoke(scope: Scope, params: ParametersHolder): AssetRestApiImpl {
        // Passing null for qualifier and parameters resolves the default unqualified binding; if
        // any of these types is unregistered, get throws and no client is created.
        val httpClient: HttpClient = scope.get(HttpClient::class, null, null)
        val manager: TokenManager = scope.get(TokenManager::class, null, null)
        val dispatcher: CoroutineDispatcher = scope.get(CoroutineDispatcher::class, null, null)
        val logger: Logger = scope.get(Logger::class, null, null)
        return AssetRestApiImpl(httpClient, manager, dispatcher, logger)
    }
}
