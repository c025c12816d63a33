package app;

import android.os.SystemClock;

public final class TagAnnotationsProvider {
    private static final TimeSource provider;

    // Probes for elapsedRealtimeNanos and falls back to the millisecond clock where it is unavailable.
    static {
        TimeSource timeSource;
        try {
            SystemClock.elapsedRealtimeNanos();
            timeSource = new NanoTimeSource();
        }
        catch (Throwable throwable) {
            // The fallback clock is also called here; if it throws too, class initialization fails
            // and no source is chosen.
            SystemClock.elapsedRealtime();
            timeSource = new MilliTimeSource();
        }
        provider = timeSource;
    }
    
    public static TimeSource get() {
        return TagAnnotationsProvider.provider;
    }
}
