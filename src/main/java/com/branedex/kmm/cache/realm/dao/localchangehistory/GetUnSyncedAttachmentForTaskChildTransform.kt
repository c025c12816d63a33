/*
 * Pairs a flow of LocalChangeHistoryEntity result changes with a task id, child id and module
 * type. Invoking it collects that flow through GetUnSyncedAttachmentForTaskChildCollector, so each
 * change reaches the given collector as a list of UnSyncedLocalChangeHistoryEntity.
 */
package com.branedex.kmm.cache.realm.dao.localchangehistory

import com.branedex.kmm.cache.realm.objects.LocalChangeHistoryEntity
import com.branedex.kmm.cache.realm.objects.UnSyncedLocalChangeHistoryEntity
import com.branedex.kmm.core.global.ModuleType
import io.realm.kotlin.notifications.ResultsChange
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GetUnSyncedAttachmentForTaskChildTransform(
    private val thisTransform: Flow<ResultsChange<LocalChangeHistoryEntity>>,
    private val taskId: String,
    private val childId: String,
    private val moduleType: ModuleType
) {
    public suspend operator fun invoke(loop: FlowCollector<List<UnSyncedLocalChangeHistoryEntity>>) {
        // collect suspends until the upstream flow completes or the caller is cancelled.
        thisTransform.collect(
            GetUnSyncedAttachmentForTaskChildCollector(
                flowCollector = loop,
                taskId = taskId,
                childId = childId,
                moduleType = moduleType
            )
        )
    }
}
