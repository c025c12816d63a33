/*
 * Creates dispatchers backed by scheduled thread pools of a fixed size, with threads produced by a
 * NamedThreadFactory. A single-thread dispatcher is simply a pool of size one.
 */
package app;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public final class ThreadPoolDispatchers {
    public static final PoolDispatcher fixedThreadPool(int threads, String name) {
        // Zero or negative counts are rejected; for example, 0 gives "Expected at least one
        // thread, but 0 specified".
        if (threads > 0) {
            AtomicInteger atomicInteger = new AtomicInteger();
            // Each pool gets a fresh AtomicInteger, so the counter handed to the thread factory is
            // never shared between pools.
            ExecutorService newScheduledThreadPool = Executors.newScheduledThreadPool(threads, new NamedThreadFactory(threads, name, atomicInteger));
            return new ExecutorDispatcher((Executor) newScheduledThreadPool);
        }
        StringBuilder sb = new StringBuilder("Expected at least one thread, but ");
        sb.append(threads);
        sb.append(" specified");
        throw new IllegalArgumentException(sb.toString().toString());
    }

    public static final PoolDispatcher singleThread(String name) {
        // Delegates to fixedThreadPool, so it inherits the same factory and counter setup.
        return fixedThreadPool(1, name);
    }
}
