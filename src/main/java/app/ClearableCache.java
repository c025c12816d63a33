/*
 * Keeps one static map shared across the whole process; clearCache empties it for every user at
 * once.
 */
package app;

import java.io.Closeable;
import java.util.HashMap;
import java.util.Map;

public final class ClearableCache implements Closeable {
    private static final Map cache = new HashMap();

    static void clearCache() {
        cache.clear();
    }

    @Override
    public final void close() {
        throw null;
    }
}
