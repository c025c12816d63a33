package com.branedex.kmm.core.di

import com.branedex.kmm.common.TokenManager
import com.branedex.kmm.network.service.api.markup.MarkupRestApiImpl
import o.Endpoints
import org.koin.core.parameter.ParametersHolder
import o.RequestOptions
import o.ResponseHandler
import org.koin.core.scope.Scope

/**
 * Each invoke resolves RequestOptions, TokenManager, ResponseHandler and Endpoints from the scope
 * and returns a fresh MarkupRestApiImpl built from them.
 */
internal object MarkupRestApiFactory: (Scope, ParametersHolder) -> MarkupRestApiImpl {
    override fun invoke(scope: Scope, params: ParametersHolder): MarkupRestApiImpl {
        val options: RequestOptions = scope.get(RequestOptions::class, null, null)
        val manager: TokenManager = scope.get(TokenManager::class, null, null)
        val handler: ResponseHandler = scope.get(ResponseHandler::class, null, null)
        val endpoints: Endpoints = scope.get(Endpoints::class, null, null)
        return MarkupRestApiImpl(options, manager, handler, endpoints)
    }
}
