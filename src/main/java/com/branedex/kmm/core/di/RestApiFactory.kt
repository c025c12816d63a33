/*
 * Koin definition function that builds RestApi from RequestOptions, Endpoints, TokenManager and
 * ResponseHandler resolved from the scope, unlike the feature APIs, which take HttpClient and a
 * dispatcher.
 */
package com.branedex.kmm.core.di

import com.branedex.kmm.common.TokenManager
import com.branedex.kmm.network.service.RestApi
import o.Endpoints
import org.koin.core.parameter.ParametersHolder
import o.RequestOptions
import o.ResponseHandler
import org.koin.core.scope.Scope

internal object RestApiFactory: (Scope, ParametersHolder) -> RestApi {
    /**
     * params is unused; all four inputs come from the scope.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): RestApi {
        val options: RequestOptions = scope.get(RequestOptions::class, null, null)
        val endpoints: Endpoints = scope.get(Endpoints::class, null, null)
        val manager: TokenManager = scope.get(TokenManager::class, null, null)
        val handler: ResponseHandler = scope.get(ResponseHandler::class, null, null)
        return RestApi(options, endpoints, manager, handler)
    }
}
