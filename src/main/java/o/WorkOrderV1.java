/*
 * Timing helpers built on SystemClock.elapsedRealtimeNanos, which keeps counting through deep
 * sleep; elapsedMillis turns the difference from a now() reading into fractional milliseconds.
 */
package o;

import android.os.SystemClock;

public final class WorkOrderV1 {
    /**
     * Equal to 1e-6, so 2,500,000 ns becomes 2.5 ms.
     */
    private static final double NANOS_TO_MILLIS = (1.0d / Math.pow(10.0d, 6.0d));

    public static long now() {
        return SystemClock.elapsedRealtimeNanos();
    }

    public static double elapsedMillis(long startNanos) {
        return ((double) (SystemClock.elapsedRealtimeNanos() - startNanos)) * NANOS_TO_MILLIS;
    }
}
