/*
 * Supplies, only when invoked, a log message naming a task the scheduled executor dropped.
 */
package app

internal class DroppedTaskMessage(private val runnable: Runnable?) : () -> String {

    override operator fun invoke() = message()

    internal fun message(): String {
        return "Dropped scheduled item in LoggingScheduledThreadPoolExecutor queue: $runnable"
    }
}
