package com.branedex.kmm.cache.realm.dao

import com.branedex.kmm.cache.realm.dao.servicehistory.ServiceHistoryDaoImpl
import io.realm.kotlin.Realm
import shared.PinLocations
import shared.Scope
import shared.ServiceParams

/**
 * Factory for creating ServiceHistoryDaoImpl instances.
 */
internal object ServiceHistoryDaoFactory : (Scope, ServiceParams) -> ServiceHistoryDaoImpl {
    /**
     * Each call constructs a new ServiceHistoryDaoImpl; both dependencies must be resolvable from
     * the scope.
     */
    override fun invoke(
        scope: Scope,
        params: ServiceParams,
    ): ServiceHistoryDaoImpl {
        val slugDao: PinLocations = scope.get(PinLocations::class, null, null)
        // This factory never closes the Realm it hands over.
        val realm: Realm = scope.get(Realm::class, null, null)
        return ServiceHistoryDaoImpl(
            slugDao = slugDao,
            realm = realm,
        )
    }
}
