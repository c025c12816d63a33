package com.branedex.kmm.cache.realm.dao

import com.branedex.kmm.cache.realm.dao.module.ModuleDaoImpl
import io.realm.kotlin.Realm
import kotlin.jvm.functions.Function2
import o.ensureSymbolTable
import o.getPinLocations
import o.setSourceName

/**
 * Stateless factory. Every invoke looks up the logger and Realm by class in scope and builds a new
 * ModuleDaoImpl each time.
 */
internal object ModuleDaoDefinition : Function2<ensureSymbolTable, setSourceName, ModuleDaoImpl> {
    override fun invoke(scope: ensureSymbolTable, it: setSourceName): ModuleDaoImpl {
        val logger: getPinLocations = scope.RemoteActionCompatParcelizer(getPinLocations::class, null, null)
        val realm: Realm = scope.RemoteActionCompatParcelizer(Realm::class, null, null)
        return ModuleDaoImpl(logger, realm)
    }
}
