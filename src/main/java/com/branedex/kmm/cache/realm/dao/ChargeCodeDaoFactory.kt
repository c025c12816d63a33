package com.branedex.kmm.cache.realm.dao

import com.branedex.kmm.cache.realm.dao.chargecode.ChargeCodeDaoImpl
import io.realm.kotlin.Realm
import logging.Logger
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Factory class for creating an instance of [ChargeCodeDaoImpl].
 */
internal object ChargeCodeDaoFactory : (Scope, ParametersHolder) -> ChargeCodeDaoImpl {
    /**
     * Creates a new ChargeCodeDaoImpl on each invocation; the scope supplies Logger as
     * logger and the Realm.
     */
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): ChargeCodeDaoImpl {
        val logger: Logger = scope.get(Logger::class, null, null)
        val realm: Realm = scope.get(Realm::class, null, null)
        return ChargeCodeDaoImpl(
            logger = logger,
            realm = realm,
        )
    }
}
