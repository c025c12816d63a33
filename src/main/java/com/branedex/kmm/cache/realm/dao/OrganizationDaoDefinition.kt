/*
 * Koin definition that builds an OrganizationDaoImpl from the Logger and Realm registered in the
 * calling scope.
 */
package com.branedex.kmm.cache.realm.dao

import com.branedex.kmm.cache.realm.dao.organization.OrganizationDaoImpl
import io.realm.kotlin.Realm
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import logging.Logger
import org.koin.core.parameter.ParametersHolder

/**
 * Typed as Function2 over Scope and ParametersHolder, the shape Koin expects from a definition.
 */
internal object OrganizationDaoDefinition : Function2<Scope, ParametersHolder, OrganizationDaoImpl> {
    override fun invoke(scope: Scope, it: ParametersHolder): OrganizationDaoImpl {
        val logger: Logger = scope.get(Logger::class, null, null)
        val realm: Realm = scope.get(Realm::class, null, null)
        return OrganizationDaoImpl(logger, realm)
    }
}
