package com.branedex.kmm.cache.realm.dao

import com.branedex.kmm.cache.realm.dao.buildingtag.BuildingTagDaoImpl
import io.realm.kotlin.Realm
import logging.Logger
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Factory class for creating an instance of [BuildingTagDaoImpl].
 */
internal object BuildingTagDaoFactory : (Scope, ParametersHolder) -> BuildingTagDaoImpl {
    /**
     * Returns a separate BuildingTagDaoImpl per invocation; Logger and Realm must both be
     * registered in the scope before the first call.
     */
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): BuildingTagDaoImpl {
        val logger: Logger = scope.get(Logger::class, null, null)
        val realm: Realm = scope.get(Realm::class, null, null)
        return BuildingTagDaoImpl(
            logger = logger,
            realm = realm,
        )
    }
}
