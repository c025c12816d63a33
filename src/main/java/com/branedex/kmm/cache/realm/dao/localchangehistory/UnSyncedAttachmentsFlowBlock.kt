/*
 * Produces a suspend block with a FlowCollector receiver, the shape a flow builder takes, that
 * collects Realm result changes through a collector built from that receiver and the task id.
 */
package com.branedex.kmm.cache.realm.dao.localchangehistory

import com.branedex.kmm.cache.realm.objects.LocalChangeHistoryEntity
import com.branedex.kmm.cache.realm.objects.UnSyncedLocalChangeHistoryEntity
import io.realm.kotlin.notifications.ResultsChange
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@Suppress("FunctionName")
fun UnSyncedAttachmentsFlowBlock(
    source: Flow<ResultsChange<LocalChangeHistoryEntity>>,
    taskId: String,
): suspend FlowCollector<List<UnSyncedLocalChangeHistoryEntity>>.() -> Unit =
    {
        source.collect(UnSyncedAttachmentsForInspectionCollector(this, taskId))
    }
