package com.branedex.kmm.core.di

import com.branedex.kmm.common.TokenManager
import com.branedex.kmm.network.service.api.simpleperson.SimplePersonApiImpl
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import shared.LocationProvider
import shared.RequestExecutor
import shared.RequestOptions

/**
 * Creates a fresh SimplePersonApiImpl each time. It is wired with the same four scope-resolved
 * dependencies as the other search and lookup factories.
 */
internal object SimplePersonApiFactory :
    Function2<Scope, ParametersHolder, SimplePersonApiImpl> {
    /**
     * parametersHolder is never read. The arguments are positional and follow the constructor's
     * order.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): SimplePersonApiImpl {
        return SimplePersonApiImpl(
            scope.get<RequestOptions>(RequestOptions::class, null, null),
            scope.get<TokenManager>(TokenManager::class, null, null),
            scope.get<RequestExecutor>(RequestExecutor::class, null, null),
            scope.get<LocationProvider>(LocationProvider::class, null, null),
        )
    }
}
