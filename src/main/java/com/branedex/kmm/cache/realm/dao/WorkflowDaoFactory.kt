package com.branedex.kmm.cache.realm.dao

import com.branedex.kmm.cache.realm.dao.workflow.WorkflowDaoImpl
import io.realm.kotlin.Realm
import logging.Logger
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Factory that creates a [WorkflowDaoImpl] object.
 */
internal object WorkflowDaoFactory : (Scope, ParametersHolder) -> WorkflowDaoImpl {
    /**
     * Returns a new WorkflowDaoImpl per call, wired to the scope's Logger as logger and to
     * its Realm.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): WorkflowDaoImpl {
        val logger: Logger = scope.get(Logger::class, null, null)
        val realm: Realm = scope.get(Realm::class, null, null)
        return WorkflowDaoImpl(
            logger = logger,
            realm = realm,
        )
    }
}
