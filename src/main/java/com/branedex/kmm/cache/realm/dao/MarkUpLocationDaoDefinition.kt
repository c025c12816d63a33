/*
 * Koin definition producing a MarkUpLocationDaoImpl, resolving a Logger and then a Realm from the
 * calling scope.
 */
package com.branedex.kmm.cache.realm.dao

import com.branedex.kmm.cache.realm.dao.markuplocation.MarkUpLocationDaoImpl
import io.realm.kotlin.Realm
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import logging.Logger
import org.koin.core.parameter.ParametersHolder

internal object MarkUpLocationDaoDefinition : Function2<Scope, ParametersHolder, MarkUpLocationDaoImpl> {
    override fun invoke(scope: Scope, it: ParametersHolder): MarkUpLocationDaoImpl {
        // Unqualified lookup by class; Koin throws if the scope cannot supply a Logger.
        val logger: Logger = scope.get(Logger::class, null, null)
        val realm: Realm = scope.get(Realm::class, null, null)
        return MarkUpLocationDaoImpl(logger, realm)
    }
}
