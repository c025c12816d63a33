/*
 * Static logging entry points, also callable from Java, that forward to a Kermit Logger obtained
 * from Koin. The public methods differ only in severity. All of them go through sentLog and tag
 * the entry with the LOG_CLIENT_EVENT name.
 */
package com.branedex.kmm.core.service

import co.touchlab.kermit.Logger
import co.touchlab.kermit.Severity
import com.branedex.kmm.log.DumpLogEventType
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

object KmmLogServiceUtils : KoinComponent {

    /**
     * Resolved lazily from Koin on the first log call, so a Logger must be registered in Koin
     * before then.
     */
    private val kermit: Logger by inject()

    @JvmStatic
    fun sentInfoLog(message: String?, throwable: Throwable?) {
        sentLog(Severity.Info, DumpLogEventType.LOG_CLIENT_EVENT, throwable, message)
    }

    @JvmStatic
    fun sentErrorLog(message: String?, throwable: Throwable?) {
        sentLog(Severity.Error, DumpLogEventType.LOG_CLIENT_EVENT, throwable, message)
    }

    @JvmStatic
    fun sentDebugLog(message: String?, throwable: Throwable?) {
        sentLog(Severity.Debug, DumpLogEventType.LOG_CLIENT_EVENT, throwable, message)
    }

    @JvmStatic
    fun sentWarningLog(message: String?, throwable: Throwable?) {
        sentLog(Severity.Warn, DumpLogEventType.LOG_CLIENT_EVENT, throwable, message)
    }

    @JvmStatic
    fun sentVerboseLog(message: String?, throwable: Throwable?) {
        sentLog(Severity.Verbose, DumpLogEventType.LOG_CLIENT_EVENT, throwable, message)
    }

    @JvmStatic
    fun sentAssertLog(message: String?, throwable: Throwable?) {
        sentLog(Severity.Assert, DumpLogEventType.LOG_CLIENT_EVENT, throwable, message)
    }

    private fun sentLog(severity: Severity, type: DumpLogEventType, throwable: Throwable?, message: String?) {
        // A null message drops the whole entry, even when throwable is non-null.
        message?.let {
            // type.name becomes the Kermit tag; for example, every public method here passes
            // LOG_CLIENT_EVENT.
            kermit.log(severity, type.name, throwable, it)
        }
    }
}
