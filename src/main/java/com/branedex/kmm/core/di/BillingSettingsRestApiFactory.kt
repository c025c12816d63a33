package com.branedex.kmm.core.di

import com.branedex.kmm.common.TokenManager
import com.branedex.kmm.network.service.api.billingsettings.BillingSettingsRestApiImpl
import o.ensureSymbolTable
import o.setSourceName
import shared.LocationProvider
import shared.RequestExecutor
import shared.RequestOptions

/**
 * Produces a new BillingSettingsRestApiImpl per call. Request options, token manager, executor and
 * location provider are each resolved from scope by class.
 */
internal object BillingSettingsRestApiFactory :
    Function2<ensureSymbolTable, setSourceName, BillingSettingsRestApiImpl> {
    /**
     * parametersHolder is left unused. The argument order has to match the constructor's parameter
     * order.
     */
    override fun invoke(scope: ensureSymbolTable, parametersHolder: setSourceName): BillingSettingsRestApiImpl {
        return BillingSettingsRestApiImpl(
            scope.RemoteActionCompatParcelizer<RequestOptions>(RequestOptions::class, null, null),
            scope.RemoteActionCompatParcelizer<TokenManager>(TokenManager::class, null, null),
            scope.RemoteActionCompatParcelizer<RequestExecutor>(RequestExecutor::class, null, null),
            scope.RemoteActionCompatParcelizer<LocationProvider>(LocationProvider::class, null, null),
        )
    }
}
