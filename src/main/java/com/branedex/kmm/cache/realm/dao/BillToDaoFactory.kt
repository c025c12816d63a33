package com.branedex.kmm.cache.realm.dao

import com.branedex.kmm.cache.realm.dao.billto.BillToDaoImpl
import io.realm.kotlin.Realm
import shared.PinLocations
import shared.Scope
import shared.ServiceParams

/**
 * Factory class for creating an instance of [BillToDaoImpl].
 */
internal object BillToDaoFactory : (Scope, ServiceParams) -> BillToDaoImpl {
    /**
     * Builds a new BillToDaoImpl per call; PinLocations is handed over under the name slugDao.
     */
    override fun invoke(scope: Scope, params: ServiceParams): BillToDaoImpl {
        val pinLocations: PinLocations = scope.get(PinLocations::class, null, null)
        val realm: Realm = scope.get(Realm::class, null, null)
        return BillToDaoImpl(
            slugDao = pinLocations,
            realm = realm,
        )
    }
}
