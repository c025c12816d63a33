package com.branedex.kmm.cache.realm.dao

import com.branedex.kmm.cache.realm.dao.comment.CommentDaoImpl
import io.realm.kotlin.Realm
import kotlin.jvm.functions.Function2
import o.ensureSymbolTable
import o.getPinLocations
import o.setSourceName

/**
 * Stateless factory. Every invoke resolves the logger and Realm from scope and returns a fresh
 * CommentDaoImpl, ignoring the second parameter.
 */
internal object CommentDaoDefinition : Function2<ensureSymbolTable, setSourceName, CommentDaoImpl> {
    override fun invoke(scope: ensureSymbolTable, it: setSourceName): CommentDaoImpl {
        val logger: getPinLocations = scope.RemoteActionCompatParcelizer(getPinLocations::class, null, null)
        val realm: Realm = scope.RemoteActionCompatParcelizer(Realm::class, null, null)
        return CommentDaoImpl(logger, realm)
    }
}
