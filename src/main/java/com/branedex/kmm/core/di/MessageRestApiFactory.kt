/*
 * Builds a MessageRestApiImpl from four dependencies resolved out of the Koin scope, so this
 * object can be registered as that class's definition.
 */
package com.branedex.kmm.core.di

import co.touchlab.kermit.Logger
import com.branedex.kmm.common.TokenManager
import com.branedex.kmm.network.service.api.message.MessageRestApiImpl
import org.koin.core.parameter.ParametersHolder
import io.ktor.client.HttpClient
import org.koin.core.scope.Scope
import kotlinx.coroutines.CoroutineDispatcher

internal object MessageRestApiFactory : Function2<Scope, ParametersHolder, MessageRestApiImpl> {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) : MessageRestApiImpl {
        val httpClient = scope.get<HttpClient>(HttpClient::class, null, null)
        val tokenManager = scope.get<TokenManager>(TokenManager::class, null, null)
        val dispatcher = scope.get<CoroutineDispatcher>(CoroutineDispatcher::class, null, null)
        val logger = scope.get<Logger>(Logger::class, null, null)
        // The positional arguments must follow the constructor order. The values were resolved
        // above in that same order, and any missing binding has already thrown before this line.
        return MessageRestApiImpl(httpClient, tokenManager, dispatcher, logger)
    }

}
