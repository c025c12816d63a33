/*
 * Wraps a string-keyed map of tag values behind read-only accessors. Instances come from the
 * shared empty map, from a single pair, or from a copy of another TagMap. copyOf fills a fresh
 * ArrayMap entry by entry, so the new map is separate from the source while the values themselves
 * are shared. toString returns a fixed string, not the map's contents.
 */
package o;

import android.util.ArrayMap;
import android.util.Pair;

import java.util.Map;
import java.util.Set;

public class TagMap {
    /**
     * One instance, shared by every call to empty().
     */
    private static final TagMap EMPTY = new TagMap(new ArrayMap<>());
    protected final Map<String, Object> values;

    protected TagMap(Map<String, Object> values) {
        this.values = values;
    }

    public static TagMap empty() {
        return EMPTY;
    }

    public static TagMap ofPair(Pair<String, Object> pair) {
        Map<String, Object> map = new ArrayMap<>();
        map.put(pair.first, pair.second);
        return new TagMap(map);
    }

    public static TagMap copyOf(TagMap apm) {
        Map<String, Object> map = new ArrayMap<>();
        for (String key : apm.keys()) {
            map.put(key, apm.get(key));
        }
        return new TagMap(map);
    }

    public Object get(String key) {
        return this.values.get(key);
    }

    public Set<String> keys() {
        return this.values.keySet();
    }

    @Override
    public final String toString() {
        return "android.hardware.camera2.CaptureRequest.setTag.CX";
    }
}
