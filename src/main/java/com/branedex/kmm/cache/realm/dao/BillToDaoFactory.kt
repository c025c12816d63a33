package com.branedex.kmm.cache.realm.dao

import com.branedex.kmm.cache.realm.dao.billto.BillToDaoImpl
import io.realm.kotlin.Realm
import logging.Logger
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Factory class for creating an instance of [BillToDaoImpl].
 */
internal object BillToDaoFactory : (Scope, ParametersHolder) -> BillToDaoImpl {
    /**
     * Builds a new BillToDaoImpl per call from the scope's Logger and Realm.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): BillToDaoImpl {
        val logger: Logger = scope.get(Logger::class, null, null)
        val realm: Realm = scope.get(Realm::class, null, null)
        return BillToDaoImpl(
            logger = logger,
            realm = realm,
        )
    }
}
