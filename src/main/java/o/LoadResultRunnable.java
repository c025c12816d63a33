/*
 * Runs a load for a ResultSource's request key with default options and hands the value through a
 * shared AtomicReference to a thread waiting on it.
 */
package o;

import java.util.concurrent.atomic.AtomicReference;

final class LoadResultRunnable implements Runnable {
    private final AtomicReference reference;
    private final ResultSource fragment;

    LoadResultRunnable(ResultSource resultSource, AtomicReference atomicReference) {
        this.reference = atomicReference;
        this.fragment = resultSource;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // notify requires this monitor to be held. The finally block wakes one waiter even when
        // the load throws, and the reference is then left unchanged.
        synchronized (this.reference) {
            try {
                this.reference.set(this.fragment.getLoader().write(this.fragment.getRequest().getKey(), LoadOptions.DEFAULT));
            } finally {
                // Wakes the thread waiting for the result.
                this.reference.notify();
            }
        }
    }
}
