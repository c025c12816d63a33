/*
 * Static map shared across the whole process, emptied by clear().
 */
package o;

import java.util.HashMap;
import java.util.Map;

final class EntityCache {
    private static final Map cache = new HashMap();

    static void clear() {
        cache.clear();
    }
}
