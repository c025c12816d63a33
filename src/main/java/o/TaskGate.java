/*
 * A task dispatcher that keeps a reference count and an optional queue of tasks run one at a time.
 * Releases lower the count, and onRelease runs only once the count is zero or less and a retain
 * has set the flush flag.
 */
package o;

public abstract class TaskGate extends TaskDispatcher {

  /**
   * Set by retain and never cleared here, so once it is set every release that leaves the count at
   * zero or less calls onRelease.
   */
  boolean needsFlush;

  public static void retain(TaskGate taskGate) {
    taskGate.refCount += 1L;
    taskGate.needsFlush = true;
  }

  public static void releaseOne(TaskGate taskGate) {
    taskGate.release(false);
  }

  // A bulk release takes 2^32 off the count, a single one takes 1.
  public final void release(boolean isBulk) {
    refCount -= isBulk ? 4294967296L : 1L;

    // Any remaining positive count keeps the gate alive. For example, after two retains one single
    // release leaves 1 and returns here.
    if (refCount > 0) {
      return;
    }

    StateChecks.verify();

    if (needsFlush) {
      onRelease();
    }
  }

  public void onRelease() {}

  /**
   * Returns 0 when a queued task is ready and Long.MAX_VALUE when there is no queue or it is
   * empty.
   */
  protected long nextDelay() {
    if (queue == null) {
      return Long.MAX_VALUE;
    }

    return queue.isEmpty() ? Long.MAX_VALUE : 0;
  }

  /**
   * Runs at most one task per call, returning 0 if one ran and Long.MAX_VALUE otherwise.
   */
  public long drain() {
    if (queue != null) {
      QueuedTask<?> task = queue.isEmpty() ? null : queue.takeFirst();
      if (task != null) {
        task.run();
        return 0;
      }
    }

    return Long.MAX_VALUE;
  }

  protected boolean isQueueEmpty() {
    return queue != null ? queue.isEmpty() : true;
  }

  /**
   * Works like drain but reports with a boolean whether a task ran.
   */
  public final boolean runNext() {
    if (queue == null) {
      return false;
    }
    QueuedTask<?> task = queue.isEmpty() ? null : queue.takeFirst();
    if (task == null) {
      return false;
    }
    task.run();
    return true;
  }

  /**
   * Validates the limit and then returns this dispatcher itself rather than a restricted one.
   */
  @Override
  public final TaskDispatcher limitedTo(int limit) {
    LimitChecks.checkLimit(limit);
    return this;
  }

  public long refCount;

  /**
   * Returns 1 shifted left by 32, that is 4294967296, whatever its argument. This is the amount a
   * bulk release subtracts.
   */
  static long unitFor(boolean ignored) {
    long unit = 1;
    return unit << Integer.SIZE;
  }

  public TaskDeque<QueuedTask<?>> queue;
}
