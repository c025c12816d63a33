/*
 * Creates a BuildingFloorRestApiImpl for Koin by resolving its four collaborators from the given
 * scope and handing them to the constructor. Unlike the building-counts factory, it fetches no
 * QueryParamsApi, because this constructor does not take one.
 */
package com.branedex.kmm.core.di

import co.touchlab.kermit.Logger
import com.branedex.kmm.common.TokenManager
import com.branedex.kmm.network.service.api.buildingfloor.BuildingFloorRestApiImpl
import org.koin.core.parameter.ParametersHolder
import io.ktor.client.HttpClient
import org.koin.core.scope.Scope
import kotlinx.coroutines.CoroutineDispatcher

internal object BuildingFloorRestApiFactory : Function2<Scope, ParametersHolder, BuildingFloorRestApiImpl> {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) : BuildingFloorRestApiImpl {
        // The lookups run in order, and a missing binding makes Koin throw before the object is
        // built.
        val httpClient = scope.get<HttpClient>(HttpClient::class, null, null)
        val tokenManager = scope.get<TokenManager>(TokenManager::class, null, null)
        val dispatcher = scope.get<CoroutineDispatcher>(CoroutineDispatcher::class, null, null)
        val logger = scope.get<Logger>(Logger::class, null, null)
        // Arguments follow constructor order: httpClient, tokenManager, dispatcher, then the
        // Logger instance.
        return BuildingFloorRestApiImpl(httpClient, tokenManager, dispatcher, logger)
    }

}
