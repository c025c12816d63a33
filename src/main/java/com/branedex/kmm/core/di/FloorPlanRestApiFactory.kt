package com.branedex.kmm.core.di

import com.branedex.kmm.common.TokenManager
import com.branedex.kmm.network.service.api.floorplan.FloorPlanRestApiImpl
import o.Endpoints
import org.koin.core.parameter.ParametersHolder
import o.RequestOptions
import o.ResponseHandler
import org.koin.core.scope.Scope

/**
 * Creates a new FloorPlanRestApiImpl per call from four scope lookups. A scope lacking any of
 * these bindings cannot produce this API.
 */
internal object FloorPlanRestApiFactory: (Scope, ParametersHolder) -> FloorPlanRestApiImpl {
    override fun invoke(scope: Scope, params: ParametersHolder): FloorPlanRestApiImpl {
        val options: RequestOptions = scope.get(RequestOptions::class, null, null)
        val manager: TokenManager = scope.get(TokenManager::class, null, null)
        val handler: ResponseHandler = scope.get(ResponseHandler::class, null, null)
        val endpoints: Endpoints = scope.get(Endpoints::class, null, null)
        return FloorPlanRestApiImpl(options, manager, handler, endpoints)
    }
}
