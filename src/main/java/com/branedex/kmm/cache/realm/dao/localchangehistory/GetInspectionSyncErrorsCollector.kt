/*
 * Maps each Realm results update of change-history rows into sync-error entries for one inspection
 * and emits the list downstream.
 */
package com.branedex.kmm.cache.realm.dao.localchangehistory

import com.branedex.kmm.cache.realm.objects.LocalChangeHistoryEntity
import com.branedex.kmm.cache.realm.objects.UnSyncedLocalChangeHistoryEntity
import com.branedex.kmm.core.global.ModuleType
import io.realm.kotlin.notifications.ResultsChange
import kotlinx.coroutines.flow.FlowCollector

internal class GetInspectionSyncErrorsCollector(
    private val loop: FlowCollector<List<UnSyncedLocalChangeHistoryEntity>>,
    private val inspectionId: String,
): FlowCollector<ResultsChange<LocalChangeHistoryEntity>> {
    override suspend fun emit(value: ResultsChange<LocalChangeHistoryEntity>) {
        // Rows without an id are skipped. Every entry takes the constructor's inspectionId as its
        // parent and ModuleType.Inspection as its type, ignoring the row's own parentId; the DAO
        // lookup in GetAllSyncErrorsCollector is not used.
        loop.emit(value.list.mapNotNull {
            it.id?.let { id ->
                UnSyncedLocalChangeHistoryEntity(
                    id,
                    true,
                    it.errorMsg,
                    it,
                    inspectionId,
                    it.childId,
                    ModuleType.Inspection
                )
            }
        })
    }
}
