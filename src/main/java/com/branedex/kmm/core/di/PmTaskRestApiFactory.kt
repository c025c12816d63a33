package com.branedex.kmm.core.di

import co.touchlab.kermit.Logger
import com.branedex.kmm.common.TokenManager
import com.branedex.kmm.network.service.api.pmtask.PmTaskRestApiImpl
import com.branedex.kmm.network.service.api.queryparams.QueryParamsApi
import org.koin.core.parameter.ParametersHolder
import io.ktor.client.HttpClient
import org.koin.core.scope.Scope
import kotlinx.coroutines.CoroutineDispatcher

internal object PmTaskRestApiFactory : Function2<Scope, ParametersHolder, PmTaskRestApiImpl> {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) : PmTaskRestApiImpl {
        // QueryParamsApi heads the argument list here, ahead of the four dependencies shared with
        // most factories in this package.
        val queryParamsApi = scope.get<QueryParamsApi>(QueryParamsApi::class, null, null)
        val options = scope.get<HttpClient>(HttpClient::class, null, null)
        val tokenManager = scope.get<TokenManager>(TokenManager::class, null, null)
        val trackEventService = scope.get<CoroutineDispatcher>(CoroutineDispatcher::class, null, null)
        val bugReportService = scope.get<Logger>(Logger::class, null, null)
        // Five positional arguments, kept in constructor order. Each call returns a fresh
        // instance.
        return PmTaskRestApiImpl(queryParamsApi, options, tokenManager, trackEventService, bugReportService)
    }

}
