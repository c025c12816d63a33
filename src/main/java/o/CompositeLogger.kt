/*
 * Passes each log call, with every argument unchanged, to each logger given at construction, in
 * that order.
 */
package o

public class CompositeLogger(private vararg val loggers: DebugLogger) :
    DebugLogger {

    override fun log(
        level: Int,
        message: String,
        throwable: Throwable?,
        fields: Map<String, Any>,
        tags: Set<String>,
        timestamp: Long?
    ) {
        // An exception from one logger stops the later loggers from getting this call.
        loggers.forEach { logger ->
            logger.log(level, message, throwable, fields, tags, timestamp)
        }
    }
}
