/*
 * Swaps the process-wide default uncaught exception handler for a CrashExceptionHandler on
 * install. It remembers the prior handler so uninstall can put it back.
 */
package app

import android.content.Context
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Installs a crash handler as the default uncaught exception handler and restores the earlier one on uninstall.
 */
class CrashHandlerInstaller(
    private val config: CrashReportConfig
) : Installable {
    @JvmField
    var installed = AtomicBoolean(false)
    /**
     * Set at construction and overwritten by install, so calling uninstall without install
     * restores the handler from construction time.
     */
    @JvmField
    var previousHandler = Thread.getDefaultUncaughtExceptionHandler()

    private val tag = "crash"

    override fun name() = tag

    override fun install(context: Context) {
        previousHandler = Thread.getDefaultUncaughtExceptionHandler()
        val handler = CrashExceptionHandler(config, context)
        // Read before the swap below, so the new handler gets the prior default and not itself.
        handler.previousHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(handler)
        installed.set(true)
    }

    override fun uninstall() {
        Thread.setDefaultUncaughtExceptionHandler(previousHandler)
        installed.set(false)
    }

    companion object
}
