/*
 * Keeps relaunching tasks: execute starts a coordinator loop that, every 50 ms under the mutex,
 * runs each task whose status is not RUNNING and stores any returned job. finish takes the same
 * mutex to cancel those jobs, clear both lists, stop the coordinator and cancel the owning scope.
 */
package com.branedex.kmm.core.domain.config.pipeline

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

class PipeLineImpl(val scope: CoroutineScope) : PipeLine {

    val mutex = Mutex()

    private lateinit var coordinator: Job

    val tasks: MutableList<Task<*, *, *>> = mutableListOf()
    private val jobs: MutableList<Job> = mutableListOf()

    companion object {
        const val HEARTH_BEAT_MILLS = 50L
    }

    /**
     * coroutineScope waits for its children, so execute stays suspended until the coordinator is
     * cancelled.
     */
    override suspend fun execute() = coroutineScope {
        // Heartbeat: starts every task that is not running until the coordinator is cancelled
        coordinator = launch {
            while (true) {
                mutex.lock()
                try {
                    runAll()
                } finally {
                    mutex.unlock()
                }
                delay(HEARTH_BEAT_MILLS)
            }
        }
    }

    private fun runAll() {
        // Jobs only accumulate here, so a task run again on a later beat adds another job.
        jobs.addAll(
            tasks.mapNotNull { task -> if (task.status != TaskStatus.RUNNING) task.run() else null }
        )
    }

    override fun isCompleted(): Boolean {
        // With no tasks this returns true, since both sizes are zero.
        return tasks.filter { it.status == TaskStatus.BLOCKED || it.status == TaskStatus.COMPLETED }.size == tasks.size
    }

    override fun addTask(task: Task<*, *, *>) {
        tasks.add(task)
    }

    override suspend fun resetPipeLine() {
        finish()
    }

    override suspend fun finish() {
        coroutineScope {
            launch {
                mutex.lock()
                try {
                    jobs.forEach { it.cancel() }
                    tasks.clear()
                    jobs.clear()
                } finally {
                    mutex.unlock()
                }
                // The guard lets finish run before execute without reading an unset lateinit
                // field.
                if (::coordinator.isInitialized) {
                    coordinator.cancel()
                }
                scope.cancel()
            }
        }
    }
}
