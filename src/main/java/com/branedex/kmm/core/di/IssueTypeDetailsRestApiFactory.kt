/*
 * Builds an IssueTypeDetailsRestApiImpl from the HttpClient, TokenManager, CoroutineDispatcher and
 * Logger registered in the Koin scope. The dependency set and order match the other four-argument
 * REST API factories in this package.
 */
package com.branedex.kmm.core.di

import co.touchlab.kermit.Logger
import com.branedex.kmm.common.TokenManager
import com.branedex.kmm.network.service.api.issuetype.IssueTypeDetailsRestApiImpl
import org.koin.core.parameter.ParametersHolder
import io.ktor.client.HttpClient
import org.koin.core.scope.Scope
import kotlinx.coroutines.CoroutineDispatcher

internal object IssueTypeDetailsRestApiFactory : Function2<Scope, ParametersHolder, IssueTypeDetailsRestApiImpl> {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) : IssueTypeDetailsRestApiImpl {
        val httpClient = scope.get<HttpClient>(HttpClient::class, null, null)
        val tokenManager = scope.get<TokenManager>(TokenManager::class, null, null)
        val dispatcher = scope.get<CoroutineDispatcher>(CoroutineDispatcher::class, null, null)
        val logger = scope.get<Logger>(Logger::class, null, null)
        // All resolution happens before construction, so a failed lookup leaves no partly built
        // object. The dispatcher passed here is whichever unqualified CoroutineDispatcher the
        // scope provides.
        return IssueTypeDetailsRestApiImpl(httpClient, tokenManager, dispatcher, logger)
    }

}
