package com.branedex.kmm.cache.realm.dao

import com.branedex.kmm.cache.realm.dao.allassignees.AllAssigneesDaoImpl
import io.realm.kotlin.Realm
import logging.Logger
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Factory for creating AllAssigneesDaoImpl instances.
 */
internal object AllAssigneesDaoFactory : (Scope, ParametersHolder) -> AllAssigneesDaoImpl {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): AllAssigneesDaoImpl {
        // Dependencies are resolved inline in argument order, Logger first, then Realm, and
        // each call yields a new instance.
        return AllAssigneesDaoImpl(
            logger = scope.get(Logger::class, null, null),
            realm = scope.get(Realm::class, null, null),
        )
    }
}
