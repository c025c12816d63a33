/*
 * Runs Runnables one at a time on a delegate Executor. execute wraps each one in a Task and queues
 * it, and hands the head to the delegate only when no task is active. When a Task finishes, its
 * finally block polls the next Task under the shared lock and dispatches it, so the queue drains
 * as a chain. All shared fields are read and written under lock.
 */
package o;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

// Runs the queued tasks one after another on the delegate executor.
public final class SerialExecutor implements androidx.work.impl.utils.taskexecutor.SerialExecutor {
    /**
     * The Task now handed to the delegate. Null means the chain is idle and the next execute must
     * start it.
     */
    Runnable active;
    final Executor delegate;
    final Object lock;
    final ArrayDeque<Task> tasks;

    static final class Task implements Runnable {
        final SerialExecutor executor;
        final Runnable runnable;

        Task(SerialExecutor serialExecutor, Runnable runnable) {
            this.executor = serialExecutor;
            this.runnable = runnable;
        }

        @Override // java.lang.Runnable
        public void run() {
            try {
                this.runnable.run();
            } finally {
                synchronized (this.executor.lock) {
                    Task next = this.executor.tasks.poll();
                    this.executor.active = next;
                    if (next != null) {
                        this.executor.delegate.execute(next);
                    }
                }
            }
        }
    }

    public SerialExecutor(Executor executor) {
        this.tasks = new ArrayDeque<>();
        this.lock = new Object();
        this.delegate = executor;
    }

    @Override // o.TaskExecutor
    public void execute(Runnable runnable) {
        synchronized (this.lock) {
            this.tasks.add(new Task(this, runnable));
            if (this.active == null) {
                Task next = this.tasks.poll();
                this.active = next;
                if (next != null) {
                    this.delegate.execute(next);
                }
            }
        }
    }

    @Override // o.TaskExecutor
    public boolean hasPendingTasks() {
        boolean hasTasks;
        synchronized (this.lock) {
            // Counts only queued tasks. The active task was already polled, so while the last task
            // runs this returns false.
            hasTasks = !this.tasks.isEmpty();
        }
        return hasTasks;
    }
}
