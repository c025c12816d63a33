package com.branedex.kmm.core.di

import com.branedex.kmm.common.TokenManager
import com.branedex.kmm.network.service.api.alltasks.AllTaskRestApiImpl
import com.branedex.kmm.network.service.api.queryparams.QueryParamsApi
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import shared.LocationProvider
import shared.RequestExecutor
import shared.RequestOptions

/**
 * Builds an AllTaskRestApiImpl from dependencies looked up by class through scope. Unlike most
 * sibling factories, it also needs a QueryParamsApi, which is passed first.
 */
internal object AllTaskRestApiFactory : Function2<Scope, ParametersHolder, AllTaskRestApiImpl> {
    /**
     * parametersHolder is never read. The arguments are positional, so their order must follow the
     * constructor's parameter order.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): AllTaskRestApiImpl {
        return AllTaskRestApiImpl(
            scope.get<QueryParamsApi>(QueryParamsApi::class, null, null),
            scope.get<RequestOptions>(RequestOptions::class, null, null),
            scope.get<TokenManager>(TokenManager::class, null, null),
            scope.get<RequestExecutor>(RequestExecutor::class, null, null),
            scope.get<LocationProvider>(LocationProvider::class, null, null),
        )
    }
}
