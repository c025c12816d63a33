/*
 * Wraps the notes collector in a block with a FlowCollector receiver, so a flow builder can
 * forward Realm changes as unsynced note lists.
 */
package com.branedex.kmm.cache.realm.dao.localchangehistory

import com.branedex.kmm.cache.realm.objects.LocalChangeHistoryEntity
import com.branedex.kmm.cache.realm.objects.UnSyncedLocalChangeHistoryEntity
import io.realm.kotlin.notifications.ResultsChange
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collection lasts as long as the source flow runs, and each list is emitted on the receiver the
 * builder supplies.
 */
@Suppress("FunctionName")
fun UnSyncedNotesFlowBlock(
    source: Flow<ResultsChange<LocalChangeHistoryEntity>>,
    inspectionQueId: String,
    inspectionId: String
): suspend FlowCollector<List<UnSyncedLocalChangeHistoryEntity>>.() -> Unit =
    {
        source.collect(
            UnSyncedNotesCollector(this, inspectionQueId, inspectionId)
        )
    }
