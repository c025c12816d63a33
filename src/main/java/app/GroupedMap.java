/*
 * Exposes its contents as a map from each key to its values.
 */
package app;

import java.util.Collection;
import java.util.Map;

public interface GroupedMap<K, V> {

    Map<K, Collection<V>> asMap();

}
