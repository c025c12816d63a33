/*
 * Hands out one KeyedComponent per string key, creating it from the shared EventConnector provider
 * on first request and returning the same instance afterward.
 */
package o;

import javax.inject.Provider;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class ChipCache {
    private final Map<String, KeyedComponent> cache = new HashMap();
    private final Context context;
    private final Provider<EventConnector> behavior;

    public ChipCache(Context context, Provider<EventConnector> behavior) {
        this.context = context;
        this.behavior = behavior;
    }

    public final KeyedComponent getChip(final String key) {
        KeyedComponent chip;
        // Holding the lock across check, insert and read means concurrent callers with the same
        // key never create two components.
        synchronized (this) {
            if (!cache.containsKey(key)) {
                cache.put(key, new KeyedComponent(behavior, key));
            }
            chip = cache.get(key);
        }
        return chip;
    }
}
