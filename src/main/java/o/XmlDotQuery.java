/*
 * Stores a string map per thread and copies it in and out, so callers never hold the stored map. A
 * child thread created afterwards starts with its own copy of the parent's map.
 */
package o;

import java.util.HashMap;
import java.util.Map;

public final class XmlDotQuery implements XmlRef {
    private final InheritableThreadLocal<Map<String, String>> contextMap = new InheritableThreadLocal<Map<String, String>>() {
        // A child thread starts with its own copy of the parent's map.
        @Override
        protected Map<String, String> childValue(Map<String, String> parentValue) {
            return parentValue == null ? null : new HashMap<>(parentValue);
        }
    };
    private final XmlPropRef stackMaps = new XmlPropRef();

    @Override
    public final void setContextMap(Map<String, String> map) {
        // A copy is stored, so later changes to the caller's map are not seen. A null map stores
        // null.
        this.contextMap.set(map != null ? new HashMap(map) : null);
    }

    @Override
    public final Map<String, String> getContextMapCopy() {
        Map map = (Map) this.contextMap.get();
        // Returns a fresh copy each time, or null when nothing is set.
        return map != null ? new HashMap(map) : null;
    }

    @Override
    public final void clear() {
        Map map = (Map) this.contextMap.get();
        // When no map is set there is nothing to clear. Otherwise the map is emptied and the
        // thread's entry is removed. A child's own copy is not affected.
        if (map != null) {
            map.clear();
            this.contextMap.remove();
        }
    }
}
