/*
 * Supplies a SimplePersonApiImpl to Koin, resolving its HTTP client, token manager, dispatcher and
 * logger from the invoking scope.
 */
package com.branedex.kmm.core.di

import com.branedex.kmm.common.TokenManager
import com.branedex.kmm.network.service.api.simpleperson.SimplePersonApiImpl
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import co.touchlab.kermit.Logger
import kotlinx.coroutines.CoroutineDispatcher
import io.ktor.client.HttpClient

internal object SimplePersonApiFactory :
    Function2<Scope, ParametersHolder, SimplePersonApiImpl> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): SimplePersonApiImpl {
        // If any of these types lacks an unqualified binding in the scope, get throws and no
        // instance is created.
        return SimplePersonApiImpl(
            scope.get<HttpClient>(HttpClient::class, null, null),
            scope.get<TokenManager>(TokenManager::class, null, null),
            scope.get<CoroutineDispatcher>(CoroutineDispatcher::class, null, null),
            scope.get<Logger>(Logger::class, null, null),
        )
    }
}
