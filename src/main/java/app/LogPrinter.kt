package app

import co.touchlab.kermit.Severity as LogSeverity

/**
 * Base class for log printers. Each level helper forwards to [log] with the matching
 * [LogSeverity].
 */
abstract class LogPrinter {

    /**
     * Dispatch a [Verbose][LogSeverity.Verbose] log message with an optional [Throwable].
     *
     * @param message the message to log.
     * @param tag the tag of the message.
     * @param throwable the throwable to log.
     */
    open fun v(message: String, tag: String, throwable: Throwable? = null) {
        // isLoggable is not consulted here or in the other helpers, so every call reaches log;
        // filtering by severity happens only if log applies it.
        log(LogSeverity.Verbose, message, tag, throwable)
    }

    /**
     * Dispatch a [Debug][LogSeverity.Debug] log message with an optional [Throwable].
     *
     * @param message the message to log.
     * @param tag the tag of the message.
     * @param throwable the throwable to log.
     */
    open fun d(message: String, tag: String, throwable: Throwable? = null) {
        // The throwable is passed to log unchanged and is null when omitted.
        log(LogSeverity.Debug, message, tag, throwable)
    }

    /**
     * Dispatch an [Info][LogSeverity.Info] log message with an optional [Throwable].
     *
     * @param message the message to log.
     * @param tag the tag of the message.
     * @param throwable the throwable to log.
     */
    open fun i(message: String, tag: String, throwable: Throwable? = null) {
        log(LogSeverity.Info, message, tag, throwable)
    }

    /**
     * Dispatch a [Warn][LogSeverity.Warn] log message with an optional [Throwable].
     *
     * @param message the message to log.
     * @param tag the tag of the message.
     * @param throwable the throwable to log.
     */
    open fun w(message: String, tag: String, throwable: Throwable? = null) {
        log(LogSeverity.Warn, message, tag, throwable)
    }

    /**
     * Dispatch an [Error][LogSeverity.Error] log message with an optional [Throwable].
     *
     * @param message the message to log.
     * @param tag the tag of the message.
     * @param throwable the throwable to log.
     */
    open fun e(message: String, tag: String, throwable: Throwable? = null) {
        log(LogSeverity.Error, message, tag, throwable)
    }

    /**
     * Dispatch an [Assert][LogSeverity.Assert] log message with an optional [Throwable].
     *
     * @param message the message to log.
     * @param tag the tag of the message.
     * @param throwable the throwable to log.
     */
    open fun a(message: String, tag: String, throwable: Throwable? = null) {
        // Assert is dispatched like every other level; nothing here throws or stops after logging.
        log(LogSeverity.Assert, message, tag, throwable)
    }

    /**
     * Check if a given severity is enabled; every severity is enabled by default.
     *
     * @param severity severity to check.
     */
    open fun isLoggable(severity: LogSeverity): Boolean = true

    /**
     * Dispatch a log message with a given severity and an optional [Throwable].
     *
     * @param severity the severity of the message.
     * @param message the message to log.
     * @param tag the tag of the message.
     * @param throwable associated with the message (default is null).
     */
    abstract fun log(
        severity: LogSeverity,
        message: String,
        tag: String,
        throwable: Throwable? = null
    )

}
