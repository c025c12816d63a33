package com.branedex.kmm.core.di

import com.branedex.kmm.common.TokenManager
import com.branedex.kmm.network.service.api.organization.OrganizationApiImpl
import o.ensureSymbolTable
import o.setSourceName
import shared.LocationProvider
import shared.RequestExecutor
import shared.RequestOptions

/**
 * Returns a new OrganizationApiImpl per invocation. Its request options, token manager, executor
 * and location provider are resolved from scope by class.
 */
internal object OrganizationApiFactory :
    Function2<ensureSymbolTable, setSourceName, OrganizationApiImpl> {
    /**
     * parametersHolder goes unused. The argument order must match the constructor's parameter
     * order.
     */
    override fun invoke(scope: ensureSymbolTable, parametersHolder: setSourceName): OrganizationApiImpl {
        return OrganizationApiImpl(
            scope.RemoteActionCompatParcelizer<RequestOptions>(RequestOptions::class, null, null),
            scope.RemoteActionCompatParcelizer<TokenManager>(TokenManager::class, null, null),
            scope.RemoteActionCompatParcelizer<RequestExecutor>(RequestExecutor::class, null, null),
            scope.RemoteActionCompatParcelizer<LocationProvider>(LocationProvider::class, null, null),
        )
    }
}
