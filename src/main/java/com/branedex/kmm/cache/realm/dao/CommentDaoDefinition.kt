/*
 * Creates a CommentDaoImpl for Koin, pulling its Logger and Realm from the resolving scope by
 * type.
 */
package com.branedex.kmm.cache.realm.dao

import com.branedex.kmm.cache.realm.dao.comment.CommentDaoImpl
import io.realm.kotlin.Realm
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import logging.Logger
import org.koin.core.parameter.ParametersHolder

internal object CommentDaoDefinition : Function2<Scope, ParametersHolder, CommentDaoImpl> {
    override fun invoke(scope: Scope, it: ParametersHolder): CommentDaoImpl {
        val logger: Logger = scope.get(Logger::class, null, null)
        // Fetched after the Logger, so a missing Logger fails first and the Realm is never
        // requested.
        val realm: Realm = scope.get(Realm::class, null, null)
        return CommentDaoImpl(logger, realm)
    }
}
