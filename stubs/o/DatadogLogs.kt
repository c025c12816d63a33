// Stand-in for the Datadog SDK's logs (Logs feature, Logger and its handlers), which is not served.
// A plain stand-in with only the members that the app calls: the remote handler keeps the logs in
// the logs feature of the core that it was built for, and nothing is sent anywhere.
package o

import android.util.Log

class LogsSettings(val customEndpoint: String?, val eventMapper: Any?) {
    class Builder {
        var write: String? = null
        var eventMapper: Any? = null
    }
}

class LogsFeature(val settings: LogsSettings) : MonitoringFeature {
    override val name: String = "logs"

    /** What the remote handlers were given: priority, message and throwable. */
    val logs: MutableList<Triple<Int, String, Throwable?>> = mutableListOf()

    companion object {
        /** Enables the logs feature in the default core (Logs.enable). */
        @JvmStatic
        fun enable(settings: LogsSettings) {
            (HasAssigneeData.getInstance() as HasCommentsCompanion).register(LogsFeature(settings))
        }
    }
}

interface LogHandler {
    fun handleLog(level: Int, message: String, throwable: Throwable?)
}

class CombinedLogHandler(private val handlers: Array<LogHandler>) : LogHandler {
    override fun handleLog(level: Int, message: String, throwable: Throwable?) {
        handlers.forEach { it.handleLog(level, message, throwable) }
    }
}

class NoOpLogHandler : LogHandler {
    override fun handleLog(level: Int, message: String, throwable: Throwable?) {
    }
}

/** The SDK's Logger. */
class SdkLogger(private val handler: LogHandler) {

    fun e(message: String, throwable: Throwable? = null) {
        handler.handleLog(Log.ERROR, message, throwable)
    }

    class Builder {
        var networkInfoEnabled = false
        var logcatLogsEnabled = false
        var sampleRate = 0.0f
        var bundleWithTraceEnabled = false
        var bundleWithRumEnabled = false
        var loggerName = ""
        var serviceName = ""
        val sdkCore: HasCommentsCompanion = HasAssigneeData.getInstance() as HasCommentsCompanion

        fun createRemoteHandler(core: HasCommentsCompanion, feature: LogsFeature?): LogHandler {
            if (feature == null) return NoOpLogHandler()
            return object : LogHandler {
                override fun handleLog(level: Int, message: String, throwable: Throwable?) {
                    feature.logs.add(Triple(level, message, throwable))
                }
            }
        }

        fun createConsoleHandler(core: InternalSdkCore): LogHandler = object : LogHandler {
            override fun handleLog(level: Int, message: String, throwable: Throwable?) {
                Log.println(level, loggerName, message)
            }
        }
    }
}
