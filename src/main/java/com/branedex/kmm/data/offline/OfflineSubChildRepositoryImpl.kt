/*
 * Sends locally recorded sub-child changes to the server. It reads every sub-child change-history
 * record, logs one summary of them, then handles each record by its status through a helper chosen
 * from the record's field name. "NEW" records are always upserted. "DELETE" and all other statuses
 * are sent at most once per subChildId, and both use one shared list of handled IDs.
 */
package com.branedex.kmm.data.offline

import com.branedex.kmm.cache.realm.dao.localchangehistory.LocalChangeHistoryDaoImpl
import com.branedex.kmm.cache.realm.objects.LocalChangeHistoryEntity
import com.branedex.kmm.log.DumpLogEventType
import com.branedex.kmm.log.LogUtils
import com.branedex.kmm.log.offline.OfflineLogWriter

class OfflineSubChildRepositoryImpl(
    private val offlineSyncLogWriter: OfflineLogWriter,
    private val localChangeHistoryDao: LocalChangeHistoryDaoImpl
) : OfflineSubChildRepository {
    
    override suspend fun checkSubChildEntries() {
        val subChildLocalHistories = localChangeHistoryDao.getAllSubChildRecords()
        // Returning here when there are no records also skips the summary log, so an empty run
        // writes nothing.
        if (subChildLocalHistories.isEmpty()) return

        // One list serves both the DELETE branch and the other-status branch. For example, an
        // update for ID "a" followed by a delete for "a" sends only the update. Null IDs are
        // tracked like any other value.
        val processedDeletedSubChild = mutableListOf<String?>()

        val syncMessage = LogUtils.buildOfflineSyncMessage(subChildLocalHistories,"SubChild")
        offlineSyncLogWriter.logOfflineSync(syncMessage, DumpLogEventType.LOG_OTHER_EVENT)

        subChildLocalHistories.forEach { localHistory ->
            when (localHistory.recordStatus) {
                "NEW" -> {
                    upsertEntitiesToServer(localHistory)
                }
                "DELETE" -> {
                    // Records are taken in the order the DAO returns them, so the first record for
                    // an ID decides what is sent.
                    if (!processedDeletedSubChild.contains(localHistory.subChildId)) {
                        pushDeletedEntitiesToServer(localHistory)
                        processedDeletedSubChild.add(localHistory.subChildId)
                    }
                }
                else -> {
                    if (!processedDeletedSubChild.contains(localHistory.subChildId)) {
                        upsertEntitiesToServer(localHistory)
                        processedDeletedSubChild.add(localHistory.subChildId)
                    }

                }
            }
        }
    }

    private suspend fun upsertEntitiesToServer(localChangeHistoryEntity: LocalChangeHistoryEntity) {
        // A record with no fieldName, or with no helper for that field, is skipped without
        // logging, retry counting or an error message.
        val subChildField = localChangeHistoryEntity.fieldName ?: return
        val subChildOfflineHelper =
            OfflineFactory.getSubChildOfflineHelper(subChildField) ?: return
        subChildOfflineHelper.upsertEntityToServer(localChangeHistoryEntity)
    }

    private suspend fun pushDeletedEntitiesToServer(localChangeHistoryEntity: LocalChangeHistoryEntity) {
        val subChildField = localChangeHistoryEntity.fieldName ?: return
        val subChildOfflineHelper =
            OfflineFactory.getSubChildOfflineHelper(subChildField) ?: return
        subChildOfflineHelper.deletedEntityFromServer(localChangeHistoryEntity)
    }
}
