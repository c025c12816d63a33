/*
 * Immutable pair of network type and mobile subtype. ValueBuilder stores whatever its setters
 * receive and passes it to the constructor on build. Either field may be null. Equality and
 * hashing cover both fields, and equality accepts any ConnectionInfo, not only this class.
 */
package app;

final class ConnectionInfoValue extends ConnectionInfo {
    private final ConnectionInfo.NetworkType networkType;
    private final ConnectionInfo.MobileSubtype mobileSubtype;

    /**
     * The byte argument is ignored; this constructor only forwards to the private one so the
     * builder can reach it.
     */
    ConnectionInfoValue(ConnectionInfo.NetworkType networkType, ConnectionInfo.MobileSubtype mobileSubtype, byte b) {
        this(networkType, mobileSubtype);
    }

    private ConnectionInfoValue(ConnectionInfo.NetworkType networkType, ConnectionInfo.MobileSubtype mobileSubtype) {
        this.networkType = networkType;
        this.mobileSubtype = mobileSubtype;
    }

    @Override
    public final ConnectionInfo.NetworkType getNetworkType() {
        return this.networkType;
    }

    @Override
    public final ConnectionInfo.MobileSubtype getMobileSubtype() {
        return this.mobileSubtype;
    }

    @Override
    public final String toString() {
        // The printed label is NetworkConnectionInfo rather than this class's name.
        return "NetworkConnectionInfo{networkType=" + this.networkType + ", mobileSubtype=" + this.mobileSubtype + "}";
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Comparison goes through the ConnectionInfo getters, so another ConnectionInfo subclass
        // with equal field values counts as equal.
        if (!(obj instanceof ConnectionInfo)) {
            return false;
        }
        ConnectionInfo other = (ConnectionInfo) obj;
        ConnectionInfo.NetworkType type = this.networkType;
        // A null field matches only a null field on the other object; otherwise the field's own
        // equals decides.
        if (type == null) {
            if (other.getNetworkType() != null) {
                return false;
            }
        } else if (!type.equals(other.getNetworkType())) {
            return false;
        }
        ConnectionInfo.MobileSubtype subtype = this.mobileSubtype;
        if (subtype == null) {
            if (other.getMobileSubtype() != null) {
                return false;
            }
        } else if (!subtype.equals(other.getMobileSubtype())) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        ConnectionInfo.NetworkType type = this.networkType;
        int i = 0;
        // A null field hashes as 0. The first hash is xored with 1000003 and multiplied by it,
        // with int overflow wrapping, then xored with the second; with both fields null the result
        // is (0 ^ 1000003) * 1000003.
        int hashCode = ((type == null ? 0 : type.hashCode()) ^ 1000003) * 1000003;
        ConnectionInfo.MobileSubtype subtype = this.mobileSubtype;
        if (subtype != null) {
            i = subtype.hashCode();
        }
        return hashCode ^ i;
    }

    public static final class ValueBuilder extends ConnectionInfo.Builder {
        private ConnectionInfo.MobileSubtype mobileSubtype;
        private ConnectionInfo.NetworkType networkType;

        @Override
        public final ConnectionInfo.Builder setNetworkType(ConnectionInfo.NetworkType networkType) {
            this.networkType = networkType;
            return this;
        }

        @Override
        public final ConnectionInfo.Builder setMobileSubtype(ConnectionInfo.MobileSubtype mobileSubtype) {
            this.mobileSubtype = mobileSubtype;
            return this;
        }

        @Override
        public final ConnectionInfo build() {
            // No field is checked here, so an unset type or subtype simply stays null.
            return new ConnectionInfoValue(this.networkType, this.mobileSubtype, (byte) 0);
        }
    }
}
