/*
 * Base class for sync helpers, each handling one field. Subclasses implement upsert and delete for
 * a single change-history record. They inherit helpers that forward retry counts and error text to
 * the DAO by record id, plus two ways to log a result. In both log methods, explicit infoText wins
 * over a message built from the API response, and nothing is logged if both are null. The suspend
 * variant waits for the write. The plain variant starts it in the background and returns at once.
 */
package com.branedex.kmm.data.offline

import com.branedex.kmm.cache.realm.dao.localchangehistory.LocalChangeHistoryDaoImpl
import com.branedex.kmm.cache.realm.objects.LocalChangeHistoryEntity
import com.branedex.kmm.log.DumpLogEventType
import com.branedex.kmm.log.LogUtils
import com.branedex.kmm.log.offline.OfflineLogWriter
import com.branedex.kmm.network.service.KmmDataResponse

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Base class for offline sync operation
 */
abstract class OfflineSyncBase(protected val offlineLogWriter: OfflineLogWriter) {

    abstract suspend fun upsertEntityToServer(entity: LocalChangeHistoryEntity)

    abstract suspend fun deletedEntityFromServer(entity: LocalChangeHistoryEntity)

    /**
     * The DAO is passed in on each call rather than held by the class, and only the entity's id is
     * used.
     */
    fun incrementRetryCount(localChangeHistoryDaoImpl: LocalChangeHistoryDaoImpl,localChangeHistoryEntity: LocalChangeHistoryEntity) {
        localChangeHistoryDaoImpl.incrementRetryCount(localChangeHistoryEntity.id)
    }

    fun updateErrorMsg(localChangeHistoryDaoImpl: LocalChangeHistoryDaoImpl,localChangeHistoryEntity: LocalChangeHistoryEntity,errorMsg: String) {
        localChangeHistoryDaoImpl.updateErrorMsg(localChangeHistoryEntity.id,errorMsg)
    }

    protected suspend fun logOfflineSyncMessageAsync(entity: LocalChangeHistoryEntity, infoText: String? = null,  response: KmmDataResponse<*>? = null, eventType: DumpLogEventType = DumpLogEventType.LOG_API_EVENT) {
            // For example, with infoText "skipped" and a response, "skipped" is logged and the
            // response is ignored.
            val message = infoText ?: response?.let {
                    LogUtils.buildOfflineSyncApiResultMessage(response,entity)
            }
            if (message != null) {
                offlineLogWriter.logOfflineSync(message = message,eventType)
            }
    }

    protected fun logOfflineSyncMessage(localChangeHistoryEntity: LocalChangeHistoryEntity, infoText: String? = null,  response: KmmDataResponse<*>? = null, dumpLogEventType: DumpLogEventType = DumpLogEventType.LOG_API_EVENT) {
        val message = infoText ?: response?.let {
            LogUtils.buildOfflineSyncApiResultMessage(response,localChangeHistoryEntity)
        }
        message?.let {
            // This uses a new scope tied to no lifecycle. The caller gets no signal when the write
            // finishes, and several such writes may complete in any order.
            CoroutineScope(Dispatchers.Default).launch {
                offlineLogWriter.logOfflineSync(message =  it, dumpLogEventType)
            }
        }
    }
}
