/*
 * Wires up the work runtime. Each part takes the ones built before it, so the build order is
 * fixed: executor, database, trackers, processor, schedulers. Every part but the schedulers
 * receives the application context. createSchedulers gives one TaskLauncherImpl to the tracker
 * scheduler alone.
 */
@file:JvmName("WorkRuntimeFactory")

package o

import android.content.Context

import androidx.work.Configuration
import androidx.work.impl.Processor
import androidx.work.impl.WorkDatabase
import androidx.work.impl.constraints.trackers.Trackers
import androidx.work.impl.utils.taskexecutor.TaskExecutor

/**
 * Returns exactly two schedulers, the background one first and the tracker scheduler second.
 */
fun createSchedulers(
    context: Context,
    configuration: Configuration,
    taskExecutor: TaskExecutor,
    database: WorkDatabase,
    trackers: Trackers,
    processor: Processor
): List<WorkScheduler> {
    val backgroundScheduler = SchedulerFactory.createBackgroundScheduler(context, database, configuration)
    // Only TrackerScheduler receives this launcher, so its start and stop requests run on
    // taskExecutor's task thread.
    val launcher: TaskLauncher = TaskLauncherImpl(
        processor,
        taskExecutor
    )
    val trackerScheduler = TrackerScheduler(
        context,
        configuration,
        trackers,
        processor,
        launcher,
        taskExecutor
    )
    return listOf(backgroundScheduler, trackerScheduler)
}

// Builds the task executor, database, trackers, processor and schedulers of the work runtime.
fun create(
    context: Context,
    configuration: Configuration
): WorkRuntime {
    // Wrapping the configured executor provides the serial executor the database is created on
    // below.
    val taskExecutor: TaskExecutor = DefaultTaskExecutor(configuration.taskExecutor)
    val database = WorkDatabase.create(
        context.applicationContext,
        taskExecutor.serialTaskExecutor,
        configuration.clock,
        false
    )
    val trackers = Trackers(context.applicationContext, taskExecutor)
    val processor = Processor(
        context.applicationContext,
        configuration,
        taskExecutor,
        database
    )
    val schedulers = createSchedulers(
        context,
        configuration,
        taskExecutor,
        database,
        trackers,
        processor
    )

    // The runtime keeps the application context, not the context passed in, matching what the
    // parts above received.
    return WorkRuntime(
        context.applicationContext,
        configuration,
        taskExecutor,
        database,
        schedulers,
        processor,
        trackers
    )
}
