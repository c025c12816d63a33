/*
 * Supplies wall-clock time and SystemClock.elapsedRealtime, which counts milliseconds since boot,
 * including sleep.
 */
package o;

import android.os.SystemClock;

public final class SystemTimeSource implements TimeSource {
    @Override
    public final long currentTimeMillis() {
        return System.currentTimeMillis();
    }
    @Override
    public final long elapsedRealtimeMillis() {
        return SystemClock.elapsedRealtime();
    }
}
