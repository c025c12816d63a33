package com.branedex.kmm.core.di

import com.branedex.kmm.common.TokenManager
import com.branedex.kmm.network.service.api.taxable.TaxableRestApiImpl
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import shared.LocationProvider
import shared.RequestExecutor
import shared.RequestOptions

/**
 * Builds a new TaxableRestApiImpl each time it is invoked. Its four dependencies are resolved from
 * scope by class, with null for both extra arguments.
 */
internal object TaxableRestApiFactory :
    Function2<Scope, ParametersHolder, TaxableRestApiImpl> {
    /**
     * parametersHolder is not used. The argument order follows the constructor's parameter order.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): TaxableRestApiImpl {
        return TaxableRestApiImpl(
            scope.get<RequestOptions>(RequestOptions::class, null, null),
            scope.get<TokenManager>(TokenManager::class, null, null),
            scope.get<RequestExecutor>(RequestExecutor::class, null, null),
            scope.get<LocationProvider>(LocationProvider::class, null, null),
        )
    }
}
