/*
 * Contract for writing an offline sync message of a given event type.
 */
package com.branedex.kmm.log.offline

import com.branedex.kmm.log.DumpLogEventType

interface OfflineLogWriter {
    suspend fun logOfflineSync(message: String, type: DumpLogEventType, throwable: Throwable? = null)
}
