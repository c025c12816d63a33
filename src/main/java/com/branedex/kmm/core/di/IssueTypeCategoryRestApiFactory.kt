/*
 * Supplies IssueTypeCategoryRestApiImpl to Koin. Each invocation pulls four unqualified bindings
 * from the scope and builds a new instance from them.
 */
package com.branedex.kmm.core.di

import co.touchlab.kermit.Logger
import com.branedex.kmm.common.TokenManager
import com.branedex.kmm.network.service.api.issuetype.IssueTypeCategoryRestApiImpl
import org.koin.core.parameter.ParametersHolder
import io.ktor.client.HttpClient
import org.koin.core.scope.Scope
import kotlinx.coroutines.CoroutineDispatcher

internal object IssueTypeCategoryRestApiFactory : Function2<Scope, ParametersHolder, IssueTypeCategoryRestApiImpl> {

    /**
     * Every scope.get passes null for the qualifier and the parameters, so a named binding of the
     * same type is not picked. A missing binding fails the whole call.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) : IssueTypeCategoryRestApiImpl {
        val httpClient = scope.get<HttpClient>(HttpClient::class, null, null)
        val tokenManager = scope.get<TokenManager>(TokenManager::class, null, null)
        val dispatcher = scope.get<CoroutineDispatcher>(CoroutineDispatcher::class, null, null)
        val logger = scope.get<Logger>(Logger::class, null, null)
        // Keep the positional order: httpClient, tokenManager, dispatcher, then the
        // Logger instance.
        return IssueTypeCategoryRestApiImpl(httpClient, tokenManager, dispatcher, logger)
    }

}
