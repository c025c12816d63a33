package com.branedex.kmm.cache.realm.dao

import com.branedex.kmm.cache.realm.dao.billingSettings.BillingSettingsDaoImpl
import io.realm.kotlin.Realm
import shared.PinLocations
import shared.Scope
import shared.ServiceParams

/**
 * Factory for creating [BillingSettingsDaoImpl] instances.
 */
internal object BillingSettingsDaoFactory : (Scope, ServiceParams) -> BillingSettingsDaoImpl {
    /**
     * Each invocation yields a separate BillingSettingsDaoImpl built from whatever PinLocations
     * and Realm the scope returns.
     */
    override fun invoke(
        scope: Scope,
        params: ServiceParams,
    ): BillingSettingsDaoImpl {
        val pinLocations: PinLocations = scope.get(PinLocations::class, null, null)
        // Realm ownership stays with the scope.
        val realm: Realm = scope.get(Realm::class, null, null)
        return BillingSettingsDaoImpl(
            slugDao = pinLocations,
            realm = realm,
        )
    }
}
