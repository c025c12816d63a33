/*
 * Captures a task and its timing so they can be passed to the scheduling code as one Schedulable.
 * Each schedule call starts a new repeating run on the holder's executor and returns its future,
 * which can cancel that run.
 */
package o;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class FixedDelayScheduler implements Scheduling.Schedulable {
    private ExecutorHolder executorHolder;
    private Runnable task;
    private long initialDelay;
    private long period;
    private TimeUnit unit;

    public FixedDelayScheduler(ExecutorHolder executorHolder, Runnable task, long initialDelay, long period, TimeUnit unit) {
        this.executorHolder = executorHolder;
        this.task = task;
        this.initialDelay = initialDelay;
        this.period = period;
        this.unit = unit;
    }

    @Override
    public final ScheduledFuture schedule(Scheduling.Callback callback) {
        ExecutorHolder executorHolder = this.executorHolder;
        // With a fixed delay, the period counts from the end of one run to the start of the next.
        return executorHolder.executor.scheduleWithFixedDelay(new ScheduledRunnable(executorHolder, this.task, callback), this.initialDelay, this.period, this.unit);
    }
}
