/*
 * Live view of the values stored under one key in a CollectionMultimap. Every change made through
 * the view keeps the owner's map and total element count in step. An empty collection is not kept
 * in the map: a removal that empties it drops the key, and the first addition puts the key back. A
 * view with an ancestor is a sub-view of the ancestor's collection, and its map updates go through
 * the root view. WrappedIterator relies on the same identity check of the delegate.
 */
package o;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;

class WrappedCollection extends AbstractCollection {
    final CollectionMultimap owner;
    final Object key;
    /**
     * Not final: while this root view is empty, refreshIfEmpty swaps it for the collection the map
     * now holds, so a view made before any values existed picks up a collection stored later.
     */
    Collection delegate;
    final WrappedCollection ancestor;
    /**
     * Snapshot of the ancestor's delegate taken at construction; if the ancestor later swaps its
     * delegate, this view is stale.
     */
    final Collection ancestorDelegate;
    
    WrappedCollection(final CollectionMultimap owner, final Object key, final Collection delegate, final WrappedCollection ancestor) {
        super();
        this.owner = owner;
        this.key = key;
        this.delegate = delegate;
        this.ancestor = ancestor;
        this.ancestorDelegate = ((ancestor == null) ? null : ancestor.delegate);
    }
    
    /**
     * Only the root view touches the map, and sub-views pass the call up, so the key is dropped
     * only when the root's whole collection is empty.
     */
    final void removeIfEmpty() {
        if (this.ancestor != null) {
            this.ancestor.removeIfEmpty();
            return;
        }
        if (this.delegate.isEmpty()) {
            CollectionMultimap.getMap(this.owner).remove(this.key);
        }
    }
    
    @Override
    public final boolean add(final Object o) {
        // Refreshing first replaces a stale empty delegate; otherwise the element could go into a
        // collection that is no longer in the map.
        this.refreshIfEmpty();
        // Emptiness is checked before adding, so the first element is the one that puts the key
        // back into the map.
        final boolean empty = this.delegate.isEmpty();
        final boolean add = this.delegate.add(o);
        if (add) {
            final CollectionMultimap onus = this.owner;
            // The total rises only when delegate.add reports a change, so a duplicate a set
            // rejects does not inflate it.
            CollectionMultimap.setTotalSize(onus, CollectionMultimap.getTotalSize(onus) + 1);
            if (empty) {
                this.addToMap();
            }
        }
        return add;
    }
    
    @Override
    public final boolean addAll(final Collection c) {
        boolean b = false;
        // Empty input returns false at once, without refreshing or touching the count.
        if (c.isEmpty()) {
            return false;
        }
        // size() refreshes the delegate, and the before-and-after difference is the number
        // actually added; for example, a set of 2 given 3 elements, one already present, ends at
        // 4, so the total rises by 2.
        final int size2 = this.size();
        final boolean addAll = this.delegate.addAll(c);
        if (addAll) {
            final int size3 = this.delegate.size();
            final CollectionMultimap onus = this.owner;
            CollectionMultimap.setTotalSize(onus, CollectionMultimap.getTotalSize(onus) + (size3 - size2));
            if (size2 == 0) {
                this.addToMap();
                b = true;
            }
            else {
                b = addAll;
            }
            return b;
        }
        return addAll;
    }
    
    @Override
    public final void clear() {
        // size() refreshes first, so an empty view returns without touching the count or the map.
        final int size = this.size();
        if (size == 0) {
            return;
        }
        this.delegate.clear();
        final CollectionMultimap onus = this.owner;
        // Subtracts the whole cleared size; for example, clearing 5 elements lowers the total by
        // 5.
        CollectionMultimap.setTotalSize(onus, CollectionMultimap.getTotalSize(onus) - size);
        this.removeIfEmpty();
    }
    
    @Override
    public final boolean contains(final Object o) {
        this.refreshIfEmpty();
        return this.delegate.contains(o);
    }
    
    @Override
    public final boolean containsAll(final Collection collection) {
        this.refreshIfEmpty();
        return this.delegate.containsAll(collection);
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        // Equality and hash follow the backing collection, so a view compares like its current
        // contents.
        this.refreshIfEmpty();
        return this.delegate.equals(o);
    }
    
    @Override
    public final int hashCode() {
        this.refreshIfEmpty();
        return this.delegate.hashCode();
    }
    
    @Override
    public final Iterator iterator() {
        this.refreshIfEmpty();
        // The iterator records the current delegate and fails if the view's delegate is later
        // replaced.
        return new WrappedIterator(this);
    }
    
    final void addToMap() {
        // Sub-views pass the call up, so the root's whole collection, not a sub-collection, is
        // stored under the key.
        if (this.ancestor != null) {
            this.ancestor.addToMap();
        }
        else {
            CollectionMultimap.getMap(this.owner).put(this.key, this.delegate);
        }
    }
    
    @Override
    public final boolean remove(final Object o) {
        this.refreshIfEmpty();
        final boolean remove = this.delegate.remove(o);
        if (remove) {
            final CollectionMultimap onus = this.owner;
            CollectionMultimap.setTotalSize(onus, CollectionMultimap.getTotalSize(onus) - 1);
            this.removeIfEmpty();
        }
        return remove;
    }
    
    @Override
    public final boolean removeAll(final Collection c) {
        boolean b = false;
        if (c.isEmpty()) {
            return false;
        }
        final int size2 = this.size();
        final boolean removeAll = this.delegate.removeAll(c);
        if (removeAll) {
            final int size3 = this.delegate.size();
            final CollectionMultimap onus = this.owner;
            // The difference is negative here; for example, going from 6 elements to 4 lowers the
            // total by 2.
            CollectionMultimap.setTotalSize(onus, CollectionMultimap.getTotalSize(onus) + (size3 - size2));
            this.removeIfEmpty();
            b = true;
        }
        return b;
    }
    
    @Override
    public final boolean retainAll(final Collection collection) {
        // getClass() throws NullPointerException for a null argument even when the delegate is
        // empty.
        collection.getClass();
        final int size = this.size();
        final boolean retainAll = this.delegate.retainAll(collection);
        if (retainAll) {
            final int size2 = this.delegate.size();
            final CollectionMultimap onus = this.owner;
            CollectionMultimap.setTotalSize(onus, CollectionMultimap.getTotalSize(onus) + (size2 - size));
            this.removeIfEmpty();
        }
        return retainAll;
    }
    
    @Override
    public final int size() {
        this.refreshIfEmpty();
        return this.delegate.size();
    }
    
    @Override
    public final String toString() {
        this.refreshIfEmpty();
        return this.delegate.toString();
    }
    
    final void refreshIfEmpty() {
        // A sub-view checks the whole chain up to the root, and a root view refreshes only while
        // it is empty.
        if (this.ancestor != null) {
            this.ancestor.refreshIfEmpty();
            // Compared by identity: if the ancestor's delegate was swapped, this sub-view still
            // points at an old collection.
            if (this.ancestor.delegate != this.ancestorDelegate) {
                throw new ConcurrentModificationException();
            }
        }
        else if (this.delegate.isEmpty()) {
            final Collection c = (Collection) CollectionMultimap.getMap(this.owner).get(this.key);
            // A missing map entry leaves the current empty delegate in place.
            if (c != null) {
                this.delegate = c;
            }
        }
    }
}
