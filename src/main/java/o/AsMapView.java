/*
 * Exposes a multimap's key-to-collection map, or a submap of it, as a Map whose values are
 * collections. Lookups pass to the backing map; get returns owner-wrapped collections, and remove
 * keeps the owner's total value count in step.
 */
package o;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

final class AsMapView extends AbstractMapView {
    final MultiMapBase owner;
    final transient Map map;

    AsMapView(MultiMapBase multiMapBase, Map submap) {
        this.owner = multiMapBase;
        this.map = submap;
    }

    @Override
    public final void clear() {
        Map map = this.map;
        MultiMapBase multiMapBase = this.owner;
        // This is an identity check. A view over the owner's whole map lets the owner clear it,
        // while a submap view removes its entries one by one through the entry iterator.
        if (map == MultiMapBase.getMap(multiMapBase)) {
            multiMapBase.clearEntries();
        } else {
            ViewUtils.clearAll(new EntryIterator(this));
        }
    }

    @Override // o.AbstractMapView
    protected final Set createKeySet() {
        return new KeySetView(this);
    }

    @Override
    public final boolean containsKey(Object key) {
        return MapHelper.containsKey(this.map, key);
    }

    @Override
    public final boolean equals(Object object) {
        return this == object || this.map.equals(object);
    }

    @Override
    public final Object get(Object key) {
        return getCollection(key);
    }

    @Override
    public final int hashCode() {
        return this.map.hashCode();
    }

    @Override
    public final Set keySet() {
        return this.owner.keySetView();
    }

    @Override
    public final Object remove(Object key) {
        Collection collection = (Collection) this.map.remove(key);
        if (collection == null) {
            return null;
        }
        // Returns a copy, lowers the owner's total by the removed count (3 values from a total of
        // 10 leaves 7), and empties the original so any wrapper still holding it sees no values.
        Collection output = this.owner.createCollection();
        output.addAll(collection);
        MultiMapBase.setTotalSize(this.owner, MultiMapBase.getTotalSize(this.owner) - collection.size());
        collection.clear();
        return output;
    }

    @Override
    public final int size() {
        return this.map.size();
    }

    @Override
    public final String toString() {
        return this.map.toString();
    }

    public final Collection getCollection(Object key) {
        Collection collection = (Collection) MapHelper.get(this.map, key);
        if (collection == null) {
            return null;
        }
        return this.owner.wrapCollection(key, collection);
    }
}
