package com.branedex.kmm.cache.realm.dao

import com.branedex.kmm.cache.realm.dao.buildingfloor.BuildingFloorDaoImpl
import io.realm.kotlin.Realm
import kotlin.jvm.functions.Function2
import o.ensureSymbolTable
import o.getPinLocations
import o.setSourceName

/**
 * Stateless factory. Each invoke looks up the logger and Realm by class in scope and returns a
 * newly built BuildingFloorDaoImpl.
 */
internal object BuildingFloorDaoDefinition : Function2<ensureSymbolTable, setSourceName, BuildingFloorDaoImpl> {
    override fun invoke(scope: ensureSymbolTable, it: setSourceName): BuildingFloorDaoImpl {
        val logger: getPinLocations = scope.RemoteActionCompatParcelizer(getPinLocations::class, null, null)
        val realm: Realm = scope.RemoteActionCompatParcelizer(Realm::class, null, null)
        return BuildingFloorDaoImpl(logger, realm)
    }
}
