/*
 * Source of a T: exposes a Guava ListenableFuture and registers success/failure Listeners,
 * optionally on an Executor.
 */
package o;

import java.util.concurrent.Executor;

public interface ValueSource<T> {
    com.google.common.util.concurrent.ListenableFuture<T> getTask();

    void addListener(Executor executor, Listener<? super T> listener);

    void addListener(Listener<? super T> listener);

    interface Listener<T> {
        void onSuccess(T result);

        void onFailure(Throwable error);
    }
}
