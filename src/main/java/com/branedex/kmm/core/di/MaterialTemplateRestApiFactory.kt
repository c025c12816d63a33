package com.branedex.kmm.core.di

import com.branedex.kmm.common.TokenManager
import com.branedex.kmm.network.service.api.materialtemplate.MaterialTemplateRestApiImpl
import co.touchlab.kermit.Logger
import org.koin.core.parameter.ParametersHolder
import io.ktor.client.HttpClient
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.scope.Scope

/**
 * Lookups run at invoke time against the passed scope. The constructor takes httpClient, manager,
 * dispatcher and logger in that order, unlike RestApi.
 */
internal object MaterialTemplateRestApiFactory: (Scope, ParametersHolder) -> MaterialTemplateRestApiImpl {
    override fun invoke(scope: Scope, params: ParametersHolder): MaterialTemplateRestApiImpl {
        val httpClient: HttpClient = scope.get(HttpClient::class, null, null)
        val manager: TokenManager = scope.get(TokenManager::class, null, null)
        val dispatcher: CoroutineDispatcher = scope.get(CoroutineDispatcher::class, null, null)
        val logger: Logger = scope.get(Logger::class, null, null)
        return MaterialTemplateRestApiImpl(httpClient, manager, dispatcher, logger)
    }
}
