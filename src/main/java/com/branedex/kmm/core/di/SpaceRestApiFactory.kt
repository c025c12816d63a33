package com.branedex.kmm.core.di

import com.branedex.kmm.common.TokenManager
import com.branedex.kmm.network.service.api.space.SpaceRestApiImpl
import o.Endpoints
import org.koin.core.parameter.ParametersHolder
import o.RequestOptions
import o.ResponseHandler
import org.koin.core.scope.Scope

/**
 * Builds SpaceRestApiImpl from four dependencies taken from the scope. All four must be registered
 * before this factory is invoked.
 */
internal object SpaceRestApiFactory: (Scope, ParametersHolder) -> SpaceRestApiImpl {
    override fun invoke(scope: Scope, params: ParametersHolder): SpaceRestApiImpl {
        val options: RequestOptions = scope.get(RequestOptions::class, null, null)
        val manager: TokenManager = scope.get(TokenManager::class, null, null)
        val handler: ResponseHandler = scope.get(ResponseHandler::class, null, null)
        val endpoints: Endpoints = scope.get(Endpoints::class, null, null)
        return SpaceRestApiImpl(options, manager, handler, endpoints)
    }
}
