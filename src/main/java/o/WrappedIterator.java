/*
 * Iterator over a WrappedCollection that fails fast if the view's backing collection is replaced.
 * When it removes an element, it keeps the owner's total count and map entry in step. Lists are
 * walked with a ListIterator.
 */
package o;

import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;

class WrappedIterator implements Iterator {
    final WrappedCollection wrapper;
    final Collection expectedDelegate;
    final Iterator delegateIterator;
    
    WrappedIterator(final WrappedCollection wrapper) {
        this.wrapper = wrapper;
        this.expectedDelegate = wrapper.delegate;
        final Collection delegate = wrapper.delegate;
        Iterator iterator;
        if (delegate instanceof List) {
            iterator = ((List)delegate).listIterator();
        }
        else {
            iterator = delegate.iterator();
        }
        this.delegateIterator = iterator;
    }
    
    /**
     * The supplied iterator should walk the wrapper's current delegate, or the identity check
     * guards a different collection.
     */
    WrappedIterator(final WrappedCollection wrapper, final Iterator delegateIterator) {
        this.wrapper = wrapper;
        this.expectedDelegate = wrapper.delegate;
        this.delegateIterator = delegateIterator;
    }
    
    /**
     * Refreshes first, so if an empty view picks up a new collection from the map, iteration fails
     * instead of reading the old one.
     */
    final void checkForComodification() {
        this.wrapper.refreshIfEmpty();
        if (this.wrapper.delegate == this.expectedDelegate) {
            return;
        }
        throw new ConcurrentModificationException();
    }
    
    @Override
    public final boolean hasNext() {
        this.checkForComodification();
        return this.delegateIterator.hasNext();
    }
    
    @Override
    public final Object next() {
        this.checkForComodification();
        return this.delegateIterator.next();
    }
    
    @Override
    public final void remove() {
        // Removing through the underlying iterator comes first; it throws if next() was not
        // called, so the count drops only after a real removal.
        this.delegateIterator.remove();
        final CollectionMultimap onus = this.wrapper.owner;
        CollectionMultimap.setTotalSize(onus, CollectionMultimap.getTotalSize(onus) - 1);
        // If that was the last value, the key leaves the owner's map.
        this.wrapper.removeIfEmpty();
    }
}
