package com.branedex.kmm.cache.realm.dao

import com.branedex.kmm.cache.realm.dao.category.CategoryDaoImpl
import io.realm.kotlin.Realm
import kotlin.jvm.functions.Function2
import o.ensureSymbolTable
import o.getPinLocations
import o.setSourceName

/**
 * Stateless factory. Each call resolves logger and Realm from scope by class and constructs a new
 * CategoryDaoImpl each time.
 */
internal object CategoryDaoDefinition : Function2<ensureSymbolTable, setSourceName, CategoryDaoImpl> {
    override fun invoke(scope: ensureSymbolTable, it: setSourceName): CategoryDaoImpl {
        val logger: getPinLocations = scope.RemoteActionCompatParcelizer(getPinLocations::class, null, null)
        val realm: Realm = scope.RemoteActionCompatParcelizer(Realm::class, null, null)
        return CategoryDaoImpl(logger, realm)
    }
}
