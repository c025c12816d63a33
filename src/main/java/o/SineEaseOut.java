/*
 * Supplies the current time in nanoseconds. CLOCK reads wall-clock milliseconds and scales them,
 * so its values move in steps of 1,000,000.
 */
package o;

import java.util.concurrent.TimeUnit;

public interface SineEaseOut {
    public static final SineEaseOut CLOCK = new SineEaseOut() {
        @Override
        public final long currentTimeNanos() {
            return TimeUnit.MILLISECONDS.toNanos(System.currentTimeMillis());
        }
    };

    long currentTimeNanos();
}
