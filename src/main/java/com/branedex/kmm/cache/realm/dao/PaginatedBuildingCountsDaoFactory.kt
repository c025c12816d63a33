package com.branedex.kmm.cache.realm.dao

import com.branedex.kmm.cache.realm.dao.paginatedbuildingcounts.PaginatedBuildingCountsDaoImpl
import io.realm.kotlin.Realm
import shared.PinLocations
import shared.Scope
import shared.ServiceParams

/**
 * Factory for creating instances of [PaginatedBuildingCountsDaoImpl].
 *
 * This object implements the function type `(Scope, ServiceParams) -> PaginatedBuildingCountsDaoImpl`,
 * allowing it to be used as a factory for creating [PaginatedBuildingCountsDaoImpl] instances.
 *
 * The factory creates a [PaginatedBuildingCountsDaoImpl] using the following dependencies:
 * - [PinLocations]
 * - [Realm]: The Realm instance used for data storage.
 */
internal object PaginatedBuildingCountsDaoFactory : (Scope, ServiceParams) -> PaginatedBuildingCountsDaoImpl {
    /**
     * A new instance is built per call, and both lookups run here, so PinLocations and Realm must
     * be in the scope before this factory is invoked.
     */
    override fun invoke(scope: Scope, params: ServiceParams): PaginatedBuildingCountsDaoImpl {
        val pinLocations: PinLocations = scope.get(PinLocations::class, null, null)
        val realm: Realm = scope.get(Realm::class, null, null)
        // PinLocations is passed under the name slugDao.
        return PaginatedBuildingCountsDaoImpl(
            slugDao = pinLocations,
            realm = realm,
        )
    }
}
