package com.branedex.kmm.core.di

import com.branedex.kmm.common.TokenManager
import com.branedex.kmm.network.service.api.readings.ReadingRestApiImpl
import o.Endpoints
import org.koin.core.parameter.ParametersHolder
import o.RequestOptions
import o.ResponseHandler
import org.koin.core.scope.Scope

/**
 * Every ReadingRestApiImpl built here shares whatever TokenManager, ResponseHandler,
 * RequestOptions and Endpoints the scope returns at call time.
 */
internal object ReadingRestApiFactory: (Scope, ParametersHolder) -> ReadingRestApiImpl {
    override fun invoke(scope: Scope, params: ParametersHolder): ReadingRestApiImpl {
        val options: RequestOptions = scope.get(RequestOptions::class, null, null)
        val manager: TokenManager = scope.get(TokenManager::class, null, null)
        val handler: ResponseHandler = scope.get(ResponseHandler::class, null, null)
        val endpoints: Endpoints = scope.get(Endpoints::class, null, null)
        return ReadingRestApiImpl(options, manager, handler, endpoints)
    }
}
