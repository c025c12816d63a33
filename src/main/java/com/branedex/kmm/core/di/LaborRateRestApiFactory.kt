/*
 * Acts as the Koin definition for LaborRateRestApiImpl. It resolves four shared collaborators by
 * type from the supplied scope and constructs a new instance from them on every call.
 */
package com.branedex.kmm.core.di

import co.touchlab.kermit.Logger
import com.branedex.kmm.common.TokenManager
import com.branedex.kmm.network.service.api.laborrate.LaborRateRestApiImpl
import org.koin.core.parameter.ParametersHolder
import io.ktor.client.HttpClient
import org.koin.core.scope.Scope
import kotlinx.coroutines.CoroutineDispatcher

internal object LaborRateRestApiFactory : Function2<Scope, ParametersHolder, LaborRateRestApiImpl> {

    /**
     * The lookups pass the class token explicitly, with a null qualifier and null parameters. Any
     * unregistered type makes Koin throw here.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) : LaborRateRestApiImpl {
        val httpClient = scope.get<HttpClient>(HttpClient::class, null, null)
        val tokenManager = scope.get<TokenManager>(TokenManager::class, null, null)
        val dispatcher = scope.get<CoroutineDispatcher>(CoroutineDispatcher::class, null, null)
        val logger = scope.get<Logger>(Logger::class, null, null)
        // Arguments are positional and must match the constructor's order. The fourth is the
        // Logger instance.
        return LaborRateRestApiImpl(httpClient, tokenManager, dispatcher, logger)
    }

}
