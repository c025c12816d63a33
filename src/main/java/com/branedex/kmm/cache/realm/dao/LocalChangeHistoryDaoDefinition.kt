package com.branedex.kmm.cache.realm.dao

import com.branedex.kmm.cache.realm.dao.localchangehistory.LocalChangeHistoryDaoImpl
import com.branedex.kmm.log.offline.OfflineLogWriter
import io.realm.kotlin.Realm
import kotlin.jvm.functions.Function2
import o.ensureSymbolTable
import o.getPinLocations
import o.setSourceName

/**
 * Stateless factory. Each invoke resolves three dependencies from scope and returns a new
 * LocalChangeHistoryDaoImpl; the second parameter is never read.
 */
internal object LocalChangeHistoryDaoDefinition : Function2<ensureSymbolTable, setSourceName, LocalChangeHistoryDaoImpl> {
    override fun invoke(scope: ensureSymbolTable, it: setSourceName): LocalChangeHistoryDaoImpl {
        val logger: getPinLocations = scope.RemoteActionCompatParcelizer(getPinLocations::class, null, null)
        val offlineLogWriter: OfflineLogWriter = scope.RemoteActionCompatParcelizer(OfflineLogWriter::class, null, null)
        val realm: Realm = scope.RemoteActionCompatParcelizer(Realm::class, null, null)
        // Arguments are positional and must stay in order: logger, offlineLogWriter, realm.
        return LocalChangeHistoryDaoImpl(logger, offlineLogWriter, realm)
    }
}
