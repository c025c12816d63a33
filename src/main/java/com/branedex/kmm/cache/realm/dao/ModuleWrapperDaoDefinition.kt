/*
 * Resolves the scope's Logger and Realm by class and passes both into a new ModuleWrapperDaoImpl
 * for Koin.
 */
package com.branedex.kmm.cache.realm.dao

import com.branedex.kmm.cache.realm.dao.modulewrapper.ModuleWrapperDaoImpl
import io.realm.kotlin.Realm
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import logging.Logger
import org.koin.core.parameter.ParametersHolder

internal object ModuleWrapperDaoDefinition : Function2<Scope, ParametersHolder, ModuleWrapperDaoImpl> {
    override fun invoke(scope: Scope, it: ParametersHolder): ModuleWrapperDaoImpl {
        val logger: Logger = scope.get(Logger::class, null, null)
        // Default Realm binding with no qualifier; resolution fails with a Koin exception if Realm
        // is undeclared.
        val realm: Realm = scope.get(Realm::class, null, null)
        return ModuleWrapperDaoImpl(logger, realm)
    }
}
