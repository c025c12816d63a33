/*
 * Contract for adding tasks, executing them, checking completion and shutting the pipeline down.
 */
package com.branedex.kmm.core.domain.config.pipeline

interface PipeLine {

    suspend fun execute()

    fun isCompleted(): Boolean

    fun addTask(task: Task<*, *, *>)

    suspend fun resetPipeLine()

    suspend fun finish()
}
