package o

import android.util.Log
import timber.log.Timber

/**
 * Log tree that forwards error-level logs to Datadog.
 */
class DatadogLogTree : Timber.Tree() {
    private val errorLogger: RemoteErrorLogger

    init {
        // Builds the Datadog logger with remote and/or console handlers depending on the builder flags
        val builder = SdkLogger.Builder()
        builder.networkInfoEnabled = true
        builder.logcatLogsEnabled = true
        builder.sampleRate = 100.0f
        builder.bundleWithTraceEnabled = true
        builder.bundleWithRumEnabled = true
        builder.loggerName = "DatadogLogger"
        builder.serviceName = "com.example.app"
        // Null when no "logs" feature is registered; it is handed to the remote handler as is.
        val featureObj = builder.sdkCore.getFeature("logs")?.unwrap() as LogsFeature?
        val remoteEnabled = builder.sampleRate > 0.0f
        // With sampleRate 100 and logcat enabled above, the combined remote-plus-console handler
        // is always the one built.
        val handler: LogHandler = if (remoteEnabled && builder.logcatLogsEnabled) {
            val remoteHandler = builder.createRemoteHandler(builder.sdkCore, featureObj)
            // The cast throws ClassCastException if sdkCore is not an InternalSdkCore.
            val consoleHandler = builder.createConsoleHandler(builder.sdkCore as InternalSdkCore)
            CombinedLogHandler(arrayOf<LogHandler>(remoteHandler, consoleHandler))
        } else if (remoteEnabled) {
            builder.createRemoteHandler(builder.sdkCore, featureObj)
        } else if (builder.logcatLogsEnabled) {
            builder.createConsoleHandler(builder.sdkCore as InternalSdkCore)
        } else {
            NoOpLogHandler()
        }
        val sdkLogger = SdkLogger(handler)
        errorLogger = RemoteErrorLogger(sdkLogger)
    }

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        // only error-level logs are forwarded
        if (priority == Log.ERROR) {
            // Log Throwable if it should be reported, together with the message
            if (t != null && LoadUserInfoUseCaseImpl.isReportable(t)) {
                errorLogger.logThrowable(t, message)
                // Returning keeps the message from also being sent on its own; a throwable that
                // fails the filter falls through to the message check.
                return
            }
            //Check if the message should be sent to Datadog
            if (!message.isBlank() && LoadUserInfoUseCaseImpl.isReportableMessage(message)) {
                errorLogger.logMessage(message)
            }
        }
    }
}
