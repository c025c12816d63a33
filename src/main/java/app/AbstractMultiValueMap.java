/*
 * Base for a map from each key to a collection of values. The map view, key set and values
 * collection are each built on first use by an abstract factory method and then kept in a
 * transient field. Entry lookups and removals go through the map view, cast to ValueCollectionMap.
 * Equality, hash code and text also come from that same view.
 */
package app;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

abstract class AbstractMultiValueMap implements FormFieldRepr {
    private transient Map map;
    private transient Collection collection;
    private transient Set set;

    AbstractMultiValueMap() {
    }

    @Override
    public final boolean remove(Object key, Object value) {
        // When the key has no collection, the short-circuit returns false instead of calling
        // remove on null.
        Collection collection = ((ValueCollectionMap)
                asMap()).lookup(key);
        return collection != null && collection.remove(value);
    }

    @Override
    public final boolean containsEntry(Object key, Object value) {
        Collection collection = ((ValueCollectionMap)
                asMap()).lookup(key);
        return collection != null && collection.contains(value);
    }

    @Override
    public boolean put(Object key, Object value) {
        throw null;
    }

    @Override
    public final Map asMap() {
        Map result = this.map;
        // The first call stores the created view, so every later call returns that same instance
        // until the field is reset.
        return result == null ? (this.map = this.createMap()) : result;
    }

    @Override
    public final Set keySet() {
        Set result = this.set;
        return result == null ? (this.set = this.createKeySet()) : result;
    }

    public final Collection values() {
        Collection result = this.collection;
        return result == null ? (this.collection = this.createValues()) : result;
    }

    abstract Iterator entryIterator();

    abstract Map createMap();

    abstract Set createKeySet();

    abstract Collection createValues();

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof FormFieldRepr)) {
            return false;
        } else {
            FormFieldRepr that = (FormFieldRepr) obj;
            // Only the map views are compared, so any FormFieldRepr whose asMap() is equal counts
            // as equal, whatever its class.
            return asMap().equals(that.asMap());
        }
    }

    @Override
    public final int hashCode() {
        return asMap().hashCode();
    }

    @Override
    public final String toString() {
        return asMap().toString();
    }
}
