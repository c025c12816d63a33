/*
 * Immutable value object holding one optional API name. It is built through its Builder and turned
 * into a Bundle under the key "api". Equality and hashing depend only on that one field.
 */
package o;

import android.os.Bundle;

import java.util.Arrays;

public final class FloorIdArgument implements BundleOptions {
    /**
     * Built with no name set, so apiName is null and toBundle yields an empty Bundle.
     */
    public static final FloorIdArgument EMPTY = builder().build();
    private final String apiName;

    public static final class Builder {
        String apiName;

        // The byte parameter only distinguishes this constructor from the private one.
        Builder(byte marker) {
        }

        private Builder() {
        }

        public final Builder setApiName(String str) {
            this.apiName = str;
            return this;
        }

        public final FloorIdArgument build() {
            return new FloorIdArgument(this.apiName);
        }
    }

    FloorIdArgument(String str) {
        this.apiName = str;
    }

    public static Builder builder() {
        return new Builder((byte) 0);
    }

    /**
     * Creates a fresh Bundle on each call; a null apiName leaves it empty rather than storing a
     * null entry.
     */
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        String str = this.apiName;
        if (str != null) {
            bundle.putString("api", str);
        }
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FloorIdArgument)) {
            return false;
        }
        String apiName = this.apiName;
        String otherApiName = ((FloorIdArgument) obj).apiName;
        // The reference test covers the case where both are null. If only this side is null, the
        // null check returns false before equals is reached.
        if (apiName != otherApiName) {
            if (apiName == null || !apiName.equals(otherApiName)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes a one-element array, so a null apiName gives 31*1+0 = 31, the same hash as EMPTY.
        return Arrays.hashCode(new Object[]{this.apiName});
    }
}
