/*
 * Marks one locally stored task as synced, first in its module's DAO and then in the all-tasks
 * DAO. The module type decides which DAO does the first step. Only Work, PMTask and Inspection are
 * handled; any other type, or a missing item id, yields an error response.
 */
package com.branedex.kmm.data.synctask

import com.branedex.kmm.cache.realm.dao.alltasks.AllTaskDaoImpl
import com.branedex.kmm.cache.realm.dao.inspection.InspectionDaoImpl
import com.branedex.kmm.cache.realm.dao.pmtask.PmTaskDaoImpl
import com.branedex.kmm.cache.realm.dao.workorder.WorkOrderDaoImpl
import com.branedex.kmm.common.params.SyncParams
import com.branedex.kmm.core.global.ModuleType
import com.branedex.kmm.network.service.KmmDataResponse

class SyncRepositoryImpl(
    private val workOrderDaoImpl: WorkOrderDaoImpl,
    private val pmTaskDaoImpl: PmTaskDaoImpl,
    private val inspectionDaoImpl: InspectionDaoImpl,
    private val allTaskDaoImpl: AllTaskDaoImpl
) : SyncRepository {

    override suspend fun syncTask(params: SyncParams): KmmDataResponse<Boolean> {
        // A null id returns before any DAO is called.
        val itemId = params.itemId
            ?: return KmmDataResponse.ErrorWithMessage("Task could not be synced")
        // A null result, whether from an unhandled module type or from the DAO itself, is treated
        // as failure below.
        val results = when (params.moduleType) {
            ModuleType.Work -> workOrderDaoImpl.markDaoSynced(itemId)
            ModuleType.PMTask -> pmTaskDaoImpl.markDaoSynced(itemId)
            ModuleType.Inspection -> inspectionDaoImpl.markDaoSynced(itemId)
            else -> null
        }

        return if (results != null) {
            // The all-tasks entry is marked only after the module entry succeeded, and its own
            // return value is ignored.
            allTaskDaoImpl.markDaoSynced(itemId)
            KmmDataResponse.Success(true)
        } else {
            KmmDataResponse.ErrorWithMessage("could not sync your task")
        }
    }
}
