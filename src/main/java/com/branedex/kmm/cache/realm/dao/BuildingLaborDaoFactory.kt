/*
 * Supplies a function-typed Koin factory that builds a BuildingLaborDaoImpl from the Logger and
 * Realm found in the given scope.
 */
package com.branedex.kmm.cache.realm.dao

import com.branedex.kmm.cache.realm.dao.buildinglabor.BuildingLaborDaoImpl
import io.realm.kotlin.Realm
import logging.Logger
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Factory for creating [BuildingLaborDaoImpl] instances.
 */
internal object BuildingLaborDaoFactory : (Scope, ParametersHolder) -> BuildingLaborDaoImpl {
    /**
     * The parameters holder is never read, and each call returns a new instance.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): BuildingLaborDaoImpl {
        val logger: Logger = scope.get(Logger::class, null, null)
        val realm: Realm = scope.get(Realm::class, null, null)
        return BuildingLaborDaoImpl(
            logger = logger,
            realm = realm,
        )
    }
}
