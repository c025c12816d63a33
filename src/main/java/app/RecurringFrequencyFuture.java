/*
 * Extends Future with addListener, which pairs a Runnable listener with an Executor.
 */
package app;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface RecurringFrequencyFuture<V> extends Future<V> {
    void addListener(Runnable listener, Executor executor);
}
