package com.branedex.kmm.cache.realm.dao

import com.branedex.kmm.cache.realm.dao.modulewrapper.ModuleWrapperDaoImpl
import io.realm.kotlin.Realm
import kotlin.jvm.functions.Function2
import o.ensureSymbolTable
import o.getPinLocations
import o.setSourceName

/**
 * Stateless factory. Each invoke resolves logger and Realm from scope and returns a newly
 * constructed ModuleWrapperDaoImpl, ignoring the second parameter.
 */
internal object ModuleWrapperDaoDefinition : Function2<ensureSymbolTable, setSourceName, ModuleWrapperDaoImpl> {
    override fun invoke(scope: ensureSymbolTable, it: setSourceName): ModuleWrapperDaoImpl {
        val logger: getPinLocations = scope.RemoteActionCompatParcelizer(getPinLocations::class, null, null)
        val realm: Realm = scope.RemoteActionCompatParcelizer(Realm::class, null, null)
        return ModuleWrapperDaoImpl(logger, realm)
    }
}
