package com.branedex.kmm.cache.realm.dao

import com.branedex.kmm.cache.realm.dao.buildingtag.BuildingTagDaoImpl
import io.realm.kotlin.Realm
import shared.PinLocations
import shared.Scope
import shared.ServiceParams

/**
 * Factory class for creating an instance of [BuildingTagDaoImpl].
 */
internal object BuildingTagDaoFactory : (Scope, ServiceParams) -> BuildingTagDaoImpl {
    /**
     * Returns a separate BuildingTagDaoImpl per invocation; PinLocations and Realm must both be
     * registered in the scope before the first call.
     */
    override fun invoke(
        scope: Scope,
        params: ServiceParams,
    ): BuildingTagDaoImpl {
        val pinLocations: PinLocations = scope.get(PinLocations::class, null, null)
        val realm: Realm = scope.get(Realm::class, null, null)
        return BuildingTagDaoImpl(
            slugDao = pinLocations,
            realm = realm,
        )
    }
}
