/*
 * Koin factory that builds an AccountDaoImpl from the Logger and Realm registered in the resolving
 * scope.
 */
package com.branedex.kmm.cache.realm.dao

import com.branedex.kmm.cache.realm.dao.account.AccountDaoImpl
import io.realm.kotlin.Realm
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import logging.Logger
import org.koin.core.parameter.ParametersHolder

internal object AccountDaoDefinition : Function2<Scope, ParametersHolder, AccountDaoImpl> {
    override fun invoke(scope: Scope, it: ParametersHolder): AccountDaoImpl {
        // Null qualifier and parameters select the unqualified Logger definition; Koin throws if
        // none is registered.
        val logger: Logger = scope.get(Logger::class, null, null)
        val realm: Realm = scope.get(Realm::class, null, null)
        return AccountDaoImpl(logger, realm)
    }
}
