/*
 * Creates a single-thread executor with an unbounded queue whose idle thread ends after 60
 * seconds.
 */
package o;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

final class ThreadPoolExecutorFactory implements ExecutorFactory {
    @Override // o.ExecutorFactory
    public final ExecutorService newExecutor(ThreadFactory threadFactory, int i) {
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(1, 1, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue(), threadFactory);
        // Lets the sole core thread time out, so an idle executor keeps no live thread.
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        // The wrapper hides the ThreadPoolExecutor, so callers cannot change its pool settings.
        return Executors.unconfigurableExecutorService(threadPoolExecutor);
    }
}
