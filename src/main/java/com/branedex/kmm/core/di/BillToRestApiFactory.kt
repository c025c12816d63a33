/*
 * Builds a BillToRestApiImpl inside Koin by resolving four dependencies from the scope it is given
 * and passing them to the constructor.
 */
package com.branedex.kmm.core.di

import com.branedex.kmm.common.TokenManager
import com.branedex.kmm.network.service.api.billto.BillToRestApiImpl
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import co.touchlab.kermit.Logger
import kotlinx.coroutines.CoroutineDispatcher
import io.ktor.client.HttpClient

internal object BillToRestApiFactory :
    Function2<Scope, ParametersHolder, BillToRestApiImpl> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): BillToRestApiImpl {
        // Each get throws if the scope holds no unqualified binding of that type, so resolution
        // fails before construction.
        return BillToRestApiImpl(
            scope.get<HttpClient>(HttpClient::class, null, null),
            scope.get<TokenManager>(TokenManager::class, null, null),
            scope.get<CoroutineDispatcher>(CoroutineDispatcher::class, null, null),
            scope.get<Logger>(Logger::class, null, null),
        )
    }
}
