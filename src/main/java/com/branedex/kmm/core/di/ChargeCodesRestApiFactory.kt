/*
 * Produces a ChargeCodesRestApiImpl when Koin invokes this definition, pulling each dependency
 * from the scope by its class.
 */
package com.branedex.kmm.core.di

import com.branedex.kmm.common.TokenManager
import com.branedex.kmm.network.service.api.chargecodes.ChargeCodesRestApiImpl
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import co.touchlab.kermit.Logger
import kotlinx.coroutines.CoroutineDispatcher
import io.ktor.client.HttpClient

internal object ChargeCodesRestApiFactory :
    Function2<Scope, ParametersHolder, ChargeCodesRestApiImpl> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ChargeCodesRestApiImpl {
        // The order HttpClient, TokenManager, dispatcher, Logger must match the constructor's
        // parameters, because they are passed by position.
        return ChargeCodesRestApiImpl(
            scope.get<HttpClient>(HttpClient::class, null, null),
            scope.get<TokenManager>(TokenManager::class, null, null),
            scope.get<CoroutineDispatcher>(CoroutineDispatcher::class, null, null),
            scope.get<Logger>(Logger::class, null, null),
        )
    }
}
