/*
 * Caches compute results per key in a HashMap and holds the map's lock across both lookup and
 * compute, so each key is computed once unless compute throws.
 */
package app;

import java.util.HashMap;
import java.util.Map;

public abstract class Memoizer<K, V> {
    private final Map cache = new HashMap();
    
    public V get ( K key ) {
        synchronized (cache) {
            // Uses containsKey instead of a null check, so null results are cached as well.
            if ( cache.containsKey(key) ) {
                return ( V ) cache.get(key);
            }
            
            V value = compute(key);
            cache.put(key, value);
            
            return value;
        }
    }
    
    protected abstract V compute ( K key );
}
