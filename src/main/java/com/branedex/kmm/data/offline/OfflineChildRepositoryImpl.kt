/*
 * Reads the child entries in the local change history, logs a sync summary, and then sends each
 * record to an offline helper from OfflineFactory that is chosen by the record's field name.
 * Records with status NEW are always upserted. DELETE records and records with any other status
 * are sent at most once per child id during a single pass.
 */
package com.branedex.kmm.data.offline

import com.branedex.kmm.cache.realm.dao.localchangehistory.LocalChangeHistoryDaoImpl
import com.branedex.kmm.cache.realm.objects.LocalChangeHistoryEntity
import com.branedex.kmm.log.DumpLogEventType
import com.branedex.kmm.log.LogUtils
import com.branedex.kmm.log.offline.OfflineLogWriter

class OfflineChildRepositoryImpl(
    private val offlineLogWriter: OfflineLogWriter,
    private val localChangeHistoryDao: LocalChangeHistoryDaoImpl,
) : OfflineChildRepository {
    override suspend fun checkChildEntries() {
        val localChanges = localChangeHistoryDao.getAllChildRecords()
        // Holds the child ids already sent by the DELETE branch or the update branch. Both
        // branches share it, so after a DELETE for child A, any later update for A in the same
        // pass is skipped, and the reverse also holds. NEW records are never added here.
        val processedEntity = mutableListOf<String?>()
        if (localChanges.isEmpty()) {
            return
        }
        offlineLogWriter.logOfflineSync(
            LogUtils.buildOfflineSyncMessage(changes = localChanges, entityType = "Child"),
            DumpLogEventType.LOG_OTHER_EVENT
        )

        localChanges.forEach {
            if (it.recordStatus.equals("NEW")) {
                upsertEntitiesToServer(it)
            } else if (it.recordStatus.equals("DELETE")) {
                if (!processedEntity.contains(it.childId)) {
                    pushDeletedEntitiesToServer(it)
                    processedEntity.add(it.childId)
                }
            } else {
                if (!processedEntity.contains(it.childId)) {
                    upsertEntitiesToServer(it)
                    processedEntity.add(it.childId)
                }
            }
        }
    }

    /**
     * Does nothing when fieldName is null or when no helper matches it.
     */
    private suspend fun upsertEntitiesToServer(localEntity: LocalChangeHistoryEntity) {
        localEntity.fieldName?.let { fieldName ->
            var offlineDocLocator: OfflineSyncBase? =
                OfflineFactory.getChildOfflineHelper(fieldName)
            /**
             * Readings are recorded as child entries but are handled by the parent's
             * offline helper, looked up by the entity name.
             */
            if (fieldName == "readings") {
                // If entityName is null or has no parent helper, the helper becomes null and the
                // record is skipped, even when a child helper was found.
                offlineDocLocator = localEntity.entityName?.let { entityName ->
                    OfflineFactory.getParentOfflineHelper(entityName)
                }
            }
            offlineDocLocator?.upsertEntityToServer(localEntity)
        }
    }

    /**
     * Deletes go only through the child helper; readings are not redirected to a parent helper
     * here.
     */
    private suspend fun pushDeletedEntitiesToServer(localEntity: LocalChangeHistoryEntity) {
        localEntity.fieldName?.let { fieldName ->
            val offlineDocLocator: OfflineSyncBase? =
                OfflineFactory.getChildOfflineHelper(fieldName)
            offlineDocLocator?.deletedEntityFromServer(localEntity)
        }
    }
}
