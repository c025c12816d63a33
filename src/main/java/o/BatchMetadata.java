/*
 * Immutable value holding a batch's last-use time in milliseconds, a forced-new flag and an event
 * count. Equality, hashing and the text form all derive from these three fields, so two instances
 * with the same values are interchangeable as map keys. The fields are package-visible, so code in
 * this package reads them directly.
 */
package o;

public final class BatchMetadata {
    final long eventsCount;
    final boolean forcedNew;
    final long lastTimeWasUsedInMs;

    @Override // java.lang.Object
    public final String toString() {
        long lastTimeWasUsedInMs = this.lastTimeWasUsedInMs;
        boolean forcedNew = this.forcedNew;
        long eventsCount = this.eventsCount;
        StringBuilder sb = new StringBuilder("BatchClosedMetadata(lastTimeWasUsedInMs=");
        sb.append(lastTimeWasUsedInMs);
        sb.append(", forcedNew=");
        sb.append(forcedNew);
        sb.append(", eventsCount=");
        sb.append(eventsCount);
        sb.append(")");
        return sb.toString();
    }

    public BatchMetadata(long lastTimeWasUsedInMs, boolean forcedNew, long eventsCount) {
        this.lastTimeWasUsedInMs = lastTimeWasUsedInMs;
        this.forcedNew = forcedNew;
        this.eventsCount = eventsCount;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The hash folds the fields in order with multiplier 31. For lastTimeWasUsedInMs=1,
        // forcedNew=true and eventsCount=2, Long.hashCode(1)=1 gives 31, adding 1 for the flag
        // gives 32, times 31 is 992, and adding 2 gives 994.
        int hashCode = Long.hashCode(this.lastTimeWasUsedInMs) * 31;
        boolean forcedNew = this.forcedNew;
        // The flag contributes 1 when true and 0 when false.
        int forcedNewHash = forcedNew ? 1 : 0;
        if (forcedNew) {
            forcedNewHash = 1;
        }
        return ((hashCode + forcedNewHash) * 31) + Long.hashCode(this.eventsCount);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // The identity check short-circuits before the type check and the field comparisons.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BatchMetadata)) {
            return false;
        }
        BatchMetadata batchMetadata = (BatchMetadata) obj;
        // Fields are compared in the same order hashCode folds them; the first mismatch returns
        // false.
        if (this.lastTimeWasUsedInMs != batchMetadata.lastTimeWasUsedInMs) {
            return false;
        }
        if (this.forcedNew != batchMetadata.forcedNew) {
            return false;
        }
        return this.eventsCount == batchMetadata.eventsCount;
    }
}
