package com.branedex.kmm.core.di

import com.branedex.kmm.common.TokenManager
import com.branedex.kmm.network.service.api.billingsettings.BillingSettingsRestApiImpl
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import shared.LocationProvider
import shared.RequestExecutor
import shared.RequestOptions

/**
 * Produces a new BillingSettingsRestApiImpl per call. Request options, token manager, executor and
 * location provider are each resolved from scope by class.
 */
internal object BillingSettingsRestApiFactory :
    Function2<Scope, ParametersHolder, BillingSettingsRestApiImpl> {
    /**
     * parametersHolder is left unused. The argument order has to match the constructor's parameter
     * order.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): BillingSettingsRestApiImpl {
        return BillingSettingsRestApiImpl(
            scope.get<RequestOptions>(RequestOptions::class, null, null),
            scope.get<TokenManager>(TokenManager::class, null, null),
            scope.get<RequestExecutor>(RequestExecutor::class, null, null),
            scope.get<LocationProvider>(LocationProvider::class, null, null),
        )
    }
}
