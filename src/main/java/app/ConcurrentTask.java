/*
 * Base for work that counts its pending users and runs calls through a TaskDispatcher. submit
 * needs pendingCount above zero. If the token is already cancelled it returns a result marked
 * cancelled; otherwise it queues a CallTask behind a GuardedExecutor that shares the same token
 * and result holder. finishTask lowers the count, runs onCleanup when it reaches zero, and then
 * completes the given result with null.
 */
package app;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class ConcurrentTask
{
    /**
     * submit checks that this is positive, and finishTask decrements it and checks that it never
     * drops below zero.
     */
    public final AtomicInteger pendingCount;
    /**
     * Reset to false each time the pending count falls to zero and cleanup has run.
     */
    final AtomicBoolean completed;
    protected abstract void onCleanup();
    public abstract void execute() throws TaskException;
    public TaskDispatcher dispatcher;
    
    public ConcurrentTask() {
        this.pendingCount = new AtomicInteger(0);
        this.completed = new AtomicBoolean(false);
        this.dispatcher = new TaskDispatcher();
    }
    
    public final <T> StatusFilterButton<T> submit(final Executor executor, final Callable<T> callable, final KeyboardEditText keyboardEditText) {
        StateChecks.checkState(this.pendingCount.get() > 0);
        // A cancelled token short-circuits the call, so nothing is queued and the executor is
        // never used.
        if (keyboardEditText.isCancelled()) {
            final ParcelFileDescriptorRewinderInternalRewinder<T> cancelledTask = new ParcelFileDescriptorRewinderInternalRewinder<T>();
            cancelledTask.markCancelled();
            return cancelledTask;
        }
        final CategoryFilterButton categoryFilterButton = new CategoryFilterButton();
        final CustomCircularProgressBar<T> customCircularProgressBar = new CustomCircularProgressBar<T>(categoryFilterButton.token);
        // The executor wrapper and the call both get the same token and the same progress holder,
        // so both are tied to the one result that is returned.
        this.dispatcher.enqueue(new GuardedExecutor(executor, keyboardEditText, categoryFilterButton, customCircularProgressBar), new CallTask(this, keyboardEditText, categoryFilterButton, callable, customCircularProgressBar));
        return customCircularProgressBar.task;
    }
    
    final void finishTask(final CustomCircularProgressBar customCircularProgressBar) {
        final int decrementAndGet = this.pendingCount.decrementAndGet();
        StateChecks.checkState(decrementAndGet >= 0);
        // The last pending user triggers the cleanup.
        if (decrementAndGet == 0) {
            this.onCleanup();
            this.completed.set(false);
        }
        // Cleanup runs before the thread check, so it happens even if the check fails and the
        // result is left unset.
        ThreadChecks.verifyThread();
        customCircularProgressBar.task.setResult((Object)null);
    }
}
