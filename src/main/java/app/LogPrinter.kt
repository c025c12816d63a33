package app

import co.touchlab.kermit.Severity

/**
 * Base class for log printers. Each level helper forwards to [log] with the matching
 * [Severity].
 */
abstract class LogPrinter {

    /**
     * Dispatch a [Verbose][Severity.Verbose] log message with an optional [Throwable].
     *
     * @param message the message to log.
     * @param tag the tag of the message.
     * @param throwable the throwable to log.
     */
    open fun v(message: String, tag: String, throwable: Throwable? = null) {
        // isLoggable is not consulted here or in the other helpers, so every call reaches log;
        // filtering by severity happens only if log applies it.
        log(Severity.Verbose, message, tag, throwable)
    }

    /**
     * Dispatch a [Debug][Severity.Debug] log message with an optional [Throwable].
     *
     * @param message the message to log.
     * @param tag the tag of the message.
     * @param throwable the throwable to log.
     */
    open fun d(message: String, tag: String, throwable: Throwable? = null) {
        // The throwable is passed to log unchanged and is null when omitted.
        log(Severity.Debug, message, tag, throwable)
    }

    /**
     * Dispatch an [Info][Severity.Info] log message with an optional [Throwable].
     *
     * @param message the message to log.
     * @param tag the tag of the message.
     * @param throwable the throwable to log.
     */
    open fun i(message: String, tag: String, throwable: Throwable? = null) {
        log(Severity.Info, message, tag, throwable)
    }

    /**
     * Dispatch a [Warn][Severity.Warn] log message with an optional [Throwable].
     *
     * @param message the message to log.
     * @param tag the tag of the message.
     * @param throwable the throwable to log.
     */
    open fun w(message: String, tag: String, throwable: Throwable? = null) {
        log(Severity.Warn, message, tag, throwable)
    }

    /**
     * Dispatch an [Error][Severity.Error] log message with an optional [Throwable].
     *
     * @param message the message to log.
     * @param tag the tag of the message.
     * @param throwable the throwable to log.
     */
    open fun e(message: String, tag: String, throwable: Throwable? = null) {
        log(Severity.Error, message, tag, throwable)
    }

    /**
     * Dispatch an [Assert][Severity.Assert] log message with an optional [Throwable].
     *
     * @param message the message to log.
     * @param tag the tag of the message.
     * @param throwable the throwable to log.
     */
    open fun a(message: String, tag: String, throwable: Throwable? = null) {
        // Assert is dispatched like every other level; nothing here throws or stops after logging.
        log(Severity.Assert, message, tag, throwable)
    }

    /**
     * Check if a given severity is enabled; every severity is enabled by default.
     *
     * @param severity severity to check.
     */
    open fun isLoggable(severity: Severity): Boolean = true

    /**
     * Dispatch a log message with a given severity and an optional [Throwable].
     *
     * @param severity the severity of the message.
     * @param message the message to log.
     * @param tag the tag of the message.
     * @param throwable associated with the message (default is null).
     */
    abstract fun log(
        severity: Severity,
        message: String,
        tag: String,
        throwable: Throwable? = null
    )

}
