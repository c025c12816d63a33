/*
 * Provides a function-typed Koin factory that resolves Logger and Realm from a scope and passes
 * them by name into a new ServiceHistoryDaoImpl.
 */
package com.branedex.kmm.cache.realm.dao

import com.branedex.kmm.cache.realm.dao.servicehistory.ServiceHistoryDaoImpl
import io.realm.kotlin.Realm
import logging.Logger
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Factory for creating ServiceHistoryDaoImpl instances.
 */
internal object ServiceHistoryDaoFactory : (Scope, ParametersHolder) -> ServiceHistoryDaoImpl {
    /**
     * The params argument goes unused, so any values supplied when resolving are ignored.
     */
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): ServiceHistoryDaoImpl {
        val logger: Logger = scope.get(Logger::class, null, null)
        val realm: Realm = scope.get(Realm::class, null, null)
        return ServiceHistoryDaoImpl(
            logger = logger,
            realm = realm,
        )
    }
}
