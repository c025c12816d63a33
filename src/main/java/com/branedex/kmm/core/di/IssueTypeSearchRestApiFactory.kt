/*
 * Constructs an IssueTypeSearchRestApiImpl from dependencies looked up in the Koin scope that
 * invokes this object.
 */
package com.branedex.kmm.core.di

import com.branedex.kmm.common.TokenManager
import com.branedex.kmm.network.service.api.issuetype.IssueTypeSearchRestApiImpl
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import co.touchlab.kermit.Logger
import kotlinx.coroutines.CoroutineDispatcher
import io.ktor.client.HttpClient

/**
 * It is typed as a Scope-and-ParametersHolder function so Koin can call it as a definition. Each
 * call builds a new instance, and how often it runs depends on how it is registered.
 */
internal object IssueTypeSearchRestApiFactory :
    Function2<Scope, ParametersHolder, IssueTypeSearchRestApiImpl> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): IssueTypeSearchRestApiImpl {
        return IssueTypeSearchRestApiImpl(
            scope.get<HttpClient>(HttpClient::class, null, null),
            scope.get<TokenManager>(TokenManager::class, null, null),
            scope.get<CoroutineDispatcher>(CoroutineDispatcher::class, null, null),
            scope.get<Logger>(Logger::class, null, null),
        )
    }
}
