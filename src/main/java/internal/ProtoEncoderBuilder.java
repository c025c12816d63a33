/*
 * Collects TypeEncoders per class and builds a ProtoEncoder from copies of its maps, with
 * MissingEncoder as the fallback for types that were never registered.
 */
package internal;

import java.util.HashMap;
import java.util.Map;

public final class ProtoEncoderBuilder implements EncoderRegistry {
    public static final int NO_FLAGS = 0;
    private static final TypeEncoder DEFAULT_FALLBACK = MissingEncoder.INSTANCE;
    private final Map valueEncoders = new HashMap();
    private final TypeEncoder fallbackEncoder = DEFAULT_FALLBACK;
    private final Map encoders = new HashMap();

    public final ProtoEncoder build() {
        // Because the maps are copied, register calls made after build do not change an encoder
        // that was already built.
        return new ProtoEncoder(new HashMap(this.encoders), new HashMap(this.valueEncoders), this.fallbackEncoder);
    }

    @Override
    public final EncoderRegistry register(Class cls, TypeEncoder encoder) {
        this.encoders.put(cls, encoder);
        // Removing the class here means a class is never held in both maps at once.
        this.valueEncoders.remove(cls);
        return this;
    }
}
