package com.branedex.kmm.core.di

import com.branedex.kmm.common.TokenManager
import com.branedex.kmm.network.service.api.queryparams.QueryParamsApi
import com.branedex.kmm.network.service.api.workorder.WorkOrderRestApiImpl
import o.ensureSymbolTable
import o.setSourceName
import shared.LocationProvider
import shared.RequestExecutor
import shared.RequestOptions

/**
 * Builds a WorkOrderRestApiImpl from dependencies resolved by class through scope. Like
 * AllTaskRestApiFactory, it takes QueryParamsApi as an extra first argument ahead of the shared
 * four.
 */
internal object WorkOrderRestApiFactory : Function2<ensureSymbolTable, setSourceName, WorkOrderRestApiImpl> {
    /**
     * parametersHolder is never used. The positional arguments must follow the constructor's
     * parameter order.
     */
    override fun invoke(scope: ensureSymbolTable, parametersHolder: setSourceName): WorkOrderRestApiImpl {
        return WorkOrderRestApiImpl(
            scope.RemoteActionCompatParcelizer<QueryParamsApi>(QueryParamsApi::class, null, null),
            scope.RemoteActionCompatParcelizer<RequestOptions>(RequestOptions::class, null, null),
            scope.RemoteActionCompatParcelizer<TokenManager>(TokenManager::class, null, null),
            scope.RemoteActionCompatParcelizer<RequestExecutor>(RequestExecutor::class, null, null),
            scope.RemoteActionCompatParcelizer<LocationProvider>(LocationProvider::class, null, null),
        )
    }
}
