/*
 * Creates a ModuleDaoImpl for Koin from the Logger and Realm bound in the resolving scope.
 */
package com.branedex.kmm.cache.realm.dao

import com.branedex.kmm.cache.realm.dao.module.ModuleDaoImpl
import io.realm.kotlin.Realm
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import logging.Logger
import org.koin.core.parameter.ParametersHolder

/**
 * Conforms to Koin's Scope-and-ParametersHolder definition signature so it can be registered
 * directly.
 */
internal object ModuleDaoDefinition : Function2<Scope, ParametersHolder, ModuleDaoImpl> {
    override fun invoke(scope: Scope, it: ParametersHolder): ModuleDaoImpl {
        val logger: Logger = scope.get(Logger::class, null, null)
        val realm: Realm = scope.get(Realm::class, null, null)
        return ModuleDaoImpl(logger, realm)
    }
}
