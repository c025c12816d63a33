/*
 * Passes Kermit log calls whose tag names a DumpLogEventType to KMMFileLogManager and drops all
 * others. Each accepted call runs as a coroutine that prefixes the severity, has LogUtils build
 * the block, and calls writeLine.
 */
package com.branedex.kmm.log

import co.touchlab.kermit.LogWriter
import co.touchlab.kermit.Severity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.newSingleThreadContext

/**
 * A basic log writer
 */
class KMMLogWriter(private val manager: KMMFileLogManager) : LogWriter() {

    /**
     * A single thread runs the launched writes one after another, so log() returns without waiting
     * for file I/O.
     */
    val scope = newSingleThreadContext("KMMLogWriterContext")
        .run { CoroutineScope(this) }

    override fun log(severity: Severity, message: String, tag: String, throwable: Throwable?) {
        // check if that thing is in types
        when (tag) {
            // Only these four tag names are written; any other tag returns at once.
            DumpLogEventType.LOG_CLIENT_EVENT.name,
            DumpLogEventType.LOG_API_EVENT.name,
            DumpLogEventType.LOG_REALM_EVENT.name,
            DumpLogEventType.LOG_OTHER_EVENT.name -> {
                scope.launch {
                    val type = DumpLogEventType.getByName(tag)
                    val content = "$severity - $message"
                    val normalizedContent = LogUtils.buildLogBlock(type, content)
                    manager.writeLine(normalizedContent)
                }
            }
            else -> return
        }
    }
}
