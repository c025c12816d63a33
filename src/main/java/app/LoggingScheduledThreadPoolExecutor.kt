/*
 * Runs scheduled tasks on one named thread. It hands rejected tasks to a logging handler along
 * with the given rejection strategy, and logs any failure once a task ends.
 */
package app

import java.util.concurrent.ScheduledThreadPoolExecutor

internal class LoggingScheduledThreadPoolExecutor(name: String, private val attachments: Logger, private val dueDate: RejectionStrategy) : ScheduledThreadPoolExecutor(1, NamedThreadFactory(name), LoggingRejectedExecutionHandler(attachments, name, dueDate)) {

    override fun afterExecute(runnable: Runnable?, e: Throwable?) {
        super.afterExecute(runnable, e)
        logErrorsAfterExecute(runnable, e, attachments)
    }
}
