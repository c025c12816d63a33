package com.branedex.kmm.log

import o.NativeNumber
import o.getNteLimit
import o.getSelf
import o.resetTargets
import o.setArrivedAt

/**
 * A basic log writer
 */
class KMMLogWriter(private val manager: KMMFileLogManager) : getNteLimit() {

    val scope = resetTargets.IconCompatParcelizer("KMMLogWriterContext")
        .run { getSelf.MediaBrowserCompatCustomActionResultReceiver(this) }

    override fun log(severity: setArrivedAt, message: String, tag: String, throwable: Throwable?) {
        // check if that thing is in types
        when (tag) {
            DumpLogEventType.LOG_CLIENT_EVENT.name,
            DumpLogEventType.LOG_API_EVENT.name,
            DumpLogEventType.LOG_REALM_EVENT.name,
            DumpLogEventType.LOG_OTHER_EVENT.name -> {
                // The writeLine result is discarded, so a failed write is not reported to the
                // caller.
                NativeNumber.IconCompatParcelizer(scope) {
                    // The tag already matched a constant name, so this never takes the
                    // LOG_OTHER_EVENT fallback.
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
