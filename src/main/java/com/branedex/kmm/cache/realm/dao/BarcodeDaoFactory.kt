package com.branedex.kmm.cache.realm.dao

import com.branedex.kmm.cache.realm.dao.barcode.BarcodeDaoImpl
import io.realm.kotlin.Realm
import shared.PinLocations
import shared.Scope
import shared.ServiceParams

/**
 * Factory class for creating an instance of [BarcodeDaoImpl].
 */
internal object BarcodeDaoFactory : (Scope, ServiceParams) -> BarcodeDaoImpl {
    /**
     * Resolves PinLocations and Realm from the scope and returns a fresh BarcodeDaoImpl each time
     * it is invoked.
     */
    override fun invoke(
        scope: Scope,
        params: ServiceParams,
    ): BarcodeDaoImpl {
        val pinLocations: PinLocations = scope.get(PinLocations::class, null, null)
        val realm: Realm = scope.get(Realm::class, null, null)
        return BarcodeDaoImpl(
            slugDao = pinLocations,
            realm = realm,
        )
    }
}
