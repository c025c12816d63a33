/*
 * Runs one load use case as a step of a dependency-ordered pipeline on a shared coroutine scope.
 * Callers fill params, protocol, config and dependsOn, then call run. refreshStatus sets the
 * status from the task's own result and permission and from each dependency's stored status. A
 * Success result makes the task COMPLETED.
 */
package com.branedex.kmm.core.domain.config.pipeline

import com.branedex.kmm.common.params.ObjectParams
import com.branedex.kmm.core.domain.config.LoaderConfig
import com.branedex.kmm.core.domain.usecase.base.LoadUseCase
import com.branedex.kmm.core.interfaces.data.BusinessObject
import com.branedex.kmm.network.service.KmmDataResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

open class Task<I : BusinessObject, P : ObjectParams<I>, U : LoadUseCase<I, P>>(protected val scope: CoroutineScope) {

    var status = TaskStatus.AWAITING
    var params: P? = null
    var enabled: Boolean = true
    var protocol: U? = null
    var dependsOn: List<Task<*, *, *>>? = null
    var result: KmmDataResponse<Boolean>? = null
    var config: LoaderConfig? = null

    private fun canRun(): Boolean {
        return enabled && protocol?.hasPermission() == true
    }

    /**
     * Launches only when the refresh yields READY, and returns that Job. Otherwise it returns null
     * and launches nothing, for example while a dependency is still AWAITING.
     */
    fun run(): Job? {
        return if (refreshStatus() == TaskStatus.READY) {
            scope.launch {
                try {
                    // With null params, result becomes null and the status never reaches RUNNING.
                    // A thrown exception leaves result at its previous value.
                    result = params?.let {
                        updateStatus(TaskStatus.RUNNING)
                        protocol?.invoke(params = it, config = config)
                    }
                } catch (error: Exception) {
                    error.printStackTrace()
                }
                updateStatus(TaskStatus.AWAITING)
                // Re-evaluates after the run, so a Success result turns the task COMPLETED.
                refreshStatus()
            }
        } else {
            null
        }
    }

    fun stop() {
        scope.cancel()
    }

    private fun updateStatus(status: TaskStatus) {
        this.status = status
    }

    private fun refreshStatus(): TaskStatus {
        when {
            isCompleted() -> updateStatus(TaskStatus.COMPLETED)
            // A running task keeps its status until it finishes
            status == TaskStatus.RUNNING -> Unit
            canRun() -> {
                updateStatus(TaskStatus.READY)

                // Dependencies are not refreshed here, so each one's last stored status counts.
                // Each failing check overwrites what an earlier dependency set, so the last
                // failing check wins. A completed, runnable dependency changes nothing.
                dependsOn?.forEach {
                    if (!(it.isCompleted() && it.status == TaskStatus.COMPLETED)) {
                        updateStatus(TaskStatus.AWAITING)
                    }

                    if (!it.canRun() || it.status == TaskStatus.BLOCKED) {
                        updateStatus(TaskStatus.BLOCKED)
                    }
                }
            }
            else -> updateStatus(TaskStatus.BLOCKED)
        }
        return status
    }

    private fun isCompleted(): Boolean = result is KmmDataResponse.Success
}
