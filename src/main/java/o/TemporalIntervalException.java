/*
 * Checked exception carrying a temporal interval; its public constructor chains through two
 * private overloads to one that derives the superclass message and cause from the interval.
 */
package o;

public final class TemporalIntervalException extends Exception {
    public final getTemporalInterval interval;
    public final FinalTreeHeadCompanion companion;
    private final boolean writableStackTrace;

    public TemporalIntervalException(getTemporalInterval temporalInterval) {
        // The byte argument only selects the private overload; its value is ignored.
        this(temporalInterval, (byte) 0);
    }

    private TemporalIntervalException(getTemporalInterval temporalInterval, byte unused) {
        this(temporalInterval, null);
    }

    private TemporalIntervalException(getTemporalInterval temporalInterval, FinalTreeHeadCompanion trailers) {
        super(getTemporalInterval.IconCompatParcelizer(temporalInterval), temporalInterval.IconCompatParcelizer());
        this.interval = temporalInterval;
        // The trailers argument is not stored, so companion is always null.
        this.companion = null;
        this.writableStackTrace = true;
        // Captures the trace now that writableStackTrace is true.
        fillInStackTrace();
    }

    @Override // java.lang.Throwable
    public final Throwable fillInStackTrace() {
        Throwable throwable;
        synchronized (this) {
            // Still false while the superclass constructor runs, so the trace is filled only once.
            throwable = this.writableStackTrace ? super.fillInStackTrace() : this;
        }
        return throwable;
    }
}
