/*
 * Koin definition callback that builds a new EquipmentRestApiImpl on each call. It first pulls
 * QueryParamsApi and then the shared HTTP, token, dispatcher and logger dependencies from the
 * calling scope, and hands all five to the constructor. Injection parameters are ignored.
 */
package com.branedex.kmm.core.di

import com.branedex.kmm.common.TokenManager
import com.branedex.kmm.network.service.api.equipment.EquipmentRestApiImpl
import com.branedex.kmm.network.service.api.queryparams.QueryParamsApi
import co.touchlab.kermit.Logger
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import io.ktor.client.HttpClient
import org.koin.core.scope.Scope

object EquipmentRestApiFactory : (Scope, ParametersHolder) -> EquipmentRestApiImpl {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): EquipmentRestApiImpl {
        // This is an extra dependency compared with the plain four-dependency factories. Like the
        // others, it is resolved by type with no qualifier, and a missing definition throws before
        // construction.
        val queryParamsApi: QueryParamsApi = scope.get(QueryParamsApi::class, null, null)
        val httpClient: HttpClient = scope.get(HttpClient::class, null, null)
        val tokenManager: TokenManager = scope.get(TokenManager::class, null, null)
        val dispatcher: CoroutineDispatcher = scope.get(CoroutineDispatcher::class, null, null)
        val logger: Logger = scope.get(Logger::class, null, null)

        return EquipmentRestApiImpl(
            queryParamsApi,
            httpClient,
            tokenManager,
            dispatcher,
            logger,
        )
    }
}
