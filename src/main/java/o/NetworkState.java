/*
 * Immutable snapshot of four connectivity flags, set once in the constructor and exposed through
 * getters. equals and hashCode both use all four flags, so equal states share a hash code, and
 * toString lists the flags by name.
 */
package o;

public final class NetworkState {
    private final boolean isConnected;
    private final boolean isValidated;
    private final boolean isMetered;
    private final boolean isNotRoaming;

    /**
     * No checks are made, so any combination is accepted, even isConnected false with isValidated
     * true.
     */
    public NetworkState(boolean isConnected, boolean isValidated, boolean isMetered, boolean isNotRoaming) {
        this.isConnected = isConnected;
        this.isValidated = isValidated;
        this.isMetered = isMetered;
        this.isNotRoaming = isNotRoaming;
    }

    public final boolean isConnected() {
        return isConnected;
    }

    public final boolean isValidated() {
        return isValidated;
    }

    public final boolean isMetered() {
        return isMetered;
    }

    public final boolean isNotRoaming() {
        return isNotRoaming;
    }

    @Override
    public final String toString() {
        return "NetworkState(isConnected=" + this.isConnected + ", isValidated=" + this.isValidated + ", isMetered=" + this.isMetered + ", isNotRoaming=" + this.isNotRoaming + ")";
    }

    @Override
    public final int hashCode() {
        // Folds the flags as 0 or 1 into a base-31 polynomial, with isConnected first. All true
        // gives ((1*31+1)*31+1)*31+1 = 30784, and all false gives 0.
        int flag;
        int notRoamingBit = 1;
        int hash = this.isConnected ? 1 : 0;
        if (hash != 0) {
            hash = 1;
        }
        hash *= 31;
        flag = this.isValidated ? 1 : 0;
        if (flag != 0) {
            flag = 1;
        }
        hash = (hash + flag) * 31;
        flag = this.isMetered ? 1 : 0;
        if (flag != 0) {
            flag = 1;
        }
        int hashWithMetered = (hash + flag) * 31;
        flag = this.isNotRoaming ? 1 : 0;
        // notRoamingBit starts at 1 and drops to 0 only when isNotRoaming is false.
        if (flag == 0) {
            notRoamingBit = flag;
        }
        return hashWithMetered + notRoamingBit;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference returns true at once; instanceof also rejects null and other types
        // before the four flags are compared pairwise.
        if (this != obj) {
            if (obj instanceof NetworkState) {
                NetworkState networkState = (NetworkState) obj;
                if (!(this.isConnected == networkState.isConnected && this.isValidated == networkState.isValidated && this.isMetered == networkState.isMetered && this.isNotRoaming == networkState.isNotRoaming)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }
}
