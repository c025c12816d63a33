/*
 * Supplies Koin with a BuildingFloorDaoImpl wired to the scope's Logger and Realm, both looked up
 * by class alone.
 */
package com.branedex.kmm.cache.realm.dao

import com.branedex.kmm.cache.realm.dao.buildingfloor.BuildingFloorDaoImpl
import io.realm.kotlin.Realm
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import logging.Logger
import org.koin.core.parameter.ParametersHolder

/**
 * Matches Koin's definition shape, a function of Scope and ParametersHolder, so it can be
 * registered as is.
 */
internal object BuildingFloorDaoDefinition : Function2<Scope, ParametersHolder, BuildingFloorDaoImpl> {
    override fun invoke(scope: Scope, it: ParametersHolder): BuildingFloorDaoImpl {
        val logger: Logger = scope.get(Logger::class, null, null)
        val realm: Realm = scope.get(Realm::class, null, null)
        return BuildingFloorDaoImpl(logger, realm)
    }
}
