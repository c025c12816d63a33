/*
 * Creates threads through the wrapped factory, but each thread runs the given runnable through
 * ThreadTaskRunner.run instead of directly.
 */
package app;

import java.util.concurrent.ThreadFactory;

public final class ThreadFactoryWrapper implements ThreadFactory {
    private ThreadFactory factory;

    public ThreadFactoryWrapper(ThreadFactory threadFactory) {
        this.factory = threadFactory;
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        return this.factory.newThread(() -> ThreadTaskRunner.run(runnable));
    }
}
