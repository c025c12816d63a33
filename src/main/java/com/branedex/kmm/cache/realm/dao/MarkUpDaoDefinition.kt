package com.branedex.kmm.cache.realm.dao

import com.branedex.kmm.cache.realm.dao.markup.MarkUpDaoImpl
import io.realm.kotlin.Realm
import kotlin.jvm.functions.Function2
import o.ensureSymbolTable
import o.getPinLocations
import o.setSourceName

/**
 * Stateless factory. Every invoke resolves logger and Realm by class from scope and returns a
 * fresh MarkUpDaoImpl, ignoring the second parameter.
 */
internal object MarkUpDaoDefinition : Function2<ensureSymbolTable, setSourceName, MarkUpDaoImpl> {
    override fun invoke(scope: ensureSymbolTable, it: setSourceName): MarkUpDaoImpl {
        val logger: getPinLocations = scope.RemoteActionCompatParcelizer(getPinLocations::class, null, null)
        val realm: Realm = scope.RemoteActionCompatParcelizer(Realm::class, null, null)
        return MarkUpDaoImpl(logger, realm)
    }
}
