/*
 * Records when mark() last read the TimeSource. isDue reports whether an hour has passed since
 * then; a zero timestamp, set by reset() or never marked, counts as due.
 */
package o;

final class ChoiceFragment {
    private final TimeSource clock;
    private long lastTimestamp;

    public ChoiceFragment(TimeSource timeSource) {
        NullChecks.checkNotNull(timeSource);
        this.clock = timeSource;
    }

    public final void reset() {
        this.lastTimestamp = 0;
    }

    public final void mark() {
        this.lastTimestamp = this.clock.now();
    }

    public final boolean isDue(long currentTime) {
        if (this.lastTimestamp == 0) {
            return true;
        }
        // Marked at 1,000 with now at 3,601,000 gives a difference of exactly 3,600,000, which
        // counts as due.
        return this.clock.now() - this.lastTimestamp >= 3600000;
    }
}
