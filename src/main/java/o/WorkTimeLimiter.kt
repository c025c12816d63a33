/*
 * Puts a time limit on work per token, 90 minutes unless given: schedule arms a delayed stop
 * through the launcher and records its runnable, and cancel removes and disarms it, with the map
 * guarded by lock.
 */
package o

import java.util.concurrent.TimeUnit

class WorkTimeLimiter @JvmOverloads constructor(
    private val runner: DelayedRunner,
    private val launcher: TaskLauncher,
    private val timeoutMillis: Long = TimeUnit.MINUTES.toMillis(90L)
) {

    private val lock = Object()
    private val runnables: MutableMap<WorkToken, Runnable> = LinkedHashMap()

    // Stops the work with code 3 once the timeout has passed.
    fun schedule(token: WorkToken) {
        val runnable = Runnable {
            launcher.stopWork(token, 3)
        }
        synchronized(lock) {
            // A second schedule for a token replaces the entry, and cancel then disarms only the
            // newest runnable.
            runnables.put(token, runnable)
        }

        runner.runAfter(timeoutMillis, runnable)
    }

    fun cancel(token: WorkToken) {
        var runnable: Runnable?
        synchronized(lock) {
            runnable = runnables.remove(token)
        }
        if (runnable != null) {
            runner.cancel(runnable)
        }
    }
}
