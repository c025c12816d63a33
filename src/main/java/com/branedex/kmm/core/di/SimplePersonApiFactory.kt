package com.branedex.kmm.core.di

import com.branedex.kmm.common.TokenManager
import com.branedex.kmm.network.service.api.simpleperson.SimplePersonApiImpl
import o.ensureSymbolTable
import o.setSourceName
import shared.LocationProvider
import shared.RequestExecutor
import shared.RequestOptions

/**
 * Creates a fresh SimplePersonApiImpl each time. It is wired with the same four scope-resolved
 * dependencies as the other search and lookup factories.
 */
internal object SimplePersonApiFactory :
    Function2<ensureSymbolTable, setSourceName, SimplePersonApiImpl> {
    /**
     * parametersHolder is never read. The arguments are positional and follow the constructor's
     * order.
     */
    override fun invoke(scope: ensureSymbolTable, parametersHolder: setSourceName): SimplePersonApiImpl {
        return SimplePersonApiImpl(
            scope.RemoteActionCompatParcelizer<RequestOptions>(RequestOptions::class, null, null),
            scope.RemoteActionCompatParcelizer<TokenManager>(TokenManager::class, null, null),
            scope.RemoteActionCompatParcelizer<RequestExecutor>(RequestExecutor::class, null, null),
            scope.RemoteActionCompatParcelizer<LocationProvider>(LocationProvider::class, null, null),
        )
    }
}
