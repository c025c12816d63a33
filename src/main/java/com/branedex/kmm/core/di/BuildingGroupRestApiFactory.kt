/*
 * Resolves four dependencies from a Koin scope and hands them, in constructor order, to a new
 * BuildingGroupRestApiImpl.
 */
package com.branedex.kmm.core.di

import com.branedex.kmm.common.TokenManager
import com.branedex.kmm.network.service.api.buildinggroups.BuildingGroupRestApiImpl
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import co.touchlab.kermit.Logger
import kotlinx.coroutines.CoroutineDispatcher
import io.ktor.client.HttpClient

internal object BuildingGroupRestApiFactory :
    Function2<Scope, ParametersHolder, BuildingGroupRestApiImpl> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): BuildingGroupRestApiImpl {
        // A null qualifier and null parameters request the default binding of each type. A missing
        // binding makes get throw rather than pass null.
        return BuildingGroupRestApiImpl(
            scope.get<HttpClient>(HttpClient::class, null, null),
            scope.get<TokenManager>(TokenManager::class, null, null),
            scope.get<CoroutineDispatcher>(CoroutineDispatcher::class, null, null),
            scope.get<Logger>(Logger::class, null, null),
        )
    }
}
