package com.branedex.kmm.cache.realm.dao

import com.branedex.kmm.cache.realm.dao.chargecode.ChargeCodeDaoImpl
import io.realm.kotlin.Realm
import shared.PinLocations
import shared.Scope
import shared.ServiceParams

/**
 * Factory class for creating an instance of [ChargeCodeDaoImpl].
 */
internal object ChargeCodeDaoFactory : (Scope, ServiceParams) -> ChargeCodeDaoImpl {
    /**
     * Creates a new ChargeCodeDaoImpl on each invocation; the scope supplies PinLocations as
     * slugDao and the Realm.
     */
    override fun invoke(
        scope: Scope,
        params: ServiceParams,
    ): ChargeCodeDaoImpl {
        val pinLocations: PinLocations = scope.get(PinLocations::class, null, null)
        val realm: Realm = scope.get(Realm::class, null, null)
        return ChargeCodeDaoImpl(
            slugDao = pinLocations,
            realm = realm,
        )
    }
}
