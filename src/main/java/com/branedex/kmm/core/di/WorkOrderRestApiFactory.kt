package com.branedex.kmm.core.di

import com.branedex.kmm.common.TokenManager
import com.branedex.kmm.network.service.api.queryparams.QueryParamsApi
import com.branedex.kmm.network.service.api.workorder.WorkOrderRestApiImpl
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import shared.LocationProvider
import shared.RequestExecutor
import shared.RequestOptions

/**
 * Builds a WorkOrderRestApiImpl from dependencies resolved by class through scope. Like
 * AllTaskRestApiFactory, it takes QueryParamsApi as an extra first argument ahead of the shared
 * four.
 */
internal object WorkOrderRestApiFactory : Function2<Scope, ParametersHolder, WorkOrderRestApiImpl> {
    /**
     * parametersHolder is never used. The positional arguments must follow the constructor's
     * parameter order.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): WorkOrderRestApiImpl {
        return WorkOrderRestApiImpl(
            scope.get<QueryParamsApi>(QueryParamsApi::class, null, null),
            scope.get<RequestOptions>(RequestOptions::class, null, null),
            scope.get<TokenManager>(TokenManager::class, null, null),
            scope.get<RequestExecutor>(RequestExecutor::class, null, null),
            scope.get<LocationProvider>(LocationProvider::class, null, null),
        )
    }
}
