package com.branedex.kmm.core.di

import com.branedex.kmm.common.TokenManager
import com.branedex.kmm.network.service.api.orgtenant.OrgTenantSearchRestApiImpl
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import shared.LocationProvider
import shared.RequestExecutor
import shared.RequestOptions

/**
 * Returns a fresh OrgTenantSearchRestApiImpl on every call. Its request options, token manager,
 * executor and location provider all come from scope, resolved by class.
 */
internal object OrgTenantSearchRestApiFactory :
    Function2<Scope, ParametersHolder, OrgTenantSearchRestApiImpl> {
    /**
     * parametersHolder is ignored. Keep the arguments in the same order as the constructor
     * declares them.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): OrgTenantSearchRestApiImpl {
        return OrgTenantSearchRestApiImpl(
            scope.get<RequestOptions>(RequestOptions::class, null, null),
            scope.get<TokenManager>(TokenManager::class, null, null),
            scope.get<RequestExecutor>(RequestExecutor::class, null, null),
            scope.get<LocationProvider>(LocationProvider::class, null, null),
        )
    }
}
