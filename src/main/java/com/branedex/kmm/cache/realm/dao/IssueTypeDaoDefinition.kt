package com.branedex.kmm.cache.realm.dao

import com.branedex.kmm.cache.realm.dao.issuetype.IssueTypeDaoImpl
import io.realm.kotlin.Realm
import kotlin.jvm.functions.Function2
import o.ensureSymbolTable
import o.getPinLocations
import o.setSourceName

/**
 * Stateless factory. Every call resolves logger and Realm from scope and constructs a new
 * IssueTypeDaoImpl; the second parameter is unused.
 */
internal object IssueTypeDaoDefinition : Function2<ensureSymbolTable, setSourceName, IssueTypeDaoImpl> {
    override fun invoke(scope: ensureSymbolTable, it: setSourceName): IssueTypeDaoImpl {
        val logger: getPinLocations = scope.RemoteActionCompatParcelizer(getPinLocations::class, null, null)
        val realm: Realm = scope.RemoteActionCompatParcelizer(Realm::class, null, null)
        return IssueTypeDaoImpl(logger, realm)
    }
}
