/*
 * Looks up a string value in the ConfigStore's map for a fixed key, returning null when that map
 * or the requested entry is absent.
 */
package o;

import java.util.Map;

final class ImageModelCreator implements ValueLookup {
    private final String key;
    private final ConfigStore drawn;

    @Override // shared.ValueLookup
    public final String lookup(String str) {
        Map map = (Map) ConfigStore.valuesByKey(this.drawn).get(this.key);
        if (map == null || !map.containsKey(str)) {
            return null;
        }
        return (String) map.get(str);
    }

    ImageModelCreator(ConfigStore store, String str) {
        this.key = str;
        this.drawn = store;
    }
}
