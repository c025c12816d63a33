/*
 * Creates a WorkOrderRestApiImpl for Koin from five dependencies resolved in the invoking scope. A
 * QueryParamsApi comes ahead of the client, token manager, dispatcher and logger.
 */
package com.branedex.kmm.core.di

import com.branedex.kmm.common.TokenManager
import com.branedex.kmm.network.service.api.queryparams.QueryParamsApi
import com.branedex.kmm.network.service.api.workorder.WorkOrderRestApiImpl
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import co.touchlab.kermit.Logger
import kotlinx.coroutines.CoroutineDispatcher
import io.ktor.client.HttpClient

internal object WorkOrderRestApiFactory : Function2<Scope, ParametersHolder, WorkOrderRestApiImpl> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): WorkOrderRestApiImpl {
        // QueryParamsApi must come first to match the constructor's positional order. A type
        // without an unqualified binding makes get throw here.
        return WorkOrderRestApiImpl(
            scope.get<QueryParamsApi>(QueryParamsApi::class, null, null),
            scope.get<HttpClient>(HttpClient::class, null, null),
            scope.get<TokenManager>(TokenManager::class, null, null),
            scope.get<CoroutineDispatcher>(CoroutineDispatcher::class, null, null),
            scope.get<Logger>(Logger::class, null, null),
        )
    }
}
