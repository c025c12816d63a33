/*
 * Builds an OrgTenantSearchRestApiImpl for dependency injection by asking the supplied scope for
 * an HttpClient, TokenManager, CoroutineDispatcher and Logger.
 */
package com.branedex.kmm.core.di

import com.branedex.kmm.common.TokenManager
import com.branedex.kmm.network.service.api.orgtenant.OrgTenantSearchRestApiImpl
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import co.touchlab.kermit.Logger
import kotlinx.coroutines.CoroutineDispatcher
import io.ktor.client.HttpClient

internal object OrgTenantSearchRestApiFactory :
    Function2<Scope, ParametersHolder, OrgTenantSearchRestApiImpl> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): OrgTenantSearchRestApiImpl {
        // A get with a null qualifier returns the unqualified binding and throws if none exists,
        // so a missing module fails here.
        return OrgTenantSearchRestApiImpl(
            scope.get<HttpClient>(HttpClient::class, null, null),
            scope.get<TokenManager>(TokenManager::class, null, null),
            scope.get<CoroutineDispatcher>(CoroutineDispatcher::class, null, null),
            scope.get<Logger>(Logger::class, null, null),
        )
    }
}
