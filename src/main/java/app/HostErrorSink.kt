/*
 * Logs errors with their throwable to the logger at error severity.
 */
package app

class HostErrorSink(private val logger: AppLogger) : ErrorSink {
    override fun onMessage(message: String) {
        // Only errors are logged.
    }

    override fun onError(message: String, throwable: Throwable) {
        // The message text goes in as a lambda, so building the string is left to the logger.
        logger.log(AppLogger.Severity.ERROR, AppLogger.Category.MAINTAINER, { "Kronos onError @host:$message" }, throwable)
    }
}
