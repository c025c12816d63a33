/*
 * Resolves a Logger and a Realm from the Koin scope and hands them, in constructor order, to a new
 * BuildingIssueTypeDaoImpl.
 */
package com.branedex.kmm.cache.realm.dao

import com.branedex.kmm.cache.realm.dao.buildingissue.BuildingIssueTypeDaoImpl
import io.realm.kotlin.Realm
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import logging.Logger
import org.koin.core.parameter.ParametersHolder

internal object BuildingIssueTypeDaoDefinition : Function2<Scope, ParametersHolder, BuildingIssueTypeDaoImpl> {
    override fun invoke(scope: Scope, it: ParametersHolder): BuildingIssueTypeDaoImpl {
        val logger: Logger = scope.get(Logger::class, null, null)
        // Gets the unqualified Realm binding; resolution fails with a Koin exception when no Realm
        // is declared.
        val realm: Realm = scope.get(Realm::class, null, null)
        return BuildingIssueTypeDaoImpl(logger, realm)
    }
}
