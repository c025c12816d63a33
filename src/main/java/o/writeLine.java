/*
 * A value key built from an Api, its options and a string id. Equality compares all three values,
 * and the hash is computed once at construction.
 */
package o;

import com.google.android.gms.common.api.Api;

import java.util.Arrays;

public final class writeLine<O extends Api.ApiOptions> {
    public final Api IconCompatParcelizer;
    private final Api.ApiOptions read;
    private final String RemoteActionCompatParcelizer;
    private final int write;

    private writeLine(Api apiKey, Api.ApiOptions options, String id) {
        this.IconCompatParcelizer = apiKey;
        this.read = options;
        this.RemoteActionCompatParcelizer = id;
        // All three fields are final, so the hash can be precomputed; Arrays.hashCode accepts null
        // elements.
        this.write = Arrays.hashCode(new Object[]{apiKey, options, id});
    }

    public static <O extends Api.ApiOptions> writeLine<O> write(Api<O> api, O options, String id) {
        return new writeLine<>(api, options, id);
    }

    @Override
    public final boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        if (o == this) {
            return true;
        }
        // The instanceof check ignores the type parameter, so keys with different O types can
        // still compare equal.
        if (!(o instanceof writeLine)) {
            return false;
        }
        writeLine keyRing = (writeLine) o;
        Api api = this.IconCompatParcelizer;
        Api api2 = keyRing.IconCompatParcelizer;
        // Each field matches when both sides are the same reference or equals says so; if only one
        // side is null, the keys do not match.
        if ((api != api2 && (api == null || !api.equals(api2))) || (this.read != keyRing.read && (this.read == null || !this.read.equals(keyRing.read)))) {
            return false;
        }
        String id = this.RemoteActionCompatParcelizer;
        String id2 = keyRing.RemoteActionCompatParcelizer;
        return id == id2 || (id != null && id.equals(id2));
    }

    @Override
    public final int hashCode() {
        return this.write;
    }
}
