/*
 * Delivers the outcome of one ping to registered callbacks, each on its own executor. fire and
 * fail exclude each other: whichever runs first under the lock sets started, records the elapsed
 * time or the failure, and takes the callback map, nulling the field. Later calls to either method
 * do nothing. Dispatch happens outside the lock, and an executor that throws is logged at SEVERE,
 * so the remaining callbacks are still attempted.
 */
package o;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

public class PingNotifier {
    private static final Logger LOG = Logger.getLogger(PingNotifier.class.getName());
    /**
     * Insertion-ordered, so callbacks are dispatched in registration order. It is set to null once
     * the outcome is delivered and must not be used after fire or fail.
     */
    public Map<PingTransport.Callback, Executor> callbacks;
    private final TimeSource clock;
    public long elapsedNanos;
    public Throwable failure;
    public boolean started;
    public final long timeout;

    public PingNotifier(long j, TimeSource timeSource) {
        this.callbacks = new LinkedHashMap();
        this.timeout = j;
        this.clock = timeSource;
    }

    /**
     * Returns true only for the call that delivers the result, and false if fire or fail already
     * ran.
     */
    public final boolean fire() {
        long j;
        Map<PingTransport.Callback, Executor> map;
        synchronized (this) {
            if (this.started) {
                return false;
            }
            this.started = true;
            // The conversion is from nanoseconds to nanoseconds, so the stored value is the clock
            // reading unchanged.
            this.elapsedNanos = TimeUnit.NANOSECONDS.convert(this.clock.now(), TimeUnit.NANOSECONDS);
            j = this.elapsedNanos;
            map = this.callbacks;
            // Taking the map and nulling the field inside the lock hands the callbacks to exactly
            // one delivering call. The loop then runs without holding the lock.
            this.callbacks = null;
        }
        for (Map.Entry<PingTransport.Callback, Executor> entry : map.entrySet()) {
            Executor executor = (Executor) entry.getValue();
            try {
                PingTransport.Callback callback = (PingTransport.Callback) entry.getKey();
                TimedPing timedPing = new TimedPing(callback, j);
                executor.execute(timedPing);
            } catch (Throwable th) {
                Throwable th2 = th;
                LOG.log(Level.SEVERE, "Failed to execute PingCallback", th2);
            }
        }
        return true;
    }

    public final void fail(Throwable th) {
        Map<PingTransport.Callback, Executor> map;
        synchronized (this) {
            if (this.started) {
                return;
            }
            this.started = true;
            this.failure = th;
            map = this.callbacks;
            this.callbacks = null;
        }
        for (Map.Entry<PingTransport.Callback, Executor> entry : map.entrySet()) {
            notifyFailure((PingTransport.Callback) entry.getKey(), (Executor) entry.getValue(), th);
        }
    }

    /**
     * Runs a task on an executor, logging any throwable from execute instead of propagating it.
     */
    public static void execute(Executor executor, Runnable runnable) {
        try {
            executor.execute(runnable);
        } catch (Throwable th) {
            Throwable th2 = th;
            LOG.log(Level.SEVERE, "Failed to execute PingCallback", th2);
        }
    }

    public static Runnable createTimedPing(PingTransport.Callback callback, long j) {
        return new TimedPing(callback, j);
    }

    public static Runnable createFailedPing(PingTransport.Callback callback, Throwable th) {
        return new FailedPing(callback, th);
    }

    public static void notifyFailure(PingTransport.Callback callback, Executor executor, Throwable th) {
        try {
            executor.execute(new FailedPing(callback, th));
        } catch (Throwable th2) {
            Throwable th3 = th2;
            LOG.log(Level.SEVERE, "Failed to execute PingCallback", th3);
        }
    }
}
