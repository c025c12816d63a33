/*
 * Drives PipeLineImpl with BuildingTask instances whose protocol is the inner Load class. Load
 * records each attempt in started and each finished run in ran, which lets the tests check
 * dependency order, permission blocking, failure and retry. runPipeline starts execute in its own
 * coroutine and polls isCompleted every 20 ms until a timeout. It then calls finish and cancels
 * that coroutine.
 */
package com.branedex.kmm.core.domain.config.pipeline

import com.branedex.kmm.common.params.BuildingParams
import com.branedex.kmm.core.domain.config.LoaderConfig
import com.branedex.kmm.core.domain.usecase.building.LoadBuildingsUseCase
import com.branedex.kmm.core.interfaces.data.Building
import com.branedex.kmm.network.service.KmmDataResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.Collections

class PipeLineImplTest {

    /**
     * Synchronized because Load.invoke runs on Dispatchers.Default threads; started gets every
     * attempt, ran only the runs that returned.
     */
    private val ran: MutableList<String> = Collections.synchronizedList(mutableListOf())
    private val started: MutableList<String> = Collections.synchronizedList(mutableListOf())

    /**
     * allowed feeds hasPermission, fails throws on every attempt, failures throws on only the
     * first that many attempts, and millis delays a successful run.
     */
    private inner class Load(val name: String, val allowed: Boolean = true, val fails: Boolean = false, val millis: Long = 0, val failures: Int = 0) :
        LoadBuildingsUseCase {
        override fun hasPermission() = allowed
        override suspend fun invoke(
            params: BuildingParams,
            config: LoaderConfig?,
            onLoaded: ((List<Building>) -> Unit)?,
            onProgress: ((List<Building>, progress: Int) -> Unit)?,
            onError: ((error: Throwable) -> Unit)?
        ): KmmDataResponse<Boolean> {
            started += name
            // The count includes the entry just added: with failures = 1, the first attempt has
            // count 1 ≤ 1 and throws, and the second has 2 ≤ 1, which is false, so it runs.
            if (fails || started.count { it == name } <= failures) throw IllegalStateException("$name failed")
            delay(millis)
            ran += name
            return KmmDataResponse.Success(true)
        }
    }

    /**
     * With a SupervisorJob, one task throwing does not cancel the other tasks launched in this
     * scope.
     */
    private val taskScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    private fun task(load: Load, vararg after: Task<*, *, *>) = BuildingTask(taskScope).apply {
        protocol = load
        params = BuildingParams()
        dependsOn = after.toList()
    }

    /** Runs the pipeline until it reports completion or the wait runs out; returns whether it completed. */
    private fun runPipeline(vararg tasks: Task<*, *, *>, waitMillis: Long = 2000): Boolean = runBlocking {
        // The pipeline gets its own scope, separate from taskScope, where the tasks run.
        val pipeline = PipeLineImpl(CoroutineScope(Dispatchers.Default))
        tasks.forEach { pipeline.addTask(it) }
        val running = launch(Dispatchers.Default) { pipeline.execute() }
        // withTimeout throws an Exception subclass when time runs out, which turns into a false
        // result.
        val completed = try {
            withTimeout(waitMillis) { while (!pipeline.isCompleted()) delay(20) }
            true
        } catch (e: Exception) {
            false
        }
        // The execute coroutine is a child of runBlocking, so it has to be cancelled or
        // runBlocking would never return.
        pipeline.finish()
        running.cancel()
        completed
    }

    @Test
    fun dependentTaskRunsOnlyAfterItsDependencyCompleted() {
        // The first load outlasts several heartbeats: a running task is not started again.
        val first = task(Load("buildings", millis = 300))
        val second = task(Load("work orders"), first)
        // The tasks are added dependent-first, so the order in ran comes from dependsOn and not
        // from the order in which they were added.
        assertTrue(runPipeline(second, first))
        assertEquals(listOf("buildings", "work orders"), ran)
        assertEquals(listOf("buildings", "work orders"), started)
        assertEquals(TaskStatus.COMPLETED, second.status)
    }

    @Test
    fun taskWithoutPermissionIsBlockedAndBlocksItsDependents() {
        val first = task(Load("buildings", allowed = false))
        val second = task(Load("work orders"), first)
        // The pipeline reports completion even though nothing ran, because a blocked task and its
        // blocked dependents no longer hold completion back.
        assertTrue(runPipeline(first, second))
        assertEquals(emptyList<String>(), ran)
        assertEquals(TaskStatus.BLOCKED, first.status)
        assertEquals(TaskStatus.BLOCKED, second.status)
    }

    @Test
    fun failingTaskNeverCompletesSoItsDependentsNeverRun() {
        val first = task(Load("buildings", fails = true))
        val second = task(Load("work orders"), first)
        // False means isCompleted never turned true within 500 ms, and the dependent is still
        // waiting.
        assertFalse(runPipeline(first, second, waitMillis = 500))
        assertEquals(emptyList<String>(), ran)
        assertEquals(TaskStatus.AWAITING, second.status)
    }

    @Test
    fun aTaskThatFailsOnceIsRunAgainAndThePipelineCompletes() {
        val first = task(Load("buildings", failures = 1))
        val second = task(Load("work orders"), first)
        assertTrue(runPipeline(first, second))
        // Two starts of "buildings" show that the pipeline retried the failed task before starting
        // its dependent.
        assertEquals(listOf("buildings", "buildings", "work orders"), started)
        assertEquals(TaskStatus.COMPLETED, first.status)
    }
}
