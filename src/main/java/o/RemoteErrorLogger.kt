package o

/** Sends the app's error logs through the monitoring logger. */
class RemoteErrorLogger(private val logger: SdkLogger) {

    fun logThrowable(t: Throwable, message: String) {
        logger.e(message, t)
    }

    fun logMessage(message: String) {
        logger.e(message)
    }
}
