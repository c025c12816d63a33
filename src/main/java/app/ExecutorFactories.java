/*
 * Keeps a static ExecutorFactory that getFactory returns. The default factory builds executors
 * with a single worker on a caller-supplied ThreadFactory, with an unbounded task queue.
 */
package app;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ExecutorFactories {

    public static ExecutorFactory getFactory() {
        return factory;
    }

    /**
     * The field is volatile so that a read from any thread sees the factory most recently assigned
     * to it.
     */
    private static volatile ExecutorFactory factory = new DefaultExecutorFactory((byte) 0);

    static final class DefaultExecutorFactory implements ExecutorFactory {
        @Override // app.ExecutorFactory
        public final ExecutorService newSingleThreadExecutor(ThreadFactory threadFactory) {
            // One worker thread that is allowed to die after 60 seconds of idleness.
            ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(1, 1, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue(), threadFactory);
            threadPoolExecutor.allowCoreThreadTimeOut(true);
            // The wrapper hides the ThreadPoolExecutor setters, so callers cannot resize or
            // re-tune the pool after it is built.
            return Executors.unconfigurableExecutorService(threadPoolExecutor);
        }

        private DefaultExecutorFactory() {
        }

        DefaultExecutorFactory(byte b) {
            this();
        }
    }
}
