/*
 * Iterates a SortedEntryMap's entries through its static entryList and overflowMap accessors. It
 * keeps a countdown position into the list and a lazily created overflow iterator; removal is not
 * supported.
 */
package app;

import java.util.Iterator;

// Yields the overflow entries first, then the listed entries from last to first.
final class ReverseEntryIterator implements Iterator
{
    private Iterator overflowIterator;
    private final SortedEntryMap map;
    private int position;
    
    ReverseEntryIterator(final SortedEntryMap map) {
        super();
        this.map = map;
        this.position = SortedEntryMap.entryList(map).size();
    }
    
    @Override
    public final boolean hasNext() {
        // Because of the upper-bound check, a list that has shrunk below position reports no list
        // entries left.
        return (this.position > 0 && this.position <= SortedEntryMap.entryList(this.map).size()) || this.getOverflowIterator().hasNext();
    }
    
    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
    
    private final Iterator getOverflowIterator() {
        if (this.overflowIterator == null) {
            this.overflowIterator = SortedEntryMap.overflowMap(this.map).entrySet().iterator();
        }
        return this.overflowIterator;
    }
    
    @Override
    public final Object next() {
        if (this.getOverflowIterator().hasNext()) {
            return this.getOverflowIterator().next();
        }
        // Position starts at the list size and is decremented before each read, so a 3-entry list
        // gives indices 2, 1, 0.
        return SortedEntryMap.entryList(this.map).get(--this.position);
    }
}
