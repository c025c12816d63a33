package com.branedex.kmm.core.di

import com.branedex.kmm.common.TokenManager
import com.branedex.kmm.network.service.api.alltasks.AllTaskRestApiImpl
import com.branedex.kmm.network.service.api.queryparams.QueryParamsApi
import o.ensureSymbolTable
import o.setSourceName
import shared.LocationProvider
import shared.RequestExecutor
import shared.RequestOptions

/**
 * Builds an AllTaskRestApiImpl from dependencies looked up by class through scope. Unlike most
 * sibling factories, it also needs a QueryParamsApi, which is passed first.
 */
internal object AllTaskRestApiFactory : Function2<ensureSymbolTable, setSourceName, AllTaskRestApiImpl> {
    /**
     * parametersHolder is never read. The arguments are positional, so their order must follow the
     * constructor's parameter order.
     */
    override fun invoke(scope: ensureSymbolTable, parametersHolder: setSourceName): AllTaskRestApiImpl {
        return AllTaskRestApiImpl(
            scope.RemoteActionCompatParcelizer<QueryParamsApi>(QueryParamsApi::class, null, null),
            scope.RemoteActionCompatParcelizer<RequestOptions>(RequestOptions::class, null, null),
            scope.RemoteActionCompatParcelizer<TokenManager>(TokenManager::class, null, null),
            scope.RemoteActionCompatParcelizer<RequestExecutor>(RequestExecutor::class, null, null),
            scope.RemoteActionCompatParcelizer<LocationProvider>(LocationProvider::class, null, null),
        )
    }
}
