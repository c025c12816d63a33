package internal;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public interface UniqueValueMap<K, V> extends Map<K, V> {
    // The values of this map form a set.
    @Override
    default Collection<V> values()
    {
        return valueSet();
    }
    /**
     * Implementations supply the values as a Set, which values() returns.
     */
    Set<V> valueSet();
}
