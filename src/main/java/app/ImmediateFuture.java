/*
 * Future that is already complete with a fixed value. get returns that value without blocking,
 * cancel always returns false, and isDone always returns true.
 */
package app;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.logging.Logger;

final class ImmediateFuture<V> implements ListenableFuture<V> {
    private final V value;
    private static final Logger logger = Logger.getLogger(ImmediateFuture.class.getName());
    /**
     * Shared instance for a null result, so callers can reuse one object.
     */
    static final ListenableFuture<Object> NULL_RESULT = new ImmediateFuture((Object) null);

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        return false;
    }

    @Override
    public final boolean isCancelled() {
        return false;
    }

    @Override
    public final boolean isDone() {
        return true;
    }

    ImmediateFuture(V v) {
        this.value = v;
    }

    @Override
    public final void addListener(Runnable runnable, Executor executor) {
        throw null;
    }

    @Override
    public final V get() {
        return this.value;
    }

    @Override
    public final V get(long timeout, TimeUnit timeUnit) {
        // getClass throws NullPointerException when the unit is null. The timeout is never used
        // because the value is already present.
        timeUnit.getClass();
        return this.value;
    }

    @Override
    public final String toString() {
        String base = super.toString();
        V v = this.value;
        // For example, a value of 5 gives Object's default string followed by "[status=SUCCESS,
        // result=[5]]", and a null value shows as "null".
        return base + "[status=SUCCESS, result=[" + String.valueOf(v) + "]]";
    }
}
