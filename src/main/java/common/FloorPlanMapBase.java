/*
 * Map base whose key, value and entry views are each created on first request and cached, so later
 * calls return the same object. Subclasses supply only the entry set through entrySetImpl; the key
 * and value views wrap the map itself.
 */
package common;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Set;

abstract class FloorPlanMapBase extends AbstractMap {
    /**
     * Transient, so the cached views are not serialized; after deserialization they are null and
     * get rebuilt on first use.
     */
    private transient Collection valuesCache;
    private transient Set keySetCache;
    private transient Set entrySetCache;

    abstract Set entrySetImpl();

    @Override
    public Set keySet() {
        Set set = this.keySetCache;
        if (set != null) {
            return set;
        }
        KeySetView keySetView = new KeySetView(this);
        this.keySetCache = keySetView;
        return keySetView;
    }

    @Override
    public final Collection values() {
        Collection collection = this.valuesCache;
        if (collection != null) {
            return collection;
        }
        ValuesView valuesView = new ValuesView(this);
        this.valuesCache = valuesView;
        return valuesView;
    }

    @Override
    public final Set entrySet() {
        Set set = this.entrySetCache;
        if (set != null) {
            return set;
        }
        Set entrySetImpl = entrySetImpl();
        this.entrySetCache = entrySetImpl;
        return entrySetImpl;
    }
}
