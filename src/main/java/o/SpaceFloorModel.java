/*
 * Iterates an array-backed map, reading its entry list by index and then its overflow map through
 * an iterator created only when first needed. next, hasNext and remove share the index and that
 * lazy iterator; remove is allowed once after each next and checks that the map is mutable.
 */
package o;

import java.util.Iterator;
import java.util.Map;

// Walks the list entries first, then the entries of the overflow map.
final class SpaceFloorModel implements Iterator {
    /**
     * Position of the last returned list entry, starting at -1; it keeps rising past the list size
     * once overflow entries are being returned.
     */
    private int index;
    private boolean canRemove;
    private Iterator entries;
    private final ArrayBackedMap source;

    @Override
    public final Object next() {
        this.canRemove = true;
        // The pre-increment advances index first; for a list of size 2, calls return list slots 0
        // and 1, and the third call goes to the overflow iterator.
        return ++index < ArrayBackedMap.entryList(this.source).size() ? (Map.Entry) ArrayBackedMap.entryList(this.source).get(this.index) : (Map.Entry) this.entryIterator().next();
    }

    @Override
    public final boolean hasNext() {
        // Checking isEmpty first avoids creating an iterator when the overflow map has no entries.
        return index + 1 < ArrayBackedMap.entryList(this.source).size() || !ArrayBackedMap.overflowEntries(this.source).isEmpty() && this.entryIterator().hasNext();
    }

    @Override
    public final void remove() {
        if (!this.canRemove) {
            throw new IllegalStateException("remove() was called before next()");
        } else {
            this.canRemove = false;
            this.source.checkMutable();
            // An index below the list size means the last returned entry came from the list rather
            // than the overflow map.
            if (this.index < ArrayBackedMap.entryList(this.source).size()) {
                // The post-decrement passes the current slot and then steps back one, so the
                // following next() returns that same slot again.
                ArrayBackedMap.access$3300(this.source, this.index--);
            } else {
                this.entryIterator().remove();
            }
        }
    }

    private final Iterator entryIterator() {
        if (this.entries == null) {
            this.entries = ArrayBackedMap.overflowEntries(this.source).entrySet().iterator();
        }
        return this.entries;
    }

    SpaceFloorModel(ArrayBackedMap map) {
        this.source = map;
        this.index = -1;
    }
}
