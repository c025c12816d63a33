/*
 * Walks every key-value pair of a CollectionMultimap by stepping through the backing map's entries
 * and then through each entry's value collection. Subclasses decide what each pair becomes via
 * createElement.
 */
package app;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

abstract class MultimapIterator implements Iterator {
    Collection currentCollection;
    final Iterator valueIterator;
    final CollectionMultimap multimap;
    Object currentKey;
    Iterator collectionIterator;

    MultimapIterator(CollectionMultimap multimap) {
        this.multimap = multimap;
        this.valueIterator = CollectionMultimap.getMap(this.multimap).entrySet().iterator();
        this.currentKey = null;
        this.currentCollection = null;
        // Starting with an empty iterator makes the first next() pull in the first map entry.
        this.collectionIterator = EmptyIterator.INSTANCE;
    }

    @Override
    public final boolean hasNext() {
        return this.valueIterator.hasNext() || this.collectionIterator.hasNext();
    }

    @Override
    public final Object next() {
        // For a map {a=[1,2]}, the first call loads entry a and returns createElement(a, 1); the
        // second call reuses that collection and yields (a, 2).
        if (!this.collectionIterator.hasNext()) {
            Map.Entry entry = (Map.Entry) this.valueIterator.next();
            this.currentKey = entry.getKey();
            this.currentCollection = (Collection) entry.getValue();
            this.collectionIterator = this.currentCollection.iterator();
        }
        return createElement(this.currentKey, this.collectionIterator.next());
    }

    @Override
    public final void remove() {
        // Needs a prior next(). Removing the last value of a key drops the whole map entry, and
        // the multimap's total size always goes down by one.
        this.collectionIterator.remove();
        Collection collection = this.currentCollection;
        collection.getClass();
        if (collection.isEmpty()) {
            this.valueIterator.remove();
        }
        CollectionMultimap.setTotalSize(this.multimap, CollectionMultimap.getTotalSize(this.multimap) - 1);
    }

    abstract Object createElement(Object key, Object value);
}
