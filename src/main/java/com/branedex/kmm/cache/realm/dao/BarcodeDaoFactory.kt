package com.branedex.kmm.cache.realm.dao

import com.branedex.kmm.cache.realm.dao.barcode.BarcodeDaoImpl
import io.realm.kotlin.Realm
import logging.Logger
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Factory class for creating an instance of [BarcodeDaoImpl].
 */
internal object BarcodeDaoFactory : (Scope, ParametersHolder) -> BarcodeDaoImpl {
    /**
     * Resolves Logger and Realm from the scope and returns a fresh BarcodeDaoImpl each time
     * it is invoked.
     */
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): BarcodeDaoImpl {
        val logger: Logger = scope.get(Logger::class, null, null)
        val realm: Realm = scope.get(Realm::class, null, null)
        return BarcodeDaoImpl(
            logger = logger,
            realm = realm,
        )
    }
}
