/*
 * Koin definition for LocalChangeHistoryDaoImpl, which needs one more dependency than the sibling
 * definitions: an OfflineLogWriter alongside the Logger and Realm.
 */
package com.branedex.kmm.cache.realm.dao

import com.branedex.kmm.cache.realm.dao.localchangehistory.LocalChangeHistoryDaoImpl
import com.branedex.kmm.log.offline.OfflineLogWriter
import io.realm.kotlin.Realm
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import logging.Logger
import org.koin.core.parameter.ParametersHolder

internal object LocalChangeHistoryDaoDefinition : Function2<Scope, ParametersHolder, LocalChangeHistoryDaoImpl> {
    override fun invoke(scope: Scope, it: ParametersHolder): LocalChangeHistoryDaoImpl {
        val logger: Logger = scope.get(Logger::class, null, null)
        // Resolved by class with no qualifier, like the other two; a missing binding makes Koin
        // throw before the DAO is built.
        val offlineLogWriter: OfflineLogWriter = scope.get(OfflineLogWriter::class, null, null)
        val realm: Realm = scope.get(Realm::class, null, null)
        // Argument order is logger, offlineLogWriter, realm, and it must follow the constructor's
        // parameter order.
        return LocalChangeHistoryDaoImpl(logger, offlineLogWriter, realm)
    }
}
