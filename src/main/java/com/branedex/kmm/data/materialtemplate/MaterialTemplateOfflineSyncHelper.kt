/*
 * Sends material template changes recorded in local change history to the server, building on the
 * shared offline sync flow of its base class. Each history record points at a template through its
 * parentId. That id is used to load the template, to decide whether anything is uploaded, and to
 * clear the history afterwards. Only records with status "NEW" lead to an upload with the template
 * attached, and only they trigger deletion of that template's history.
 */
package com.branedex.kmm.data.materialtemplate

import com.branedex.kmm.cache.realm.dao.localchangehistory.LocalChangeHistoryDaoImpl
import com.branedex.kmm.cache.realm.dao.materialtemplate.MaterialTemplateDaoImpl
import com.branedex.kmm.cache.realm.objects.LocalChangeHistoryEntity
import com.branedex.kmm.cache.realm.objects.MaterialTemplateEntity
import com.branedex.kmm.common.params.MaterialTemplateParams
import com.branedex.kmm.core.interfaces.data.MaterialTemplate
import com.branedex.kmm.data.offline.OfflineSyncBaseHelper
import com.branedex.kmm.log.offline.OfflineLogWriter
import com.branedex.kmm.network.service.api.materialtemplate.MaterialTemplateRestApiImpl

import io.realm.kotlin.ext.query

class MaterialTemplateOfflineSyncHelper(
    private val dao: MaterialTemplateDaoImpl,
    private val restApiImpl: MaterialTemplateRestApiImpl,
    private val localChangeHistoryDaoImpl: LocalChangeHistoryDaoImpl,
    offlineLogWriter: OfflineLogWriter
) : OfflineSyncBaseHelper<MaterialTemplate, MaterialTemplateEntity, MaterialTemplateParams>(
    restApiImpl,
    dao,
    localChangeHistoryDaoImpl,
    offlineLogWriter
) {
    /**
     * Upsert entity into server.
     * @param record [LocalChangeHistoryEntity]
     */
    override suspend fun upsertEntityToServer(record: LocalChangeHistoryEntity) {
        // A record with no parentId cannot be tied to a template, so it is skipped without any
        // server call.
        val parentId = record.parentId ?: return
        val parentRecords = localChangeHistoryDaoImpl.getAllParentRecordsOfSpecificId(parentId)
        // The base upload runs once for each history record under this parentId whose status is
        // "NEW". For example, two "NEW" records give two uploads of the same record, and zero give
        // none.
        for (parentRecord in parentRecords) {
            if (parentRecord.recordStatus == "NEW") {
                super.upsertEntityToServer(record)
            }
        }
    }

    /**
     * Get local material template entity.
     * @param record [LocalChangeHistoryEntity]
     * @return [MaterialTemplate] local entity
     */
    override fun getEntity(record: LocalChangeHistoryEntity): MaterialTemplate? {
        record.parentId?.let {
            // The parentId is used as the template's own id. The lookup returns the first match,
            // or null when the template no longer exists locally.
            return dao.realm.query<MaterialTemplateEntity>("id = $0", it).first()
                .find() as MaterialTemplate?
        }
        return null
    }

    /**
     * Get material template params.
     * @param input [MaterialTemplate]
     * @param record [LocalChangeHistoryEntity]
     * @return [MaterialTemplateParams]
     */
    override suspend fun getParams(
        input: MaterialTemplate?,
        record: LocalChangeHistoryEntity
    ): MaterialTemplateParams {
        val params: MaterialTemplateParams = MaterialTemplateParams()
        // Only "NEW" records carry the template. For any other status the params keep whatever
        // item the default constructor sets.
        if (record.recordStatus == "NEW") {
            params.item = input
        }
        return params
    }

    /**
     * Delete the record locally.
     * @param localChangeHistoryDaoImpl [LocalChangeHistoryDaoImpl]
     * @param record [LocalChangeHistoryEntity]
     */
    override fun deleteRecord(
        localChangeHistoryDaoImpl: LocalChangeHistoryDaoImpl,
        record: LocalChangeHistoryEntity
    ) {
        val parentId = record.parentId ?: return
        // Cleanup happens only for "NEW" records and removes every history entry sharing this
        // parentId. Records with other statuses, or with no parentId, stay in history.
        if (record.recordStatus == "NEW") {
            localChangeHistoryDaoImpl.deleteAllParentRecordOfSpecificId(parentId)
        }
    }
}
