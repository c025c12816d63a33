package com.branedex.kmm.data.offline

import com.branedex.kmm.cache.realm.objects.LocalChangeHistoryEntity
import com.branedex.kmm.common.params.ObjectParams
import com.branedex.kmm.core.interfaces.data.BusinessObject
import com.branedex.kmm.network.model.OfflineSyncModel
import com.branedex.kmm.network.service.KmmDataResponse

interface OfflineDataProcessingBase<I : BusinessObject, P : ObjectParams<I>> {
    /**
     * Handles post processing once the response is received from the server
     */
    fun processOfflineEntity(
        networkResponse: KmmDataResponse<I>,
        updatedRequestParams: P,
        localEntity: LocalChangeHistoryEntity
    )

    /**
     * Inserts the item of the response into the db
     */
    suspend fun insertItemToDao(response: KmmDataResponse<I>)

    /**
     * Builds the offline sync model for a local change entry
     */
    fun getOfflineModel(
        localChangeHistoryEntity: LocalChangeHistoryEntity,
        fieldName: String? = null,
        fieldValue: String? = null
    ): OfflineSyncModel

    /**
     * In case if any exception is occured during the rest call, then this property would
     * guide us if we should delete db record or not.
     */
    fun shouldDeleteRecordOnFailure(): Boolean
}
