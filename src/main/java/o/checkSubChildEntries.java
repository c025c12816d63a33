/*
 * Holds a list of OfflineSyncBaseHelper log requests as a LogRequestBatch, with toString, equals
 * and hashCode all based only on that list.
 */
package o;

import java.util.List;

public final class checkSubChildEntries extends LogRequestBatch {
    private final List<OfflineSyncBaseHelper> logRequests;

    public checkSubChildEntries(List<OfflineSyncBaseHelper> list) {
        this.logRequests = list;
    }

    @Override
    public final List<OfflineSyncBaseHelper> write() {
        return this.logRequests;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("BatchedLogRequest{logRequests=");
        sb.append(this.logRequests);
        sb.append("}");
        return sb.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any LogRequestBatch implementation can be equal to this one, because only the lists
        // returned by write are compared.
        if (obj instanceof LogRequestBatch) {
            return this.logRequests.equals(((LogRequestBatch) obj).write());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The XOR with 1000003 changes only the bit pattern, so equal lists still give equal
        // hashes, as equals requires.
        return this.logRequests.hashCode() ^ 1000003;
    }
}
