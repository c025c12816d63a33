/*
 * For each non-empty written batch, marks its view as having replay data in the session-replay
 * feature context. It also adds the batch size to that view's running records count.
 */
package o

import java.util.LinkedHashMap

internal class ReplayRecordCallback(private val store: FeatureContextStore) : RecordWriteCallback {
    override fun onRecordsWritten(event: RecordBatch) {
        val numberOfRecords = event.records.size
        if (numberOfRecords > 0) {
            store.updateFeatureContext("session-replay") { state ->
                val viewId = event.viewId
                @Suppress("UNCHECKED_CAST")
                val featureState = state[viewId] as? MutableMap<String, Any?> ?: LinkedHashMap()
                featureState.put("has_replay", true)
                updateRecordsCount(featureState, numberOfRecords)
                state[viewId] = featureState
            }
        }
    }

    private fun updateRecordsCount(featureState: MutableMap<String, Any?>, numberOfRecords: Int) {
        // A missing or non-Long count starts from zero; for example, a stored 5 plus a batch of 3
        // becomes 8.
        val recordsCount = (featureState["records_count"] as? Long) ?: 0L
        featureState["records_count"] = recordsCount + numberOfRecords
    }
}
