package com.branedex.kmm.cache.realm.dao

import com.branedex.kmm.cache.realm.dao.billingSettings.BillingSettingsDaoImpl
import io.realm.kotlin.Realm
import logging.Logger
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Factory for creating [BillingSettingsDaoImpl] instances.
 */
internal object BillingSettingsDaoFactory : (Scope, ParametersHolder) -> BillingSettingsDaoImpl {
    /**
     * Each invocation yields a separate BillingSettingsDaoImpl built from whatever Logger
     * and Realm the scope returns.
     */
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): BillingSettingsDaoImpl {
        val logger: Logger = scope.get(Logger::class, null, null)
        // Realm ownership stays with the scope.
        val realm: Realm = scope.get(Realm::class, null, null)
        return BillingSettingsDaoImpl(
            logger = logger,
            realm = realm,
        )
    }
}
