/*
 * Value holder for a device time and a server time in nanoseconds, plus a server time offset in
 * both nanoseconds and milliseconds. Equality, hashing and the text form cover all four fields.
 * The nanosecond offset field is not final, but nothing in this class writes it after
 * construction. Only the millisecond offset is public, so other code reads it directly.
 */
package o;

public final class TimeInfo {
    private final long deviceTimeNs;
    private final long serverTimeNs;
    private long serverTimeOffsetNs;
    public final long serverTimeOffsetMs;

    @Override // java.lang.Object
    public final String toString() {
        long deviceTimeNs = this.deviceTimeNs;
        long serverTimeNs = this.serverTimeNs;
        long serverTimeOffsetNs = this.serverTimeOffsetNs;
        long serverTimeOffsetMs = this.serverTimeOffsetMs;
        StringBuilder sb = new StringBuilder("TimeInfo(deviceTimeNs=");
        sb.append(deviceTimeNs);
        sb.append(", serverTimeNs=");
        sb.append(serverTimeNs);
        sb.append(", serverTimeOffsetNs=");
        sb.append(serverTimeOffsetNs);
        sb.append(", serverTimeOffsetMs=");
        sb.append(serverTimeOffsetMs);
        sb.append(")");
        return sb.toString();
    }

    public TimeInfo(long deviceTimeNs, long serverTimeNs, long serverTimeOffsetNs, long serverTimeOffsetMs) {
        this.deviceTimeNs = deviceTimeNs;
        this.serverTimeNs = serverTimeNs;
        this.serverTimeOffsetNs = serverTimeOffsetNs;
        this.serverTimeOffsetMs = serverTimeOffsetMs;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The four fields are folded with multiplier 31 in declaration order. With every field
        // equal to 1, the steps are 1*31+1=32, 32*31+1=993, and 993*31+1=30784.
        return (((((Long.hashCode(this.deviceTimeNs) * 31) + Long.hashCode(this.serverTimeNs)) * 31) + Long.hashCode(this.serverTimeOffsetNs)) * 31) + Long.hashCode(this.serverTimeOffsetMs);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimeInfo)) {
            return false;
        }
        TimeInfo timeInfo = (TimeInfo) obj;
        // Fields are compared in the same order as hashCode folds them, and the first mismatch
        // returns false.
        if (this.deviceTimeNs != timeInfo.deviceTimeNs) {
            return false;
        }
        if (this.serverTimeNs != timeInfo.serverTimeNs) {
            return false;
        }
        if (this.serverTimeOffsetNs != timeInfo.serverTimeOffsetNs) {
            return false;
        }
        return this.serverTimeOffsetMs == timeInfo.serverTimeOffsetMs;
    }
}
