/*
 * Delays a task with one timer: schedule measures deadlines against the Stopwatch started in the
 * constructor. It arms a scheduler timer only when none is pending or the new deadline is earlier.
 * When a timer fires, ScheduledPoster moves work onto the executor, where DeadlineChecker either
 * re-arms for the time still left or clears state and runs the task. The fields pending,
 * scheduledFuture and deadlineNanos are shared between schedule and DeadlineChecker.
 */
package common;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

// Runs the task on the executor once the latest requested deadline has passed; a later deadline reuses the pending timer.
final class DelayedTaskScheduler {
    boolean pending;
    ScheduledFuture<?> scheduledFuture;
    long deadlineNanos;
    final Runnable task;
    final Executor executor;
    final ScheduledExecutorService scheduler;
    final Stopwatch ticker;

    DelayedTaskScheduler(Runnable task, Executor executor, ScheduledExecutorService scheduler, Stopwatch ticker) {
        this.task = task;
        this.executor = executor;
        this.scheduler = scheduler;
        this.ticker = ticker;
        // Elapsed times are read from this point, so deadlines are offsets from construction
        // rather than wall-clock times.
        ticker.start();
    }

    final void schedule(long delay, TimeUnit unit) {
        long delayNanos = unit.toNanos(delay);
        Stopwatch timer = ticker;
        TimeUnit source = TimeUnit.NANOSECONDS;
        long now = timer.elapsedNanos();
        long newDeadline = TimeUnit.NANOSECONDS.convert(now, source) + delayNanos;
        pending = true;
        // Comparing by subtraction keeps the test right across long wraparound; e.g. stored
        // deadline 500 ns and new deadline 300 ns gives -200, so the timer is replaced, while a
        // later deadline keeps the current timer and DeadlineChecker extends it.
        if (newDeadline - deadlineNanos < 0L || scheduledFuture == null) {
            if (scheduledFuture != null) {
                // Passing false lets a poster that is already running finish rather than
                // interrupting it.
                scheduledFuture.cancel(false);
            }
            ScheduledPoster poster = new ScheduledPoster((byte) 0);
            scheduledFuture = scheduler.schedule(poster, delayNanos, TimeUnit.NANOSECONDS);
        }
        // Stored even when no timer is re-armed, so the checker always sees the latest requested
        // deadline.
        deadlineNanos = newDeadline;
    }

    final class ScheduledPoster implements Runnable {
        private ScheduledPoster() {
        }

        ScheduledPoster(byte b) {
            this();
        }

        @Override
        public final void run() {
            executor.execute(new DeadlineChecker((byte) 0));
        }
    }

    final class DeadlineChecker implements Runnable {
        private DeadlineChecker() {
        }

        DeadlineChecker(byte b) {
            this();
        }

        @Override
        public final void run() {
            if (!pending) {
                scheduledFuture = null;
                return;
            }
            Stopwatch timer = ticker;
            TimeUnit source = TimeUnit.NANOSECONDS;
            long now = timer.elapsedNanos();
            long delay = TimeUnit.NANOSECONDS.convert(now, source);
            long remaining = deadlineNanos - delay;
            // A later schedule call moved the deadline after this timer was armed; e.g. deadline
            // 900 ns at now 600 ns re-arms for 300 ns.
            if (remaining > 0L) {
                DelayedTaskScheduler.ScheduledPoster poster = new DelayedTaskScheduler.ScheduledPoster((byte) 0);
                scheduledFuture = scheduler.schedule(poster, remaining, TimeUnit.NANOSECONDS);
                return;
            }
            // State is cleared before running the task, so a schedule call made from inside the
            // task arms a fresh timer.
            pending = false;
            scheduledFuture = null;
            task.run();
        }
    }
}
