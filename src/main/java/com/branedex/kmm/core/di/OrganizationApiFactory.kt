/*
 * Creates an OrganizationApiImpl from four dependencies resolved from the scope, and acts as a
 * Koin definition through its Function2 shape.
 */
package com.branedex.kmm.core.di

import com.branedex.kmm.common.TokenManager
import com.branedex.kmm.network.service.api.organization.OrganizationApiImpl
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import co.touchlab.kermit.Logger
import kotlinx.coroutines.CoroutineDispatcher
import io.ktor.client.HttpClient

internal object OrganizationApiFactory :
    Function2<Scope, ParametersHolder, OrganizationApiImpl> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): OrganizationApiImpl {
        // Each argument is fetched by its class with no qualifier or parameters, so the scope's
        // default binding for that type is used.
        return OrganizationApiImpl(
            scope.get<HttpClient>(HttpClient::class, null, null),
            scope.get<TokenManager>(TokenManager::class, null, null),
            scope.get<CoroutineDispatcher>(CoroutineDispatcher::class, null, null),
            scope.get<Logger>(Logger::class, null, null),
        )
    }
}
