/*
 * Both methods return right after queuing, so the processor acts later on the executor's task
 * thread rather than on the caller's.
 */
package o

import androidx.work.WorkerParameters
import androidx.work.impl.Processor
import androidx.work.impl.utils.taskexecutor.TaskExecutor

/**
 * A [TaskLauncher] that hands start and stop tasks for a [Processor]
 * to a [TaskExecutor].
 */
class TaskLauncherImpl(
    private val processor: Processor,
    private val executor: TaskExecutor,
) : TaskLauncher {

    override fun startWork(token: WorkToken, extras: WorkerParameters.RuntimeExtras?) {
        executor.executeOnTaskThread(StartWorkTask(processor, token, extras))
    }

    override fun stopWork(token: WorkToken, reason: Int) {
        // The stop task gets false for its boolean flag and the caller's reason unchanged.
        executor.executeOnTaskThread(
            StopWorkTask(
                processor,
                token,
                false,
                reason,
            ),
        )
    }
}
