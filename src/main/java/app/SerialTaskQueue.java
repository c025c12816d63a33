/*
 * Runs submitted tasks one at a time, each on the executor given with it. execute starts a task at
 * once when none is running and otherwise queues it with its executor. The running flag and the
 * queue are guarded by lock. drainQueue hands the next queued task to its executor, skips tasks
 * whose executor rejects them, and clears running once the queue is empty.
 */
package app;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicReference;

public final class SerialTaskQueue {

    /**
     * 保护队列与运行标志的锁。
     */
    private final Object lock = new Object();

    /**
     * 等待执行的任务队列。
     */
    private final Queue<QueuedTask> waiters = new ArrayDeque<QueuedTask>();

    /**
     * 标识线程当前是否为其他任务队列活动。
     */
    private boolean running;

    void drainQueue() {
        QueuedTask listener;
        while (true) {
            synchronized (lock) {
                if (waiters.isEmpty()) {
                    running = false;
                    return;
                }
                listener = waiters.remove();
            }
            try {
                listener.executor.execute(new SerialTaskRunnable(this, listener.runnable));
                // Only one task is handed off per call, and running stays true until a later
                // drainQueue finds the queue empty.
                return;
            } catch (RejectedExecutionException swallowed) {
                // 继续
            }
        }
    }

    /**
     * 立即执行任务，若已有任务在运行则排队等待。
     */
    public void execute(Executor executor, Runnable runnable) {
        synchronized (lock) {
            if (running) {
                waiters.add(new QueuedTask(executor, runnable));
                return;
            } else {
                running = true;
            }
        }
        try {
            executor.execute(new SerialTaskRunnable(this, runnable));
        } catch (RejectedExecutionException swallowed) {
            drainQueue();
        }
    }

    final AtomicReference pending =
            new AtomicReference<>();
}
