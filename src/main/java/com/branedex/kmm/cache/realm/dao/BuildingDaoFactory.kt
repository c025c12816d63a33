package com.branedex.kmm.cache.realm.dao

import com.branedex.kmm.cache.realm.dao.building.BuildingDaoImpl
import io.realm.kotlin.Realm
import logging.Logger
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Factory class for creating an instance of [BuildingDaoImpl].
 */
internal object BuildingDaoFactory : (Scope, ParametersHolder) -> BuildingDaoImpl {
    /**
     * A new BuildingDaoImpl is created on every call, using the scope's Logger and Realm.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): BuildingDaoImpl {
        val logger: Logger = scope.get(Logger::class, null, null)
        val realm: Realm = scope.get(Realm::class, null, null)
        return BuildingDaoImpl(
            logger = logger,
            realm = realm,
        )
    }
}
