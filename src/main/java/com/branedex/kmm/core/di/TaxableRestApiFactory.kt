package com.branedex.kmm.core.di

import com.branedex.kmm.common.TokenManager
import com.branedex.kmm.network.service.api.taxable.TaxableRestApiImpl
import o.ensureSymbolTable
import o.setSourceName
import shared.LocationProvider
import shared.RequestExecutor
import shared.RequestOptions

/**
 * Builds a new TaxableRestApiImpl each time it is invoked. Its four dependencies are resolved from
 * scope by class, with null for both extra arguments.
 */
internal object TaxableRestApiFactory :
    Function2<ensureSymbolTable, setSourceName, TaxableRestApiImpl> {
    /**
     * parametersHolder is not used. The argument order follows the constructor's parameter order.
     */
    override fun invoke(scope: ensureSymbolTable, parametersHolder: setSourceName): TaxableRestApiImpl {
        return TaxableRestApiImpl(
            scope.RemoteActionCompatParcelizer<RequestOptions>(RequestOptions::class, null, null),
            scope.RemoteActionCompatParcelizer<TokenManager>(TokenManager::class, null, null),
            scope.RemoteActionCompatParcelizer<RequestExecutor>(RequestExecutor::class, null, null),
            scope.RemoteActionCompatParcelizer<LocationProvider>(LocationProvider::class, null, null),
        )
    }
}
