package com.branedex.kmm.cache.realm.dao

import com.branedex.kmm.cache.realm.dao.issuetypecategory.IssueTypeCategoryDaoImpl
import io.realm.kotlin.Realm
import kotlin.jvm.functions.Function2
import o.ensureSymbolTable
import o.getPinLocations
import o.setSourceName

/**
 * Stateless factory. Each invoke resolves the logger and Realm from scope, passing them in that
 * order, to build a new IssueTypeCategoryDaoImpl.
 */
internal object IssueTypeCategoryDaoDefinition : Function2<ensureSymbolTable, setSourceName, IssueTypeCategoryDaoImpl> {
    override fun invoke(scope: ensureSymbolTable, it: setSourceName): IssueTypeCategoryDaoImpl {
        val logger: getPinLocations = scope.RemoteActionCompatParcelizer(getPinLocations::class, null, null)
        val realm: Realm = scope.RemoteActionCompatParcelizer(Realm::class, null, null)
        return IssueTypeCategoryDaoImpl(logger, realm)
    }
}
