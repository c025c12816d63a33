/*
 * Records each registered implementation in two maps: one keyed by type and lower-cased name, and
 * one keyed by the name as given.
 */
package o;

import java.util.HashMap;
import java.util.Map;

public final class ReadingEntityFactory {
    public Map<TypeNameKey, Class<?>> byKey = new HashMap<>();
    public Map<String, Class<?>> byName = new HashMap<>();

    public final void register(Class<?> c, String name, Class<?> impl) {
        // Because only this key is lower-cased, byKey ignores the name's case and byName does not.
        // A repeated key replaces the earlier entry, and a null name throws NullPointerException.
        final TypeNameKey key = new TypeNameKey(c, name.toLowerCase());
        byKey.put(key, impl);
        byName.put(name, impl);
    }
}
