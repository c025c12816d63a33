/*
 * Koin definition function for the floor-plan REST client that resolves its four constructor
 * dependencies from the scope on each call and returns a new FloorPlanRestApiImpl.
 */
package com.branedex.kmm.core.di

import com.branedex.kmm.common.TokenManager
import com.branedex.kmm.network.service.api.floorplan.FloorPlanRestApiImpl
import co.touchlab.kermit.Logger
import org.koin.core.parameter.ParametersHolder
import io.ktor.client.HttpClient
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.scope.Scope

internal object FloorPlanRestApiFactory: (Scope, ParametersHolder) -> FloorPlanRestApiImpl {
    override fun invoke(scope: Scope, params: ParametersHolder): FloorPlanRestApiImpl {
        // Each lookup throws if its type has no unqualified definition in the scope, which stops
        // construction at that point.
        val httpClient: HttpClient = scope.get(HttpClient::class, null, null)
        val manager: TokenManager = scope.get(TokenManager::class, null, null)
        val dispatcher: CoroutineDispatcher = scope.get(CoroutineDispatcher::class, null, null)
        val logger: Logger = scope.get(Logger::class, null, null)
        return FloorPlanRestApiImpl(httpClient, manager, dispatcher, logger)
    }
}
