/*
 * Creates an AllTaskRestApiImpl for Koin, filling its five constructor arguments from the calling
 * scope. Because it is a function of Scope and ParametersHolder, Koin can take it directly as a
 * definition.
 */
package com.branedex.kmm.core.di

import com.branedex.kmm.common.TokenManager
import com.branedex.kmm.network.service.api.alltasks.AllTaskRestApiImpl
import com.branedex.kmm.network.service.api.queryparams.QueryParamsApi
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import co.touchlab.kermit.Logger
import kotlinx.coroutines.CoroutineDispatcher
import io.ktor.client.HttpClient

internal object AllTaskRestApiFactory : Function2<Scope, ParametersHolder, AllTaskRestApiImpl> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): AllTaskRestApiImpl {
        // Arguments are passed by position, so their order must match the constructor. A null
        // qualifier picks each type's unqualified binding.
        return AllTaskRestApiImpl(
            scope.get<QueryParamsApi>(QueryParamsApi::class, null, null),
            scope.get<HttpClient>(HttpClient::class, null, null),
            scope.get<TokenManager>(TokenManager::class, null, null),
            scope.get<CoroutineDispatcher>(CoroutineDispatcher::class, null, null),
            scope.get<Logger>(Logger::class, null, null),
        )
    }
}
