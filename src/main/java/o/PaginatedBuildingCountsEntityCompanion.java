/*
 * Base class for named event sinks. doAppend forwards an event to the subclass append only after
 * start and when the filter does not deny it. A per-thread flag blocks re-entrant calls. At most
 * three not-started warnings and at most three append failures are reported as statuses, and later
 * ones are dropped silently. start and stop only toggle the started flag. The name appears in
 * status messages and in toString.
 */
package o;

public abstract class PaginatedBuildingCountsEntityCompanion<E> extends StatusReporter implements PMTaskStepsSectionEntityCompanion<E> {
    protected boolean started = false;
    /**
     * A per-thread flag, so one thread being inside append does not block other threads.
     */
    private ThreadLocal<Boolean> appending = new ThreadLocal<>();
    /**
     * Events are dropped only when decide returns DENY. Any other decision lets them through.
     */
    private FilterList<E> filter = new FilterList<>();
    protected String name = null;
    private int notStartedCount = 0;
    private int failureCount = 0;

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final void doAppend(E e) {
        // If append triggers doAppend again on the same thread, the nested call returns at once
        // instead of recursing.
        if (Boolean.TRUE.equals(this.appending.get())) {
            return;
        }
        try {
            this.appending.set(Boolean.TRUE);
            if (this.started) {
                if (this.filter.decide(e) != FilterDecision.DENY) {
                    append(e);
                }
            } else if (this.notStartedCount++ < 3) {
                StringBuilder sb = new StringBuilder();
                sb.append("Attempted to append to non started appender [");
                sb.append(this.name);
                sb.append("].");
                addStatus(new StatusMessage(sb.toString(), this));
            }
        } catch (Exception e2) {
            // Same cap for failures: the first three exceptions from append are reported with
            // addError, and later ones are ignored.
            int i = this.failureCount;
            this.failureCount = i + 1;
            if (i >= 3) {
                return;
            }
            StringBuilder sb2 = new StringBuilder();
            sb2.append("Appender [");
            sb2.append(this.name);
            sb2.append("] failed to append.");
            addError(sb2.toString(), e2);
        } finally {
            // Runs even after the early return or an exception, so the thread is never left
            // blocked from appending.
            this.appending.set(Boolean.FALSE);
        }
    }

    /**
     * Subclass hook, called only while started and when the filter has not returned DENY.
     */
    protected abstract void append(E e);

    @Override
    public final void setName(String str) {
        this.name = str;
    }

    @Override
    public void start() {
        this.started = true;
    }

    @Override
    public void stop() {
        this.started = false;
    }

    @Override
    public final boolean isActive() {
        return this.started;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(getClass().getName());
        sb.append("[");
        sb.append(this.name);
        sb.append("]");
        return sb.toString();
    }
}
