package com.branedex.kmm.core.di

import com.branedex.kmm.common.TokenManager
import com.branedex.kmm.network.service.api.queryparams.QueryParamsApiImpl
import org.koin.core.parameter.ParametersHolder
import o.RequestOptions
import org.koin.core.scope.Scope

/**
 * Needs only RequestOptions and TokenManager. ResponseHandler and Endpoints are never looked up
 * here, so they need not be registered for this API.
 */
internal object QueryParamsApiFactory: (Scope, ParametersHolder) -> QueryParamsApiImpl {
    override fun invoke(scope: Scope, params: ParametersHolder): QueryParamsApiImpl {
        val options: RequestOptions = scope.get(RequestOptions::class, null, null)
        val manager: TokenManager = scope.get(TokenManager::class, null, null)
        return QueryParamsApiImpl(options, manager)
    }
}
