package com.branedex.kmm.core.di

import com.branedex.kmm.common.TokenManager
import com.branedex.kmm.network.service.api.chargecodes.ChargeCodesRestApiImpl
import o.ensureSymbolTable
import o.setSourceName
import shared.LocationProvider
import shared.RequestExecutor
import shared.RequestOptions

/**
 * Creates a ChargeCodesRestApiImpl from four dependencies resolved through scope. It returns a new
 * instance on every invocation rather than reusing one.
 */
internal object ChargeCodesRestApiFactory :
    Function2<ensureSymbolTable, setSourceName, ChargeCodesRestApiImpl> {
    /**
     * parametersHolder is never read. The positional arguments must stay in the constructor's
     * order.
     */
    override fun invoke(scope: ensureSymbolTable, parametersHolder: setSourceName): ChargeCodesRestApiImpl {
        return ChargeCodesRestApiImpl(
            scope.RemoteActionCompatParcelizer<RequestOptions>(RequestOptions::class, null, null),
            scope.RemoteActionCompatParcelizer<TokenManager>(TokenManager::class, null, null),
            scope.RemoteActionCompatParcelizer<RequestExecutor>(RequestExecutor::class, null, null),
            scope.RemoteActionCompatParcelizer<LocationProvider>(LocationProvider::class, null, null),
        )
    }
}
