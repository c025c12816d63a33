/*
 * Creates a PaginatedBuildingCountsRestApiImpl from five dependencies resolved from the scope: the
 * same four as the other factories here, plus a QueryParamsApi that comes first. Each is fetched
 * by class with no qualifier or parameters, then passed positionally to the constructor.
 */
package com.branedex.kmm.core.di

import co.touchlab.kermit.Logger
import com.branedex.kmm.common.TokenManager
import com.branedex.kmm.network.service.api.paginatedbuildingcounts.PaginatedBuildingCountsRestApiImpl
import com.branedex.kmm.network.service.api.queryparams.QueryParamsApi
import org.koin.core.parameter.ParametersHolder
import io.ktor.client.HttpClient
import org.koin.core.scope.Scope
import kotlinx.coroutines.CoroutineDispatcher

internal object PaginatedBuildingCountsRestApiFactory : Function2<Scope, ParametersHolder, PaginatedBuildingCountsRestApiImpl> {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) : PaginatedBuildingCountsRestApiImpl {
        // QueryParamsApi is resolved first and must also be first in the constructor call. If it
        // is unregistered, Koin throws before the HTTP client is looked up.
        val queryParamsApi = scope.get<QueryParamsApi>(QueryParamsApi::class, null, null)
        val httpClient = scope.get<HttpClient>(HttpClient::class, null, null)
        val tokenManager = scope.get<TokenManager>(TokenManager::class, null, null)
        val dispatcher = scope.get<CoroutineDispatcher>(CoroutineDispatcher::class, null, null)
        val logger = scope.get<Logger>(Logger::class, null, null)
        return PaginatedBuildingCountsRestApiImpl(queryParamsApi, httpClient, tokenManager, dispatcher, logger)
    }

}
