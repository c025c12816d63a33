/*
 * Supplies Koin with a MarkUpDaoImpl built from the scope's unqualified Logger and Realm.
 */
package com.branedex.kmm.cache.realm.dao

import com.branedex.kmm.cache.realm.dao.markup.MarkUpDaoImpl
import io.realm.kotlin.Realm
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import logging.Logger
import org.koin.core.parameter.ParametersHolder

/**
 * Function2 form lets Koin invoke this object whenever a MarkUpDaoImpl is requested.
 */
internal object MarkUpDaoDefinition : Function2<Scope, ParametersHolder, MarkUpDaoImpl> {
    override fun invoke(scope: Scope, it: ParametersHolder): MarkUpDaoImpl {
        val logger: Logger = scope.get(Logger::class, null, null)
        val realm: Realm = scope.get(Realm::class, null, null)
        return MarkUpDaoImpl(logger, realm)
    }
}
