package com.branedex.kmm.cache.realm.dao

import com.branedex.kmm.cache.realm.dao.buildinglabor.BuildingLaborDaoImpl
import io.realm.kotlin.Realm
import shared.PinLocations
import shared.Scope
import shared.ServiceParams

/**
 * Factory for creating [BuildingLaborDaoImpl] instances.
 */
internal object BuildingLaborDaoFactory : (Scope, ServiceParams) -> BuildingLaborDaoImpl {
    /**
     * Constructs a new BuildingLaborDaoImpl each call; the Realm is borrowed from the scope and
     * not closed here.
     */
    override fun invoke(scope: Scope, params: ServiceParams): BuildingLaborDaoImpl {
        val pinLocations: PinLocations = scope.get(PinLocations::class, null, null)
        val realm: Realm = scope.get(Realm::class, null, null)
        return BuildingLaborDaoImpl(
            slugDao = pinLocations,
            realm = realm,
        )
    }
}
