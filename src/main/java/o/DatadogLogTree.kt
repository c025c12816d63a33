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
        val builder3 = SdkLogger.Builder()
        builder3.networkInfoEnabled = true
        builder3.logcatLogsEnabled = true
        builder3.sampleRate = 100.0f
        builder3.bundleWithTraceEnabled = true
        builder3.bundleWithRumEnabled = true
        builder3.loggerName = "DatadogLogger"
        builder3.serviceName = "com.example.app"
        // Null when no "logs" feature is registered; it is handed to the remote handler as is.
        val featureObj = builder3.sdkCore.getFeature("logs")?.unwrap() as LogsFeature?
        val remoteEnabled = builder3.sampleRate > 0.0f
        // With sampleRate 100 and logcat enabled above, the combined remote-plus-console handler
        // is always the one built.
        val builder: LogHandler = if (remoteEnabled && builder3.logcatLogsEnabled) {
            val remoteHandler = builder3.createRemoteHandler(builder3.sdkCore, featureObj)
            // The cast throws ClassCastException if sdkCore is not an InternalSdkCore.
            val consoleHandler = builder3.createConsoleHandler(builder3.sdkCore as InternalSdkCore)
            CombinedLogHandler(arrayOf<LogHandler>(remoteHandler, consoleHandler))
        } else if (remoteEnabled) {
            builder3.createRemoteHandler(builder3.sdkCore, featureObj)
        } else if (builder3.logcatLogsEnabled) {
            builder3.createConsoleHandler(builder3.sdkCore as InternalSdkCore)
        } else {
            NoOpLogHandler()
        }
        val builder1 = SdkLogger(builder)
        errorLogger = RemoteErrorLogger(builder1)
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
