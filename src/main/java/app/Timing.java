/*
 * Immutable value pair of a start time and a duration, compared and hashed by both fields.
 */
package app;

final class Timing {

    final long startTime;
    final long duration;

    public Timing(long startTime, long duration) {
        this.startTime = startTime;
        this.duration = duration;
    }

    public String toString() {
        return "Timing(startTime=" + this.startTime + ", duration=" + this.duration + ")";
    }

    /**
     * Combines both fields with multiplier 31; for example Timing(1, 2) gives 1*31 + 2 = 33.
     */
    public int hashCode() {
        return (Long.hashCode(this.startTime) * 31) + Long.hashCode(this.duration);
    }

    public boolean equals(Object obj) {
        // Identity short-circuits to true; otherwise the object must be a Timing with equal
        // startTime and duration.
        if (this != obj) {
            if (!(obj instanceof Timing)) {
                return false;
            }
            Timing timing = (Timing) obj;
            if (this.startTime != timing.startTime) {
                return false;
            }
            if (this.duration != timing.duration) {
                return false;
            }
        }
        return true;
    }
}
