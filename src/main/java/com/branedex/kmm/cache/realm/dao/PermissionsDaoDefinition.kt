package com.branedex.kmm.cache.realm.dao

import com.branedex.kmm.cache.realm.dao.permission.PermissionsDaoImpl
import io.realm.kotlin.Realm
import kotlin.jvm.functions.Function2
import o.ensureSymbolTable
import o.getPinLocations
import o.setSourceName

/**
 * Stateless factory. Each invoke resolves logger and Realm from scope and builds a new
 * PermissionsDaoImpl; the second parameter is never used.
 */
internal object PermissionsDaoDefinition : Function2<ensureSymbolTable, setSourceName, PermissionsDaoImpl> {
    override fun invoke(scope: ensureSymbolTable, it: setSourceName): PermissionsDaoImpl {
        val logger: getPinLocations = scope.RemoteActionCompatParcelizer(getPinLocations::class, null, null)
        val realm: Realm = scope.RemoteActionCompatParcelizer(Realm::class, null, null)
        return PermissionsDaoImpl(logger, realm)
    }
}
