package com.branedex.kmm.core.di

import com.branedex.kmm.common.TokenManager
import com.branedex.kmm.network.service.api.materialcategory.MaterialCategoryRestApiImpl
import co.touchlab.kermit.Logger
import org.koin.core.parameter.ParametersHolder
import io.ktor.client.HttpClient
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.scope.Scope

/**
 * Same wiring as the other feature APIs: httpClient, token manager, dispatcher and logger
 * come from the scope, and a new MaterialCategoryRestApiImpl results each call.
 */
internal object MaterialCategoryRestApiFactory: (Scope, ParametersHolder) -> MaterialCategoryRestApiImpl {
    override fun invoke(scope: Scope, params: ParametersHolder): MaterialCategoryRestApiImpl {
        val httpClient: HttpClient = scope.get(HttpClient::class, null, null)
        val manager: TokenManager = scope.get(TokenManager::class, null, null)
        val dispatcher: CoroutineDispatcher = scope.get(CoroutineDispatcher::class, null, null)
        val logger: Logger = scope.get(Logger::class, null, null)
        return MaterialCategoryRestApiImpl(httpClient, manager, dispatcher, logger)
    }
}
