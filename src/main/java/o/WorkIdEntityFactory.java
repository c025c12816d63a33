/*
 * Builds thread pools that share one thread factory, and shuts pools down. The factory makes
 * daemon threads named logback- followed by a running counter. Because the threads are daemons,
 * these pools do not by themselves keep the JVM alive.
 */
package o;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class WorkIdEntityFactory {
    private static final ThreadFactory THREAD_FACTORY;

    public static ScheduledExecutorService newScheduledExecutor() {
        // The core size is 2. The scheduled pool's queue is unbounded, so tasks beyond two wait
        // instead of starting more threads.
        return new ScheduledThreadPoolExecutor(2, WorkIdEntityFactory.THREAD_FACTORY);
    }

    public static ThreadPoolExecutor newCachedThreadPool() {
        // The pool has no core threads and a maximum of 32. The SynchronousQueue hands each task
        // straight to a thread, so a 33rd concurrent task is rejected. With a keep-alive of 0,
        // idle threads end at once.
        return new ThreadPoolExecutor(0, 0x20, 0, TimeUnit.MILLISECONDS, new SynchronousQueue(), WorkIdEntityFactory.THREAD_FACTORY);
    }

    public static void shutdown(ExecutorService executorService) {
        if(executorService != null) {
            // shutdownNow interrupts running tasks and drops any queued ones. A null executor is
            // simply ignored.
            executorService.shutdownNow();
        }
    }

    static {
        THREAD_FACTORY = new ThreadFactory() {
            private final ThreadFactory delegate;
            private final AtomicInteger threadCount;

            {
                this.delegate = Executors.defaultThreadFactory();
                // The counter starts at 1, so the first thread is logback-1. getAndIncrement keeps
                // numbers unique across threads.
                this.threadCount = new AtomicInteger(1);
            }

            public final Thread newThread(Runnable runnable) {
                Thread thread = this.delegate.newThread(runnable);
                if(!thread.isDaemon()) {
                    thread.setDaemon(true);
                }

                thread.setName("logback-" + this.threadCount.getAndIncrement());
                return thread;
            }
        };
    }
}
