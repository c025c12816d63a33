/*
 * Time source that returns Android's elapsed realtime since boot, converted from milliseconds to
 * nanoseconds.
 */
package common;

import android.os.SystemClock;

import java.util.concurrent.TimeUnit;

final class ElapsedRealtimeTimeSource extends TimeSource {
    ElapsedRealtimeTimeSource() {
    }

    @Override
    public final long read() {
        return TimeUnit.MILLISECONDS.toNanos(SystemClock.elapsedRealtime());
    }
}
