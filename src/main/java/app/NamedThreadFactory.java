package app;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {
    private int mode;
    private String namePrefix;
    private AtomicInteger threadCount;

    public NamedThreadFactory(int i, String str, AtomicInteger atomicInteger) {
        this.mode = i;
        this.namePrefix = str;
        this.threadCount = atomicInteger;
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        String str;
        // Mode 1 gives every thread the bare prefix, so names repeat. Other modes add a count,
        // e.g. "io-1", "io-2". Factories sharing the AtomicInteger share the numbering.
        if (this.mode == 1) {
            str = this.namePrefix;
        } else {
            str = this.namePrefix + '-' + this.threadCount.incrementAndGet();
        }
        Thread thread = new Thread(runnable, str);
        // Daemon threads do not keep the JVM alive once other threads finish.
        thread.setDaemon(true);
        return thread;
    }
}
