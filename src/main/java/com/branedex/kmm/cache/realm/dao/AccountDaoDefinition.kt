package com.branedex.kmm.cache.realm.dao

import com.branedex.kmm.cache.realm.dao.account.AccountDaoImpl
import io.realm.kotlin.Realm
import kotlin.jvm.functions.Function2
import o.ensureSymbolTable
import o.getPinLocations
import o.setSourceName

/**
 * Stateless factory. Each invoke looks up the logger and Realm by class from scope and builds a
 * fresh AccountDaoImpl.
 */
internal object AccountDaoDefinition : Function2<ensureSymbolTable, setSourceName, AccountDaoImpl> {
    override fun invoke(scope: ensureSymbolTable, it: setSourceName): AccountDaoImpl {
        val logger: getPinLocations = scope.RemoteActionCompatParcelizer(getPinLocations::class, null, null)
        val realm: Realm = scope.RemoteActionCompatParcelizer(Realm::class, null, null)
        return AccountDaoImpl(logger, realm)
    }
}
