/*
 * Koin definition that assembles an IssueTypeCategoryDaoImpl from the scope's Logger and Realm,
 * each found by class with no qualifier.
 */
package com.branedex.kmm.cache.realm.dao

import com.branedex.kmm.cache.realm.dao.issuetypecategory.IssueTypeCategoryDaoImpl
import io.realm.kotlin.Realm
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import logging.Logger
import org.koin.core.parameter.ParametersHolder

/**
 * Typed as Function2 of Scope and ParametersHolder, matching Koin's definition signature so it can
 * be registered unchanged.
 */
internal object IssueTypeCategoryDaoDefinition : Function2<Scope, ParametersHolder, IssueTypeCategoryDaoImpl> {
    override fun invoke(scope: Scope, it: ParametersHolder): IssueTypeCategoryDaoImpl {
        val logger: Logger = scope.get(Logger::class, null, null)
        val realm: Realm = scope.get(Realm::class, null, null)
        return IssueTypeCategoryDaoImpl(logger, realm)
    }
}
