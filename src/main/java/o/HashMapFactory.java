/*
 * A single shared MapFactory that creates HashMaps sized from the given capacity.
 */
package o;

import java.util.HashMap;
import java.util.Map;

public final class HashMapFactory implements MapFactory {
    public static final HashMapFactory INSTANCE = new HashMapFactory();

    private HashMapFactory() {
    }

    @Override
    public final Map createMap(int capacity) {
        // With a load factor of 1.0 the map resizes only when its entry count passes its table
        // size, which is at least capacity, so capacity entries fit without a rehash.
        return new HashMap(capacity, 1.0f);
    }
}
