/*
 * Builds an IssueTypeDaoImpl for Koin by resolving the Logger and Realm bound in the current
 * scope.
 */
package com.branedex.kmm.cache.realm.dao

import com.branedex.kmm.cache.realm.dao.issuetype.IssueTypeDaoImpl
import io.realm.kotlin.Realm
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import logging.Logger
import org.koin.core.parameter.ParametersHolder

internal object IssueTypeDaoDefinition : Function2<Scope, ParametersHolder, IssueTypeDaoImpl> {
    override fun invoke(scope: Scope, it: ParametersHolder): IssueTypeDaoImpl {
        val logger: Logger = scope.get(Logger::class, null, null)
        // Null qualifier picks the default Realm binding; a missing one makes Koin throw during
        // resolution.
        val realm: Realm = scope.get(Realm::class, null, null)
        return IssueTypeDaoImpl(logger, realm)
    }
}
