package com.branedex.kmm.core.di

import com.branedex.kmm.common.TokenManager
import com.branedex.kmm.network.service.api.buildinggroups.BuildingGroupRestApiImpl
import o.ensureSymbolTable
import o.setSourceName
import shared.LocationProvider
import shared.RequestExecutor
import shared.RequestOptions

/**
 * Builds a new BuildingGroupRestApiImpl on every call. Its four dependencies are resolved by class
 * through scope, with null for both extra arguments.
 */
internal object BuildingGroupRestApiFactory :
    Function2<ensureSymbolTable, setSourceName, BuildingGroupRestApiImpl> {
    /**
     * parametersHolder is not read. Keep the positional arguments in the constructor's order.
     */
    override fun invoke(scope: ensureSymbolTable, parametersHolder: setSourceName): BuildingGroupRestApiImpl {
        return BuildingGroupRestApiImpl(
            scope.RemoteActionCompatParcelizer<RequestOptions>(RequestOptions::class, null, null),
            scope.RemoteActionCompatParcelizer<TokenManager>(TokenManager::class, null, null),
            scope.RemoteActionCompatParcelizer<RequestExecutor>(RequestExecutor::class, null, null),
            scope.RemoteActionCompatParcelizer<LocationProvider>(LocationProvider::class, null, null),
        )
    }
}
