/*
 * Map reads that treat a key the map rejects with ClassCastException or NullPointerException as
 * absent, giving null or false; a null map still throws.
 */
package common;

import java.util.Map;

public final class MapLookups {
    static Object safeGet(Map<?, ?> map, Object obj) {
        map.getClass();
        try {
            return map.get(obj);
        } catch (ClassCastException | NullPointerException unused) {
            return null;
        }
    }

    static boolean safeContainsKey(Map<?, ?> map, Object obj) {
        map.getClass();
        try {
            return map.containsKey(obj);
        } catch (ClassCastException | NullPointerException unused) {
            return false;
        }
    }
}
