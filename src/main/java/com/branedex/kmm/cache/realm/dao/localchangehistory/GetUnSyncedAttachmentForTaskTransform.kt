/*
 * Binds a flow of LocalChangeHistoryEntity result changes to a task id and module type. Invoking
 * it collects the flow through GetUnSyncedAttachmentForTaskCollector, which maps each change to a
 * childId-keyed list for the given collector.
 */
package com.branedex.kmm.cache.realm.dao.localchangehistory

import com.branedex.kmm.cache.realm.objects.LocalChangeHistoryEntity
import com.branedex.kmm.cache.realm.objects.UnSyncedLocalChangeHistoryEntity
import com.branedex.kmm.core.global.ModuleType
import io.realm.kotlin.notifications.ResultsChange
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GetUnSyncedAttachmentForTaskTransform(
    private val thisTransform: Flow<ResultsChange<LocalChangeHistoryEntity>>,
    private val taskId: String,
    private val moduleType: ModuleType
) {
    public suspend operator fun invoke(loop: FlowCollector<List<UnSyncedLocalChangeHistoryEntity>>) {
        // Suspends until the flow ends or the call is cancelled.
        thisTransform.collect(
            GetUnSyncedAttachmentForTaskCollector(
                flowCollector = loop,
                taskId = taskId,
                moduleType = moduleType
            )
        )
    }
}
