package com.branedex.kmm.cache.realm.dao

import com.branedex.kmm.cache.realm.dao.organization.OrganizationDaoImpl
import io.realm.kotlin.Realm
import kotlin.jvm.functions.Function2
import o.ensureSymbolTable
import o.getPinLocations
import o.setSourceName

/**
 * Stateless factory. Every call resolves the logger and Realm from scope by class and returns a
 * fresh OrganizationDaoImpl each time.
 */
internal object OrganizationDaoDefinition : Function2<ensureSymbolTable, setSourceName, OrganizationDaoImpl> {
    override fun invoke(scope: ensureSymbolTable, it: setSourceName): OrganizationDaoImpl {
        val logger: getPinLocations = scope.RemoteActionCompatParcelizer(getPinLocations::class, null, null)
        val realm: Realm = scope.RemoteActionCompatParcelizer(Realm::class, null, null)
        return OrganizationDaoImpl(logger, realm)
    }
}
