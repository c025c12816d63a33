package com.branedex.kmm.core.di

import com.branedex.kmm.common.TokenManager
import com.branedex.kmm.network.service.api.buildinggroups.BuildingGroupRestApiImpl
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import shared.LocationProvider
import shared.RequestExecutor
import shared.RequestOptions

/**
 * Builds a new BuildingGroupRestApiImpl on every call. Its four dependencies are resolved by class
 * through scope, with null for both extra arguments.
 */
internal object BuildingGroupRestApiFactory :
    Function2<Scope, ParametersHolder, BuildingGroupRestApiImpl> {
    /**
     * parametersHolder is not read. Keep the positional arguments in the constructor's order.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): BuildingGroupRestApiImpl {
        return BuildingGroupRestApiImpl(
            scope.get<RequestOptions>(RequestOptions::class, null, null),
            scope.get<TokenManager>(TokenManager::class, null, null),
            scope.get<RequestExecutor>(RequestExecutor::class, null, null),
            scope.get<LocationProvider>(LocationProvider::class, null, null),
        )
    }
}
