package com.branedex.kmm.core.di

import com.branedex.kmm.common.TokenManager
import com.branedex.kmm.network.service.api.chargecodes.ChargeCodesRestApiImpl
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import shared.LocationProvider
import shared.RequestExecutor
import shared.RequestOptions

/**
 * Creates a ChargeCodesRestApiImpl from four dependencies resolved through scope. It returns a new
 * instance on every invocation rather than reusing one.
 */
internal object ChargeCodesRestApiFactory :
    Function2<Scope, ParametersHolder, ChargeCodesRestApiImpl> {
    /**
     * parametersHolder is never read. The positional arguments must stay in the constructor's
     * order.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ChargeCodesRestApiImpl {
        return ChargeCodesRestApiImpl(
            scope.get<RequestOptions>(RequestOptions::class, null, null),
            scope.get<TokenManager>(TokenManager::class, null, null),
            scope.get<RequestExecutor>(RequestExecutor::class, null, null),
            scope.get<LocationProvider>(LocationProvider::class, null, null),
        )
    }
}
