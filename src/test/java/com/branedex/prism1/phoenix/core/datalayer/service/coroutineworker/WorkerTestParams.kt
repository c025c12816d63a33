/*
 * Builds WorkerParameters in which the executors run each task on the calling thread and the
 * coroutine dispatcher is Unconfined. This lets a test call doWork itself and receive each
 * progress report inline.
 */
package com.branedex.prism1.phoenix.core.datalayer.service.coroutineworker

import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ProgressUpdater
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import java.util.UUID
import java.util.concurrent.Executor
import kotlinx.coroutines.Dispatchers

/** WorkerParameters for calling a worker's doWork directly in a test; [progress] takes each progress it reports. */
internal fun workerParams(input: Data = Data.EMPTY, progress: (Data) -> Unit = {}): WorkerParameters {
    val direct = Executor { it.run() }
    // Arguments: a random id, the given input, no tags, empty runtime extras, and a first attempt.
    return WorkerParameters(
        UUID.randomUUID(), input, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
        direct, Dispatchers.Unconfined, WorkManagerTaskExecutor(direct), object : WorkerFactory() {
            // Returns null for every worker class name.
            override fun createWorker(c: android.content.Context, n: String, p: WorkerParameters) = null
        },
        ProgressUpdater { _, _, data -> progress(data); SettableFuture.create<Void>().apply { set(null) } },
        ForegroundUpdater { _, _, _ -> SettableFuture.create() }
    )
}
