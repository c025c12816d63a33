/*
 * Builds a BuildingCountsRestApiImpl from dependencies already registered in the Koin scope, so
 * this object can serve as that type's definition. Each of the five collaborators is looked up by
 * class alone, with no qualifier and no parameters, and then passed positionally to the
 * constructor.
 */
package com.branedex.kmm.core.di

import co.touchlab.kermit.Logger
import com.branedex.kmm.common.TokenManager
import com.branedex.kmm.network.service.api.buildingcounts.BuildingCountsRestApiImpl
import com.branedex.kmm.network.service.api.queryparams.QueryParamsApi
import org.koin.core.parameter.ParametersHolder
import io.ktor.client.HttpClient
import org.koin.core.scope.Scope
import kotlinx.coroutines.CoroutineDispatcher

internal object BuildingCountsRestApiFactory : Function2<Scope, ParametersHolder, BuildingCountsRestApiImpl> {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) : BuildingCountsRestApiImpl {
        // A null qualifier selects the unqualified binding for QueryParamsApi; if none is
        // registered, Koin throws here and no later lookup runs.
        val queryParamsApi = scope.get<QueryParamsApi>(QueryParamsApi::class, null, null)
        val httpClient = scope.get<HttpClient>(HttpClient::class, null, null)
        val tokenManager = scope.get<TokenManager>(TokenManager::class, null, null)
        val dispatcher = scope.get<CoroutineDispatcher>(CoroutineDispatcher::class, null, null)
        val logger = scope.get<Logger>(Logger::class, null, null)
        return BuildingCountsRestApiImpl(queryParamsApi, httpClient, tokenManager, dispatcher, logger)
    }

}
