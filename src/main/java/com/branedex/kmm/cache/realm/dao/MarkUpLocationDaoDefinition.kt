package com.branedex.kmm.cache.realm.dao

import com.branedex.kmm.cache.realm.dao.markuplocation.MarkUpLocationDaoImpl
import io.realm.kotlin.Realm
import kotlin.jvm.functions.Function2
import o.ensureSymbolTable
import o.getPinLocations
import o.setSourceName

/**
 * Stateless factory. Each call resolves the logger and Realm from scope and returns a new
 * MarkUpLocationDaoImpl; the second parameter is never read.
 */
internal object MarkUpLocationDaoDefinition : Function2<ensureSymbolTable, setSourceName, MarkUpLocationDaoImpl> {
    override fun invoke(scope: ensureSymbolTable, it: setSourceName): MarkUpLocationDaoImpl {
        val logger: getPinLocations = scope.RemoteActionCompatParcelizer(getPinLocations::class, null, null)
        val realm: Realm = scope.RemoteActionCompatParcelizer(Realm::class, null, null)
        return MarkUpLocationDaoImpl(logger, realm)
    }
}
