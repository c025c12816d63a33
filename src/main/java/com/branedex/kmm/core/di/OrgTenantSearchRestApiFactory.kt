package com.branedex.kmm.core.di

import com.branedex.kmm.common.TokenManager
import com.branedex.kmm.network.service.api.orgtenant.OrgTenantSearchRestApiImpl
import o.ensureSymbolTable
import o.setSourceName
import shared.LocationProvider
import shared.RequestExecutor
import shared.RequestOptions

/**
 * Returns a fresh OrgTenantSearchRestApiImpl on every call. Its request options, token manager,
 * executor and location provider all come from scope, resolved by class.
 */
internal object OrgTenantSearchRestApiFactory :
    Function2<ensureSymbolTable, setSourceName, OrgTenantSearchRestApiImpl> {
    /**
     * parametersHolder is ignored. Keep the arguments in the same order as the constructor
     * declares them.
     */
    override fun invoke(scope: ensureSymbolTable, parametersHolder: setSourceName): OrgTenantSearchRestApiImpl {
        return OrgTenantSearchRestApiImpl(
            scope.RemoteActionCompatParcelizer<RequestOptions>(RequestOptions::class, null, null),
            scope.RemoteActionCompatParcelizer<TokenManager>(TokenManager::class, null, null),
            scope.RemoteActionCompatParcelizer<RequestExecutor>(RequestExecutor::class, null, null),
            scope.RemoteActionCompatParcelizer<LocationProvider>(LocationProvider::class, null, null),
        )
    }
}
