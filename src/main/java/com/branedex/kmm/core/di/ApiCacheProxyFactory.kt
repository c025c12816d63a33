/*
 * Koin definition function that builds an ApiCacheProxy from the RestApi, CacheService and
 * KmmLogger found in the given scope, ignoring the ParametersHolder.
 */
package com.branedex.kmm.core.di

import com.branedex.kmm.cache.interfaces.CacheService
import com.branedex.kmm.network.service.RestApi
import com.branedex.kmm.proxy.ApiCacheProxy
import logging.KmmLogger
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ApiCacheProxyFactory: (Scope, ParametersHolder) -> ApiCacheProxy {
    override fun invoke(scope: Scope, params: ParametersHolder): ApiCacheProxy {
        // Null qualifier and parameters ask for the unqualified binding; a missing one makes get
        // throw before the proxy exists.
        val api: RestApi = scope.get(RestApi::class, null, null)
        val service: CacheService = scope.get(CacheService::class, null, null)
        val logger: KmmLogger = scope.get(KmmLogger::class, null, null)
        return ApiCacheProxy(api, service, logger)
    }
}
