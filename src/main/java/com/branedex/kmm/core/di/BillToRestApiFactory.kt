package com.branedex.kmm.core.di

import com.branedex.kmm.common.TokenManager
import com.branedex.kmm.network.service.api.billto.BillToRestApiImpl
import o.ensureSymbolTable
import o.setSourceName
import shared.LocationProvider
import shared.RequestExecutor
import shared.RequestOptions

/**
 * Builds a new BillToRestApiImpl on each invocation. All four of its dependencies are looked up by
 * class through scope, with both extra arguments null.
 */
internal object BillToRestApiFactory :
    Function2<ensureSymbolTable, setSourceName, BillToRestApiImpl> {
    /**
     * parametersHolder is ignored. Keep the arguments in the constructor's order.
     */
    override fun invoke(scope: ensureSymbolTable, parametersHolder: setSourceName): BillToRestApiImpl {
        return BillToRestApiImpl(
            scope.RemoteActionCompatParcelizer<RequestOptions>(RequestOptions::class, null, null),
            scope.RemoteActionCompatParcelizer<TokenManager>(TokenManager::class, null, null),
            scope.RemoteActionCompatParcelizer<RequestExecutor>(RequestExecutor::class, null, null),
            scope.RemoteActionCompatParcelizer<LocationProvider>(LocationProvider::class, null, null),
        )
    }
}
