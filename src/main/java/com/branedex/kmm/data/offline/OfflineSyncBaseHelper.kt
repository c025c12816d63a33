/*
 * Replays locally recorded change-history entries against a REST API, one entry per call. For an
 * upsert, the subclass builds the item and request params, the API call is made,
 * processOfflineEntity logs the outcome and decides whether to drop the history record, and a
 * successful result is then written back through itemDao. Deletes follow the same steps through
 * deleteItem, but logging and record removal happen in its callbacks before the
 * processDeletedEntityFromServer hook runs. Subclasses supply getEntity, getParams and
 * deleteRecord.
 */
package com.branedex.kmm.data.offline

import com.branedex.kmm.cache.realm.dao.DaoBase
import com.branedex.kmm.cache.realm.dao.localchangehistory.LocalChangeHistoryDaoImpl
import com.branedex.kmm.cache.realm.objects.LocalChangeHistoryEntity
import com.branedex.kmm.common.params.ObjectParams
import com.branedex.kmm.core.interfaces.data.BusinessObject
import com.branedex.kmm.core.service.KmmServiceLocator
import com.branedex.kmm.log.offline.OfflineLogWriter
import com.branedex.kmm.network.global.HttpUtils
import com.branedex.kmm.network.global.ServerHttpStatusCode
import com.branedex.kmm.network.model.OfflineSyncModel
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.network.service.api.BaseRestApi

import io.realm.kotlin.types.RealmObject

import io.ktor.http.HttpStatusCode

abstract class OfflineSyncBaseHelper<I : BusinessObject, E, P : ObjectParams<I>>(
    private val restApi: BaseRestApi<I, P>,
    private val itemDao: DaoBase<I, E, P>,
    private val localChangeHistoryDaoImpl: LocalChangeHistoryDaoImpl,
    offlineLogWriter: OfflineLogWriter
) : OfflineSyncBase(offlineLogWriter), OfflineDataProcessingBase<I, P> where E : RealmObject {
    override suspend fun upsertEntityToServer(localChangeHistoryEntity: LocalChangeHistoryEntity) {
        val entity = getEntity(localChangeHistoryEntity)
        val params = getParams(entity, localChangeHistoryEntity)

        val response = restApi.upsertItem(
            params,
            { it?.printStackTrace() },
            {
                // The success callback removes the history record; processOfflineEntity may call
                // deleteRecord again for the same entry.
                deleteRecord(localChangeHistoryDaoImpl, localChangeHistoryEntity)
            }
        )

        // Runs whatever the response variant is, so every upsert attempt is logged.
        processOfflineEntity(response, params, localChangeHistoryEntity)

        // Changes recorded against readings or pmTaskIndividualStep are still sent, but the
        // server's response is not saved locally.
        val shouldAddIntoServer =
            !(localChangeHistoryEntity.fieldName == "readings" ||
                    localChangeHistoryEntity.fieldName == "pmTaskIndividualStep")
        // Example: fieldName "readings" with changeType "UPDATE" makes shouldAddIntoServer false,
        // so this returns before insertItemToDao.
        if (params.changeType == "DELETE" || !shouldAddIntoServer) {
            return
        }
        insertItemToDao(response)
    }

    override fun getOfflineModel(
        localChangeHistoryEntity: LocalChangeHistoryEntity,
        fieldName: String?,
        fieldValue: String?
    ): OfflineSyncModel {
        // The caller's fieldName and fieldValue go in the middle, and the history entry's own
        // fieldName is passed last as a separate value.
        return OfflineSyncModel(
            true,
            localChangeHistoryEntity.timestamp,
            fieldName,
            fieldValue,
            localChangeHistoryEntity.fieldName
        )
    }

    override fun processOfflineEntity(
        response: KmmDataResponse<I>,
        params: P,
        localChangeHistoryEntity: LocalChangeHistoryEntity
    ) {
        // Each response variant becomes a status code and a message; Success always uses the
        // literal message "success".
        val (httpStatusCode: ServerHttpStatusCode?, message: String?) = when (response) {
            is KmmDataResponse.Error -> Pair(response.httpStatusCode, response.exception.message)
            is KmmDataResponse.Success -> Pair(response.httpStatusCode, "success")
            is KmmDataResponse.ErrorWithMessage -> Pair(response.httpStatusCode, response.message)
        }

        logOfflineSyncMessage(
            localChangeHistoryEntity,
            response = response
        )

        // Example: status 404 with message "Not found" writes "404 : Not found". This happens only
        // if the locator returns a writer.
        if (httpStatusCode != null && HttpUtils.is400ErrorCodes(httpStatusCode)) {
            val errorMessage = "${httpStatusCode.value} : $message"

            KmmServiceLocator.getWriteErrorClass()?.writeLine(errorMessage)

            // Despite its name, the same flag also controls deletion after a 200 or 201 below.
            // Other codes, or a null code, keep the history record.
            if (shouldDeleteRecordOnFailure()) {
                deleteRecord(
                    localChangeHistoryDaoImpl,
                    localChangeHistoryEntity
                )
            }
        } else if (httpStatusCode?.value in arrayOf(
                HttpStatusCode.OK.value,
                HttpStatusCode.Created.value
            ) && shouldDeleteRecordOnFailure()
        ) {
            deleteRecord(
                localChangeHistoryDaoImpl,
                localChangeHistoryEntity
            )
        }
    }

    override suspend fun deletedEntityFromServer(localChangeHistoryEntity: LocalChangeHistoryEntity) {
        val entity = getEntity(localChangeHistoryEntity)
        val params = getParams(entity, localChangeHistoryEntity)
        val response = restApi.deleteItem(
            params,
            {
                // Failures are logged by wrapping the error in a KmmDataResponse.Error.
                it?.printStackTrace()
                logOfflineSyncMessage(
                    localChangeHistoryEntity,
                    response = KmmDataResponse.Error(it as Exception)
                )
            },
            { deleteResponse ->
                deleteRecord(localChangeHistoryDaoImpl, localChangeHistoryEntity)
                // The history record is removed before logging, and logging is skipped when no
                // response object is given.
                if (deleteResponse != null) {
                    logOfflineSyncMessage(
                        localChangeHistoryEntity,
                        response = deleteResponse
                    )
                }
            }
        )

        // Runs after deleteItem returns, with the same response the callbacks saw.
        processDeletedEntityFromServer(
            response,
            params,
            localChangeHistoryEntity
        )
    }

    open fun processDeletedEntityFromServer(
        response: KmmDataResponse<Unit>,
        params: P,
        localChangeHistoryEntity: LocalChangeHistoryEntity
    ) {
        // override to process response to server during offline deletion sync
    }

    /**
     * Subclasses decide how the history entry is removed through the given DAO.
     */
    abstract fun deleteRecord(
        localChangeHistoryDaoImpl: LocalChangeHistoryDaoImpl,
        localChangeHistoryEntity: LocalChangeHistoryEntity
    )

    override fun shouldDeleteRecordOnFailure(): Boolean = true

    /**
     * May return null; getParams must accept a null item.
     */
    abstract fun getEntity(localChangeHistoryEntity: LocalChangeHistoryEntity): I?

    abstract suspend fun getParams(
        item: I?,
        localChangeHistoryEntity: LocalChangeHistoryEntity
    ): P

    /**
     * Error responses are ignored, so the local store is only changed by server-confirmed data.
     */
    override suspend fun insertItemToDao(response: KmmDataResponse<I>) {
        if (response is KmmDataResponse.Success) {
            itemDao.upsert(response.data)
        }
    }
}
