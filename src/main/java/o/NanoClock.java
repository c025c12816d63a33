/*
 * Captures the current instant once at construction and reports that moment as nanoseconds since
 * the epoch.
 */
package o;

import java.time.Instant;

public final class NanoClock extends TimePoint
{
    private final Instant instant;
    
    public NanoClock() {
        this(Instant.now());
    }
    
    private NanoClock(final Instant instant) {
        this.instant = instant;
    }
    
    @Override
    public final long toNanos() {
        // Example: epoch second 2 with nano 500 gives 2 * 1,000,000,000 + 500 = 2,000,000,500.
        return this.instant.getEpochSecond() * 1000000000L + this.instant.getNano();
    }
}
