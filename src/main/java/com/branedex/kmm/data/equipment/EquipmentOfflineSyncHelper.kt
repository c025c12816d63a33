/*
 * Pushes locally recorded equipment changes to the server during offline sync.
 * upsertEntityToServer sends a NEW createEquipments parent record back through the base upload.
 * Barcode child records marked NEW go to addBarCode, and those marked DELETE go to deleteBarcode.
 * Both barcode paths build their request through getEntity and getParams and then call the REST
 * API. They remove the history record only when the response is Success, and they log the outcome
 * either way.
 */
package com.branedex.kmm.data.equipment

import com.branedex.kmm.cache.realm.dao.equipment.EquipmentDaoImpl
import com.branedex.kmm.cache.realm.dao.localchangehistory.LocalChangeHistoryDaoImpl
import com.branedex.kmm.cache.realm.objects.BarcodeEntity
import com.branedex.kmm.cache.realm.objects.EquipmentEntity
import com.branedex.kmm.cache.realm.objects.LocalChangeHistoryEntity
import com.branedex.kmm.common.ConnectivityProfile
import com.branedex.kmm.common.params.EquipmentParams
import com.branedex.kmm.core.interfaces.data.Equipment
import com.branedex.kmm.data.analytics.AnalyticsEventsRepo
import com.branedex.kmm.data.offline.OfflineSyncBaseHelper
import com.branedex.kmm.log.offline.OfflineLogWriter
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.network.service.api.equipment.EquipmentRestApiImpl
import com.branedex.kmm.network.utils.getLogger

/**
 * Reuses the shared offline sync base with the equipment DAO, REST API and change history DAO; the
 * analytics repo serves only processOfflineEntity.
 */
class EquipmentOfflineSyncHelper(private val dao: EquipmentDaoImpl,
                                 private val restApiImpl: EquipmentRestApiImpl,
                                 private val localChangeHistoryDaoImpl: LocalChangeHistoryDaoImpl,
                                 offlineLogWriter: OfflineLogWriter,
                                 private val analyticsEventsRepo: AnalyticsEventsRepo
) : OfflineSyncBaseHelper<Equipment, EquipmentEntity, EquipmentParams>(restApiImpl,
    dao,
    localChangeHistoryDaoImpl,
    offlineLogWriter) {

    override suspend fun upsertEntityToServer(localChangeHistoryEntity: LocalChangeHistoryEntity) {
        // Re-uploads through the base every NEW createEquipments record filed under the same
        // parentId, not only the record passed in; other parent records are skipped.
        localChangeHistoryEntity.parentId?.let { parentId ->
            localChangeHistoryDaoImpl.getAllParentRecordsOfSpecificId(parentId).forEach {
                if (it.recordStatus == "NEW" && it.fieldName == "createEquipments") {
                    super.upsertEntityToServer(it)
                }
            }

        }

        // A barcode add needs a childId: the NEW "barcode" child record of that barcode calls
        // addBarCode with this history entity.
        localChangeHistoryEntity.childId?.let { childId ->
            localChangeHistoryDaoImpl.getAllChildRecords().forEach {
                if (it.childId == childId && it.recordStatus == "NEW" && it.fieldName == "barcode") {
                    addBarCode(localChangeHistoryEntity)
                }
            }

        }
    }

    /**
     * Barcode counterpart of the add path for DELETE records: equipment itself is not deleted
     * here, and a record without a childId does nothing.
     */
    override suspend fun deletedEntityFromServer(localChangeHistoryEntity: LocalChangeHistoryEntity) {
        localChangeHistoryEntity.childId?.let { childId ->
            localChangeHistoryDaoImpl.getAllChildRecords().forEach {
                if (it.childId == childId && it.recordStatus == "DELETE" && it.fieldName == "barcode") {
                    deleteBarcode(localChangeHistoryEntity)
                }
            }
        }
    }

    override fun getEntity(localChangeHistoryEntity: LocalChangeHistoryEntity): Equipment? {
        localChangeHistoryEntity.parentId?.let { parentId ->
            var response = dao.realm.query(EquipmentEntity::class, "id = $0", parentId).first().find();
            return response;
        }
        return null
    }

    override suspend fun getParams(entity: Equipment?, localChangeHistoryEntity: LocalChangeHistoryEntity): EquipmentParams {
        var equipmentParams = EquipmentParams()
        // Create requests carry the whole equipment; barcode requests carry the equipment id and
        // the local barcode found by childId; any other record gets empty params.
        if (localChangeHistoryEntity.recordStatus == "NEW" && localChangeHistoryEntity.fieldName == "createEquipments") {
            equipmentParams.item = entity
        } else if (localChangeHistoryEntity.fieldName == "barcode") {
            // Null when getEntity found no equipment.
            equipmentParams.itemId = entity?.id
            localChangeHistoryEntity.childId?.let { childId ->
                equipmentParams.barcode = dao.getBarcodeEntityById(childId)
            }

        }
        return equipmentParams
    }

    /**
     * A successful create clears the parent-level records of the parent, while a barcode success
     * clears only its own child record. Nothing is removed without a parentId.
     */
    override fun deleteRecord(localChangeHistoryDaoImpl: LocalChangeHistoryDaoImpl, localChangeHistoryEntity: LocalChangeHistoryEntity) {
        localChangeHistoryEntity.parentId?.let { parentId ->
            if (localChangeHistoryEntity.fieldName == "createEquipments") {
                localChangeHistoryDaoImpl.deleteAllParentRecordOfSpecificId(parentId)
            } else if (localChangeHistoryEntity.fieldName == "barcode") {
                localChangeHistoryDaoImpl.deleteChildRecordById(localChangeHistoryEntity.childId)
            }
        }

    }

    private suspend fun addBarCode(localChangeHistoryEntity: LocalChangeHistoryEntity) {
        var entity = getEntity(localChangeHistoryEntity)
        var params = getParams(entity, localChangeHistoryEntity)
        // Sent with no cancellation handler.
        var response = restApiImpl.addBarCode(params, null)
        // On any non-Success response the history record is kept, so the barcode change stays
        // pending locally.
        if (response is KmmDataResponse.Success) {
            deleteRecord(localChangeHistoryDaoImpl, localChangeHistoryEntity)
            getLogger().i("Add barcode pushes successfully")
        }
        // Logged whether or not the push succeeded.
        logOfflineSyncMessageAsync(localChangeHistoryEntity, response = response)
    }

    private suspend fun deleteBarcode(localChangeHistoryEntity: LocalChangeHistoryEntity) {
        var entity = getEntity(localChangeHistoryEntity)
        var params = getParams(entity, localChangeHistoryEntity)
        // Replaces the barcode looked up by getParams with a bare entity holding only the childId,
        // so the request does not depend on a local barcode row still existing.
        params.barcode = BarcodeEntity().apply { id = localChangeHistoryEntity.childId }
        var response = restApiImpl.deleteBarcode(params, null)
        if (response is KmmDataResponse.Success) {
            deleteRecord(localChangeHistoryDaoImpl, localChangeHistoryEntity)
            getLogger().i("Delete pushes successfully")
        }
        logOfflineSyncMessageAsync(localChangeHistoryEntity, response = response)
    }

    override fun processOfflineEntity(response: KmmDataResponse<Equipment>, params: EquipmentParams, localChangeHistoryEntity: LocalChangeHistoryEntity) {
        // Base handling runs first, then the same response is reported to analytics tagged as an
        // offline event.
        super.processOfflineEntity(response, params, localChangeHistoryEntity)
        analyticsEventsRepo.onEquipmentEvent(params, response, ConnectivityProfile.OFFLINE)
    }
}
