/*
 * Implements FutureScheduler as a single shared scheduler that does no work: shutdown is ignored,
 * isShutdown always reports false, and submitted runnables are dropped.
 */
package o;

import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

public final class NoOpFutureScheduler implements FutureScheduler {
    private static final NoOpFutureScheduler INSTANCE = new NoOpFutureScheduler();

    public static FutureScheduler getInstance() {
        return INSTANCE;
    }

    @Override
    public void shutdown(long timeout) {
    }

    @Override // o.FutureScheduler
    public boolean isShutdown() {
        return false;
    }

    private NoOpFutureScheduler() {
    }

    @Override // o.FutureScheduler
    public Future<?> submit(Runnable runnable) {
        // The returned task is never run.
        return new FutureTask<>(() -> null);
    }

    @Override // o.FutureScheduler
    public Future<?> schedule(Runnable runnable, long delay) {
        // The returned task is never run.
        return new FutureTask<>(() -> null);
    }
}
