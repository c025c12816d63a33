/*
 * Supplies Koin with a BillingSettingsRestApiImpl, taking its client, token source, dispatcher and
 * logger from the resolving scope.
 */
package com.branedex.kmm.core.di

import com.branedex.kmm.common.TokenManager
import com.branedex.kmm.network.service.api.billingsettings.BillingSettingsRestApiImpl
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import co.touchlab.kermit.Logger
import kotlinx.coroutines.CoroutineDispatcher
import io.ktor.client.HttpClient

/**
 * As a Function2 over Scope and ParametersHolder, this object fits Koin's definition signature and
 * can be registered in a module directly.
 */
internal object BillingSettingsRestApiFactory :
    Function2<Scope, ParametersHolder, BillingSettingsRestApiImpl> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): BillingSettingsRestApiImpl {
        return BillingSettingsRestApiImpl(
            scope.get<HttpClient>(HttpClient::class, null, null),
            scope.get<TokenManager>(TokenManager::class, null, null),
            scope.get<CoroutineDispatcher>(CoroutineDispatcher::class, null, null),
            scope.get<Logger>(Logger::class, null, null),
        )
    }
}
