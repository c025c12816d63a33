/*
 * Replays pending parent change records to the server in one pass: it reads them from the
 * change-history store, logs a summary, then hands each record to a helper chosen by its entity
 * name. NEW records are each sent, DELETE records are skipped, and other statuses are sent once
 * per parent id.
 */
package com.branedex.kmm.data.offline

import com.branedex.kmm.cache.realm.dao.localchangehistory.LocalChangeHistoryDaoImpl
import com.branedex.kmm.cache.realm.objects.LocalChangeHistoryEntity
import com.branedex.kmm.log.DumpLogEventType
import com.branedex.kmm.log.LogUtils
import com.branedex.kmm.log.offline.OfflineLogWriter

class OfflineParentRepositoryImpl(
    private val offlineSyncLogWriter: OfflineLogWriter,
    private val localChangeHistoryDao: LocalChangeHistoryDaoImpl
) : OfflineParentRepository {

    override suspend fun checkParentEntries() {
        val localChanges = localChangeHistoryDao.getAllParentRecords()
        val parsedIds = ArrayList<String?>()
        // An empty list returns before logging, so nothing is written to the sync log when no
        // record is pending.
        if (localChanges.isEmpty()) return
        offlineSyncLogWriter.logOfflineSync(
            LogUtils.buildOfflineSyncMessage(
                localChanges,
                "Parent"
            ), DumpLogEventType.LOG_OTHER_EVENT
        )
        for (localChange in localChanges) {
            when (localChange.recordStatus) {
                "NEW" -> {
                    upsertEntitiesToServer(localChange)
                }

                "DELETE" -> {
                    /**
                     * No need to do anything.
                     **/
                }

                else -> {
                    /**
                     * Push remaining records, skipping parents already pushed.
                     **/
                    if (!parsedIds.contains(localChange.parentId)) {
                        upsertEntitiesToServer(localChange)
                        // The id is recorded after the push, and a null parentId is tracked too.
                        // For example, two updated records with parent A send only the first.
                        parsedIds.add(localChange.parentId)
                    }
                }
            }
        }
    }

    private suspend fun upsertEntitiesToServer(localChangeHistoryEntity: LocalChangeHistoryEntity) {

        // A record with no entity name, or whose name maps to no parent helper, is dropped without
        // being pushed.
        val entityName = localChangeHistoryEntity.entityName ?: return
        val offlineHelper =
            OfflineFactory.getParentOfflineHelper(entityName)
                ?: return
        offlineHelper.upsertEntityToServer(localChangeHistoryEntity)
    }
}
