/*
 * Returns a block with a FlowCollector receiver that, run inside a flow builder, collects the
 * Realm change flow through the question-answer collector and re-emits its lists.
 */
package com.branedex.kmm.cache.realm.dao.localchangehistory

import com.branedex.kmm.cache.realm.objects.LocalChangeHistoryEntity
import com.branedex.kmm.cache.realm.objects.UnSyncedLocalChangeHistoryEntity
import io.realm.kotlin.notifications.ResultsChange
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The block stays suspended until the source flow ends or is cancelled.
 */
@Suppress("FunctionName")
fun UnSyncedQuestionAnswerFlowBlock(
    source: Flow<ResultsChange<LocalChangeHistoryEntity>>,
    inspectionQueId: String,
    inspectionId: String
): suspend FlowCollector<List<UnSyncedLocalChangeHistoryEntity>>.() -> Unit =
    {
        source.collect(
            UnSyncedQuestionAnswerCollector(this, inspectionQueId, inspectionId)
        )
    }
