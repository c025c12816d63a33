package com.branedex.kmm.core.di

import com.branedex.kmm.common.TokenManager
import com.branedex.kmm.network.service.api.materialcategory.MaterialCategoryRestApiImpl
import o.Endpoints
import org.koin.core.parameter.ParametersHolder
import o.RequestOptions
import o.ResponseHandler
import org.koin.core.scope.Scope

/**
 * Same wiring as the other feature APIs: options, token manager, response handler and endpoints
 * come from the scope, and a new MaterialCategoryRestApiImpl results each call.
 */
internal object MaterialCategoryRestApiFactory: (Scope, ParametersHolder) -> MaterialCategoryRestApiImpl {
    override fun invoke(scope: Scope, params: ParametersHolder): MaterialCategoryRestApiImpl {
        val options: RequestOptions = scope.get(RequestOptions::class, null, null)
        val manager: TokenManager = scope.get(TokenManager::class, null, null)
        val handler: ResponseHandler = scope.get(ResponseHandler::class, null, null)
        val endpoints: Endpoints = scope.get(Endpoints::class, null, null)
        return MaterialCategoryRestApiImpl(options, manager, handler, endpoints)
    }
}
