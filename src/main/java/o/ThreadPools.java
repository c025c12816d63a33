/*
 * Creates a named executor that runs at most one thread, which exits after 15 idle seconds, plus a
 * helper for asynchronous Handlers.
 */
package o;

import com.google.android.gms.common.util.concurrent.NamedThreadFactory;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ThreadPools {
    public static ThreadPoolExecutor createExecutor(String threadFactoryName) {
        NamedThreadFactory threadFactory = new NamedThreadFactory(threadFactoryName);
        // With core size 0, maximum 1 and an unbounded queue, a thread starts only when none is
        // alive, so tasks run one at a time in queue order.
        ThreadPoolExecutor threadPool = new ThreadPoolExecutor(
                0, // Core pool size
                1, // Maximum pool size
                15L, // Keep-alive time
                TimeUnit.SECONDS, // Time unit
                new LinkedBlockingDeque<>(), // Task queue
                threadFactory // Thread factory
        );

        // Lets the thread end after the 15-second keep-alive; this call needs a positive
        // keep-alive or it throws IllegalArgumentException.
        threadPool.allowCoreThreadTimeOut(true);
        return threadPool;
    }

    public static class Handlers {
        public static Handler createAsyncHandler(Looper looper) {
            // Messages posted through a handler from Handler.createAsync are asynchronous, so
            // synchronization barriers do not hold them back.
            return Handler.createAsync(looper);
        }
    }

}
