/*
 * Runs submitted and delayed tasks on one background executor that has a single daemon thread.
 * submit and schedule hand work straight to that executor, so tasks run one at a time. close shuts
 * it down in two stages, gracefully and then forcibly, and isClosed reports whether shutdown has
 * begun. Both lock on the executor, so they see a consistent state.
 */
package o;

import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public final class Scheduler implements TaskExecutor
{
    /**
     * This single-thread executor is shared by every method and is also the lock object for close
     * and isClosed.
     */
    private final ScheduledExecutorService executor;
    
    private Scheduler(final ScheduledExecutorService executor) {
        this.executor = executor;
    }
    
    /**
     * The thread is a daemon and does not keep the JVM alive; its name comes from the nested
     * factory.
     */
    public Scheduler() {
        this(Executors.newSingleThreadScheduledExecutor(new DaemonThreadFactory((byte)0)));
    }
    
    @Override
    public final Future<?> submit(final Runnable runnable) {
        return this.executor.submit(runnable);
    }
    
    @Override
    public final Future<?> schedule(final Runnable runnable, final long n) {
        // The delay is in milliseconds; for example, 250 runs the task about a quarter second
        // later on the same single thread.
        return this.executor.schedule(runnable, n, TimeUnit.MILLISECONDS);
    }
    
    @Override
    public final void close(final long n) {
        // The isShutdown check makes repeated close calls do nothing after the first one.
        synchronized (this.executor) {
            if (!this.executor.isShutdown()) {
                this.executor.shutdown();
                try {
                    // Waits up to n milliseconds for queued and running tasks to finish; if they
                    // are still busy, shutdownNow interrupts them and drops pending ones.
                    if (!this.executor.awaitTermination(n, TimeUnit.MILLISECONDS)) {
                        this.executor.shutdownNow();
                    }
                }
                catch (InterruptedException ex) {
                    // On interruption it forces the shutdown and restores the thread's interrupt
                    // flag, so callers further up can still see that the wait was cut short.
                    this.executor.shutdownNow();
                    Thread.currentThread().interrupt();
                }
            }
        }
    }
    
    @Override
    public final boolean isClosed() {
        // Returns true as soon as shutdown has started, even while tasks may still be finishing.
        synchronized (this.executor) {
            return this.executor.isShutdown();
        }
    }
    
    /**
     * Creates daemon threads whose names carry an increasing number from a per-factory counter.
     */
    static final class DaemonThreadFactory implements ThreadFactory
    {
        private int counter;
        
        private DaemonThreadFactory() {
        }

        DaemonThreadFactory(byte b) {
            this();
        }
        
        @Override
        public final Thread newThread(final Runnable target) {
            final StringBuilder append = new StringBuilder("SentryExecutorServiceThreadFactory-");
            // Post-increment means the first thread is named with suffix 0, the next with 1, and
            // so on.
            final int counter = this.counter++;
            final Thread thread = new Thread(target, append.append(counter).toString());
            thread.setDaemon(true);
            return thread;
        }
    }
}
