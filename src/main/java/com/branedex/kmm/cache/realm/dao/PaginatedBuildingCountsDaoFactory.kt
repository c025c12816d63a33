package com.branedex.kmm.cache.realm.dao

import com.branedex.kmm.cache.realm.dao.paginatedbuildingcounts.PaginatedBuildingCountsDaoImpl
import io.realm.kotlin.Realm
import logging.Logger
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Factory for creating instances of [PaginatedBuildingCountsDaoImpl].
 *
 * This object implements the function type `(Scope, ParametersHolder) -> PaginatedBuildingCountsDaoImpl`,
 * allowing it to be used as a factory for creating [PaginatedBuildingCountsDaoImpl] instances.
 *
 * The factory creates a [PaginatedBuildingCountsDaoImpl] using the following dependencies:
 * - [Logger]
 * - [Realm]: The Realm instance used for data storage.
 */
internal object PaginatedBuildingCountsDaoFactory : (Scope, ParametersHolder) -> PaginatedBuildingCountsDaoImpl {
    /**
     * A new instance is built per call, and both lookups run here, so Logger and Realm must
     * be in the scope before this factory is invoked.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): PaginatedBuildingCountsDaoImpl {
        val logger: Logger = scope.get(Logger::class, null, null)
        val realm: Realm = scope.get(Realm::class, null, null)
        return PaginatedBuildingCountsDaoImpl(
            logger = logger,
            realm = realm,
        )
    }
}
