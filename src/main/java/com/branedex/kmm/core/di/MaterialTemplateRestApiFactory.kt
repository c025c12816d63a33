package com.branedex.kmm.core.di

import com.branedex.kmm.common.TokenManager
import com.branedex.kmm.network.service.api.materialtemplate.MaterialTemplateRestApiImpl
import o.Endpoints
import org.koin.core.parameter.ParametersHolder
import o.RequestOptions
import o.ResponseHandler
import org.koin.core.scope.Scope

/**
 * Lookups run at invoke time against the passed scope. The constructor takes options, manager,
 * handler and endpoints in that order, unlike RestApi.
 */
internal object MaterialTemplateRestApiFactory: (Scope, ParametersHolder) -> MaterialTemplateRestApiImpl {
    override fun invoke(scope: Scope, params: ParametersHolder): MaterialTemplateRestApiImpl {
        val options: RequestOptions = scope.get(RequestOptions::class, null, null)
        val manager: TokenManager = scope.get(TokenManager::class, null, null)
        val handler: ResponseHandler = scope.get(ResponseHandler::class, null, null)
        val endpoints: Endpoints = scope.get(Endpoints::class, null, null)
        return MaterialTemplateRestApiImpl(options, manager, handler, endpoints)
    }
}
