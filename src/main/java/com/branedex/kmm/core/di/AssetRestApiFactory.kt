package com.branedex.kmm.core.di

import com.branedex.kmm.common.TokenManager
import com.branedex.kmm.network.service.api.assetstype.AssetRestApiImpl
import o.Endpoints
import org.koin.core.parameter.ParametersHolder
import o.RequestOptions
import o.ResponseHandler
import org.koin.core.scope.Scope

/**
 * Resolves options, token manager, response handler and endpoints from the scope, in that order,
 * and passes them positionally to AssetRestApiImpl.
 */
internal object AssetRestApiFactory: (Scope, ParametersHolder) -> AssetRestApiImpl {
    override fun invoke(scope: Scope, params: ParametersHolder): AssetRestApiImpl {
        val options: RequestOptions = scope.get(RequestOptions::class, null, null)
        val manager: TokenManager = scope.get(TokenManager::class, null, null)
        val handler: ResponseHandler = scope.get(ResponseHandler::class, null, null)
        val endpoints: Endpoints = scope.get(Endpoints::class, null, null)
        return AssetRestApiImpl(options, manager, handler, endpoints)
    }
}
