package com.branedex.kmm.cache.realm.dao

import com.branedex.kmm.cache.realm.dao.buildingissue.BuildingIssueTypeDaoImpl
import io.realm.kotlin.Realm
import kotlin.jvm.functions.Function2
import o.ensureSymbolTable
import o.getPinLocations
import o.setSourceName

/**
 * Stateless factory. Every call resolves the logger and Realm from scope and returns a new
 * BuildingIssueTypeDaoImpl; the second parameter goes unused.
 */
internal object BuildingIssueTypeDaoDefinition : Function2<ensureSymbolTable, setSourceName, BuildingIssueTypeDaoImpl> {
    override fun invoke(scope: ensureSymbolTable, it: setSourceName): BuildingIssueTypeDaoImpl {
        val logger: getPinLocations = scope.RemoteActionCompatParcelizer(getPinLocations::class, null, null)
        val realm: Realm = scope.RemoteActionCompatParcelizer(Realm::class, null, null)
        return BuildingIssueTypeDaoImpl(logger, realm)
    }
}
