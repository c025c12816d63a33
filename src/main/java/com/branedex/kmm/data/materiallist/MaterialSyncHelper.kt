/*
 * Replays material changes logged offline against the server through OfflineSyncBaseHelper. For
 * each LocalChangeHistoryEntity, getEntity rebuilds the affected Material, and getParams turns
 * that material and the history row into MaterialParams for the REST call. After the base class
 * handles a server response, the process overrides report analytics for deletes and for other
 * changes. deleteRecord removes the history row by its own id.
 */
package com.branedex.kmm.data.materiallist

import io.ktor.http.ContentType
import com.branedex.kmm.cache.realm.dao.localchangehistory.LocalChangeHistoryDaoImpl
import com.branedex.kmm.cache.realm.dao.material.MaterialDaoImpl
import com.branedex.kmm.cache.realm.objects.LocalChangeHistoryEntity
import com.branedex.kmm.cache.realm.objects.MaterialEntity
import com.branedex.kmm.common.ConnectivityProfile
import com.branedex.kmm.common.params.MaterialParams
import com.branedex.kmm.core.interfaces.data.Material
import com.branedex.kmm.data.analytics.AnalyticsEventsRepo
import com.branedex.kmm.data.offline.OfflineSyncBaseHelper
import com.branedex.kmm.log.offline.OfflineLogWriter
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.network.service.api.material.MaterialRestApiImpl
import com.branedex.kmm.utils.Utils


class MaterialSyncHelper(
    private val materialDaoImpl: MaterialDaoImpl,
    private val materialRestApi: MaterialRestApiImpl,
    private val localChangeHistoryDaoImpl: LocalChangeHistoryDaoImpl,
    offlineLogWriter: OfflineLogWriter,
    private val analyticsEventsRepo:AnalyticsEventsRepo
) : OfflineSyncBaseHelper<Material, MaterialEntity, MaterialParams>(materialRestApi,
    materialDaoImpl,
    localChangeHistoryDaoImpl,
    offlineLogWriter) {

    /**
     * A null or empty record status gives no entity. "DELETE", matched case-sensitively, gives a
     * bare MaterialEntity that holds only the child id, since only the id is needed to delete it.
     * Any other status reads the material from Realm by childId, and a null childId or no match
     * gives null.
     */
    override fun getEntity(localChangeHistoryEntity: LocalChangeHistoryEntity): Material? {
        return if (!localChangeHistoryEntity.recordStatus.isNullOrEmpty()) {
            if (localChangeHistoryEntity.recordStatus.equals("DELETE", ignoreCase = false)) {
                val entity = MaterialEntity()
                entity.id = localChangeHistoryEntity.childId
                entity
            } else {
                localChangeHistoryEntity.childId?.let {
                    val queryResult = materialDaoImpl.realm.query(MaterialEntity::class, "id = $0",
                        it)
                    queryResult.first().find()
                }
            }
        } else {
            null
        }
    }

    /**
     * entityName must be set on the history row, because the non-null assertion throws otherwise.
     */
    override suspend fun getParams(
        material: Material?,
        localChangeHistoryEntity: LocalChangeHistoryEntity,
    ): MaterialParams {
        val params = MaterialParams()
        params.moduleType =
                Utils.getModuleTypeBasedOnEntityName(localChangeHistoryEntity.entityName!!)
        // For deletes the material is the bare stub, so the id comes straight from the history
        // row's childId; for other changes it comes from the loaded material and is null when none
        // was found.
        params.materialId = if (localChangeHistoryEntity.recordStatus.equals("DELETE", false)) {
            localChangeHistoryEntity.childId
        } else {
            material?.id
        }
        // Every field is copied from the material as it is now, so a null material leaves them all
        // null; the history row contributes only the parent id and the change type.
        params.materialName = material?.name
        params.quantity = material?.quantity?.toInt()
        params.itemId = localChangeHistoryEntity.parentId
        params.changeType = localChangeHistoryEntity.recordStatus
        params.cost = material?.cost
        params.costCurrency = material?.costCurrency
        params.notes = material?.notes
        params.markUpType = Utils.getMarkUpModeFromText(material?.markupMode)
        // Requests built here are sent as JSON.
        params.contentType = ContentType.Application.Json
        params.item = material
        return params
    }

    override fun deleteRecord(
        localChangeHistoryDaoImpl: LocalChangeHistoryDaoImpl,
        localChangeHistoryEntity: LocalChangeHistoryEntity,
    ) {
        // Uses the history row's own id, not the material id, so only this queued change is
        // removed.
        localChangeHistoryDaoImpl.deleteChildRecord(localChangeHistoryEntity.id)
    }

    override fun processDeletedEntityFromServer(
        response: KmmDataResponse<Unit>,
        params: MaterialParams,
        localChangeHistoryEntity: LocalChangeHistoryEntity,
    ) {
        // Base handling runs first; the analytics call then reports the delete with the params'
        // own connectivity profile.
        super.processDeletedEntityFromServer(response, params, localChangeHistoryEntity)
        analyticsEventsRepo.onMaterialDelete(params,response,params.profile)
    }

    override fun processOfflineEntity(response: KmmDataResponse<out Material>,
                                      params: MaterialParams,
                                      localChangeHistoryEntity: LocalChangeHistoryEntity) {
        super.processOfflineEntity(response, params, localChangeHistoryEntity)
        // The base class processes the server result first, and the event is then reported
        // explicitly as OFFLINE because it comes from a change queued while offline.
        analyticsEventsRepo.onMaterialEvent(params,response,ConnectivityProfile.OFFLINE)
    }
}
