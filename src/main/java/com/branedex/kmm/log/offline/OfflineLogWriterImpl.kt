/*
 * Writes offline sync log messages to the file log through KMMFileLogManager. Each message is
 * sanitized, wrapped in a timestamped block by LogUtils, and written as one line on a background
 * coroutine.
 */
package com.branedex.kmm.log.offline

import com.branedex.kmm.log.DumpLogEventType
import com.branedex.kmm.log.KMMFileLogManager
import com.branedex.kmm.log.LogUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class OfflineLogWriterImpl(
    private val manager: KMMFileLogManager
) : OfflineLogWriter {

    /**
     * Launches in a new Default-dispatcher scope and returns without waiting for the write. The
     * throwable parameter is not included in the output.
     */
    override suspend fun logOfflineSync(message: String, type: DumpLogEventType, throwable: Throwable?) {
        CoroutineScope(Dispatchers.Default).launch {
            val sanitizedContent = LogUtils.sanitizeLogApiResponse(message)
            val logBlock = LogUtils.buildLogBlock(type, sanitizedContent)
            manager.writeLine(logBlock)
        }
    }
}
