package com.branedex.kmm.cache.realm.dao

import com.branedex.kmm.cache.realm.dao.building.BuildingDaoImpl
import io.realm.kotlin.Realm
import shared.PinLocations
import shared.Scope
import shared.ServiceParams

/**
 * Factory class for creating an instance of [BuildingDaoImpl].
 */
internal object BuildingDaoFactory : (Scope, ServiceParams) -> BuildingDaoImpl {
    /**
     * A new BuildingDaoImpl is created on every call, using the scope's PinLocations and Realm.
     */
    override fun invoke(scope: Scope, params: ServiceParams): BuildingDaoImpl {
        val pinLocations: PinLocations = scope.get(PinLocations::class, null, null)
        val realm: Realm = scope.get(Realm::class, null, null)
        return BuildingDaoImpl(
            slugDao = pinLocations,
            realm = realm,
        )
    }
}
