/*
 * ScheduledExecutorService that accepts every call and does no work: tasks are dropped, no state
 * is kept, and each method that returns an object returns null, so callers must not dereference
 * the futures or lists it hands back.
 */
package app;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class NoOpScheduledExecutorService implements ScheduledExecutorService {
    @Override
    public final boolean awaitTermination(long timeout, TimeUnit timeUnit) {
        // Returns false at once without waiting, as though the timeout had run out.
        return false;
    }

    /**
     * The runnable is dropped and never run.
     */
    @Override
    public final void execute(Runnable runnable) {
    }

    @Override
    public final <T> List<Future<T>> invokeAll(Collection<? extends java.util.concurrent.Callable<T>> collection) {
        return null;
    }

    @Override
    public final <T> List<Future<T>> invokeAll(Collection<? extends java.util.concurrent.Callable<T>> collection, long timeout, TimeUnit timeUnit) {
        return null;
    }

    @Override
    public final <T> T invokeAny(Collection<? extends java.util.concurrent.Callable<T>> collection) {
        return null;
    }

    @Override
    public final <T> T invokeAny(Collection<? extends java.util.concurrent.Callable<T>> collection, long timeout, TimeUnit timeUnit) {
        return null;
    }

    @Override
    public final boolean isShutdown() {
        // Stays false even after shutdown, since no state is recorded.
        return false;
    }

    @Override
    public final boolean isTerminated() {
        return false;
    }

    @Override
    public final ScheduledFuture<?> schedule(Runnable runnable, long delay, TimeUnit timeUnit) {
        // A null future means callers cannot cancel the task or wait on it.
        return null;
    }

    @Override
    public final <V> ScheduledFuture<V> schedule(java.util.concurrent.Callable<V> callable, long delay, TimeUnit timeUnit) {
        return null;
    }

    @Override
    public final ScheduledFuture<?> scheduleAtFixedRate(Runnable runnable, long initialDelay, long period, TimeUnit timeUnit) {
        // The task is never run, not even once.
        return null;
    }

    @Override
    public final ScheduledFuture<?> scheduleWithFixedDelay(Runnable runnable, long initialDelay, long delay, TimeUnit timeUnit) {
        return null;
    }

    /**
     * Has no effect; isShutdown and isTerminated keep returning false.
     */
    @Override
    public final void shutdown() {
    }

    @Override
    public final List<Runnable> shutdownNow() {
        // Returns null rather than an empty list of pending tasks.
        return null;
    }

    @Override
    public final Future<?> submit(Runnable runnable) {
        // Because the result is null, a caller that calls get on it fails with a
        // NullPointerException.
        return null;
    }

    @Override
    public final <T> Future<T> submit(Runnable runnable, T t) {
        return null;
    }

    @Override
    public final <T> Future<T> submit(java.util.concurrent.Callable<T> callable) {
        return null;
    }
}
