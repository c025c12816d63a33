/*
 * Builds a TaxableRestApiImpl by looking up four dependencies in the Koin scope passed to invoke
 * and handing them to its constructor.
 */
package com.branedex.kmm.core.di

import com.branedex.kmm.common.TokenManager
import com.branedex.kmm.network.service.api.taxable.TaxableRestApiImpl
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import co.touchlab.kermit.Logger
import kotlinx.coroutines.CoroutineDispatcher
import io.ktor.client.HttpClient

internal object TaxableRestApiFactory :
    Function2<Scope, ParametersHolder, TaxableRestApiImpl> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): TaxableRestApiImpl {
        // The lookups run in argument order. A null qualifier and null parameters select each
        // type's default binding.
        return TaxableRestApiImpl(
            scope.get<HttpClient>(HttpClient::class, null, null),
            scope.get<TokenManager>(TokenManager::class, null, null),
            scope.get<CoroutineDispatcher>(CoroutineDispatcher::class, null, null),
            scope.get<Logger>(Logger::class, null, null),
        )
    }
}
