/*
 * Koin definition object producing a CategoryDaoImpl from the scope's unqualified Logger and Realm
 * instances.
 */
package com.branedex.kmm.cache.realm.dao

import com.branedex.kmm.cache.realm.dao.category.CategoryDaoImpl
import io.realm.kotlin.Realm
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import logging.Logger
import org.koin.core.parameter.ParametersHolder

/**
 * Implements Function2 directly, giving Koin a reusable definition instead of an inline lambda.
 */
internal object CategoryDaoDefinition : Function2<Scope, ParametersHolder, CategoryDaoImpl> {
    override fun invoke(scope: Scope, it: ParametersHolder): CategoryDaoImpl {
        val logger: Logger = scope.get(Logger::class, null, null)
        val realm: Realm = scope.get(Realm::class, null, null)
        return CategoryDaoImpl(logger, realm)
    }
}
