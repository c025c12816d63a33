/*
 * Creates daemon threads named either by a fixed prefix or by the prefix plus a shared counter
 * that increases with each thread.
 */
package app;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {
    private int mode;
    private String namePrefix;
    private AtomicInteger threadCount;

    public NamedThreadFactory(int mode, String namePrefix, AtomicInteger threadCount) {
        this.mode = mode;
        this.namePrefix = namePrefix;
        this.threadCount = threadCount;
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        String threadName;
        // Mode 1 gives every thread the same name; any other mode appends the next count, e.g.
        // prefix io with the count at 3 gives io-4.
        if (this.mode == 1) {
            threadName = this.namePrefix;
        } else {
            threadName = this.namePrefix + '-' + this.threadCount.incrementAndGet();
        }
        Thread thread = new Thread(runnable, threadName);
        // Daemon threads do not keep the JVM running after all other threads end.
        thread.setDaemon(true);
        return thread;
    }
}
