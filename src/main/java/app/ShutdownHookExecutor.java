/*
 * Process-wide singleton built on one scheduled thread. schedule wraps a callback and its referent
 * in a WeakTask that runs at once and then at a fixed rate. When the referent has been garbage
 * collected, the task cancels its own future. If the executor is shut down or rejects the task,
 * the caller gets an inert NoopFuture instead. The other ExecutorService methods forward directly
 * to the same executor that the shutdown hook stops.
 */
package app;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Delayed;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Single-thread scheduler whose periodic tasks hold their targets weakly and cancel themselves once the target has
 * been collected. The underlying executor is shut down by a JVM shutdown hook.
 */
public final class ShutdownHookExecutor extends AbstractExecutorService {
  /**
   * The constructor is private, so this is the only instance, and the hook is registered once,
   * during class initialization.
   */
  public static final ShutdownHookExecutor INSTANCE = new ShutdownHookExecutor();
  /**
   * With a single thread, scheduled tasks never run at the same time, so a slow callback delays
   * every other task.
   */
  private final ScheduledExecutorService executor =
      Executors.newSingleThreadScheduledExecutor(EquipmentOfflineSyncHelper.THREAD_FACTORY);

  private ShutdownHookExecutor() {
    // This only should happen if the application is shutting down
    try {
      // Runtime throws IllegalStateException when the JVM is already shutting down. Swallowing it
      // lets class initialization succeed, but then no hook stops the executor.
      Runtime.getRuntime().addShutdownHook(new ShutdownHook(executor));
    } catch (IllegalStateException e) {
      // NOOP
    }
  }

  /**
   * The first run has zero delay and later runs repeat every one of the given unit. For example,
   * with TimeUnit.SECONDS the callback runs now and then once a second until the referent is
   * collected or the executor shuts down. The name is used only by the fallback NoopFuture.
   */
  public <T> ScheduledFuture<?> schedule(
      final Callback<T> callback,
      final T referent,
      final TimeUnit unit,
      final String name) {
    if (INSTANCE.isShutdown()) {
      return new NoopFuture(name);
    }

    try {
      final WeakTask<T> task = new WeakTask<>(callback, referent);
      // If the first run finds the referent already collected before the future is assigned on the
      // next line, it cannot cancel yet; a later run that sees the future will cancel it.
      final ScheduledFuture<?> future = executor.scheduleAtFixedRate(task, 0, 1, unit);
      task.future = future;
      return future;
    } catch (RejectedExecutionException e) {
      // If the task is rejected, return a non-functional Future.
      return new NoopFuture(name);
    }
  }

  public interface Callback<T> {
    void accept(T referent);
  }

  @Override
  public void shutdown() {
    executor.shutdown();
  }

  @Override
  public List<Runnable> shutdownNow() {
    return executor.shutdownNow();
  }

  @Override
  public boolean isShutdown() {
    return executor.isShutdown();
  }

  @Override
  public boolean isTerminated() {
    return executor.isTerminated();
  }

  @Override
  public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
    return executor.awaitTermination(timeout, unit);
  }

  @Override
  public void execute(Runnable command) {
    executor.execute(command);
  }

  /**
   * The referent is held only weakly, so scheduling does not keep it alive. The callback is held
   * strongly, so a callback that itself refers to the referent keeps it reachable and the task
   * never stops.
   */
  static final class WeakTask<T> implements Runnable {
    private final Callback<T> callback;
    private final WeakReference<T> weakReferent;
    /**
     * Volatile because it is written by the scheduling thread and read by the executor thread.
     */
    volatile ScheduledFuture<?> future = null;

    public WeakTask(final Callback<T> callback, final T referent) {
      weakReferent = new WeakReference<>(referent);
      this.callback = callback;
    }

    @Override
    public void run() {
      // Copying the referent into a local keeps it strongly reachable for this run, so it cannot
      // be collected between the null check and the callback.
      final T referent = weakReferent.get();
      if (null == referent) {
        // The referent was collected, so stop the periodic task
        if (null != future) {
          // Passing false does not interrupt anything; cancelling only stops further periodic
          // runs.
          future.cancel(false);
        }
        return;
      }
      callback.accept(referent);
    }
  }

  static final class NoopFuture implements ScheduledFuture<Object> {
    private final String name;

    public NoopFuture(String name) {
      this.name = name;
    }

    @Override
    public long getDelay(final TimeUnit unit) {
      return 0;
    }

    @Override
    public int compareTo(final Delayed o) {
      return 0;
    }

    @Override
    public boolean cancel(final boolean mayInterruptIfRunning) {
      return false;
    }

    @Override
    public boolean isCancelled() {
      return false;
    }

    @Override
    public boolean isDone() {
      return false;
    }

    @Override
    public Object get() {
      return null;
    }

    @Override
    public Object get(final long timeout, final TimeUnit unit) {
      return null;
    }
  }

  static final class ShutdownHook extends Thread {
    private final ScheduledExecutorService executor;

    private ShutdownHook(final ScheduledExecutorService executor) {
      super("dd-exec-shutdown-hook");
      this.executor = executor;
    }

    @Override
    public void run() {
      // shutdown refuses new tasks. Up to five seconds are allowed for the running task to finish,
      // and after that, or if the hook thread is interrupted, shutdownNow interrupts the worker
      // and drops queued tasks.
      executor.shutdown();
      try {
        if (!executor.awaitTermination(5, TimeUnit.SECONDS)) {
          executor.shutdownNow();
        }
      } catch (final InterruptedException e) {
        executor.shutdownNow();
      }
    }
  }
}
