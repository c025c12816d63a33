/*
 * An immutable StartupTimestamps value that holds three long readings: epoch, elapsed-realtime and
 * uptime milliseconds. It has getters, a readable toString, and equality by value. Two instances
 * are equal only when all three fields match.
 */
package o;

final class ChipGroup extends StartupTimestamps {
    private final long epochMillis;
    private final long elapsedRealtime;
    private final long uptimeMillis;

    ChipGroup(long epochMillis, long elapsedRealtime, long uptimeMillis) {
        this.epochMillis = epochMillis;
        this.elapsedRealtime = elapsedRealtime;
        this.uptimeMillis = uptimeMillis;
    }

    public final long getEpochMillis() {
        return this.epochMillis;
    }

    public final long getElapsedRealtime() {
        return this.elapsedRealtime;
    }

    public final long getUptimeMillis() {
        return this.uptimeMillis;
    }

    public final String toString() {
        StringBuilder append = new StringBuilder("StartupTime{epochMillis=").append(this.epochMillis).append(", elapsedRealtime=").append(this.elapsedRealtime).append(", uptimeMillis=");
        append.append(this.uptimeMillis);
        append.append("}");
        return append.toString();
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Comparison goes through the StartupTimestamps getters. So any implementation with the
        // same three values counts as equal, not just a ChipGroup.
        if (obj instanceof StartupTimestamps) {
            StartupTimestamps other = (StartupTimestamps) obj;
            return this.epochMillis == other.getEpochMillis() && this.elapsedRealtime == other.getElapsedRealtime() && this.uptimeMillis == other.getUptimeMillis();
        }
        return false;
    }

    public final int hashCode() {
        long epoch = this.epochMillis;
        long elapsed = this.elapsedRealtime;
        long uptime = this.uptimeMillis;
        // Each long is folded to an int by XORing its high and low 32 bits. The three folds are
        // then chained with XOR and multiplication by 1000003, and int overflow wraps silently.
        // For example, 1, 2 and 3 fold to 1, 2 and 3 before mixing.
        return ((((((int) (epoch ^ (epoch >>> 32))) ^ 1000003) * 1000003) ^ ((int) (elapsed ^ (elapsed >>> 32)))) * 1000003) ^ ((int) (uptime ^ (uptime >>> 32)));
    }
}
