package com.branedex.kmm.core.di

import com.branedex.kmm.common.TokenManager
import com.branedex.kmm.network.service.api.billto.BillToRestApiImpl
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import shared.LocationProvider
import shared.RequestExecutor
import shared.RequestOptions

/**
 * Builds a new BillToRestApiImpl on each invocation. All four of its dependencies are looked up by
 * class through scope, with both extra arguments null.
 */
internal object BillToRestApiFactory :
    Function2<Scope, ParametersHolder, BillToRestApiImpl> {
    /**
     * parametersHolder is ignored. Keep the arguments in the constructor's order.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): BillToRestApiImpl {
        return BillToRestApiImpl(
            scope.get<RequestOptions>(RequestOptions::class, null, null),
            scope.get<TokenManager>(TokenManager::class, null, null),
            scope.get<RequestExecutor>(RequestExecutor::class, null, null),
            scope.get<LocationProvider>(LocationProvider::class, null, null),
        )
    }
}
