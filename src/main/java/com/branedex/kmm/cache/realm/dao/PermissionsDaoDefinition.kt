/*
 * Supplies Koin with a PermissionsDaoImpl wired to the scope's unqualified Logger and Realm.
 */
package com.branedex.kmm.cache.realm.dao

import com.branedex.kmm.cache.realm.dao.permission.PermissionsDaoImpl
import io.realm.kotlin.Realm
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import logging.Logger
import org.koin.core.parameter.ParametersHolder

internal object PermissionsDaoDefinition : Function2<Scope, ParametersHolder, PermissionsDaoImpl> {
    override fun invoke(scope: Scope, it: ParametersHolder): PermissionsDaoImpl {
        // The Logger is resolved before the Realm, so a missing Logger binding fails first.
        val logger: Logger = scope.get(Logger::class, null, null)
        val realm: Realm = scope.get(Realm::class, null, null)
        return PermissionsDaoImpl(logger, realm)
    }
}
