/*
 * Read-through values view of a CompactMap; size and clear go straight to the map. The iterator
 * uses the delegate map's values when delegateOrNull returns one, otherwise
 * CompactMapValueIterator over the compact storage.
 */
package app;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.Map;

final class CompactMapValues extends AbstractCollection {
    final CompactMap map;

    CompactMapValues(CompactMap functionAnnotation) {
        this.map = functionAnnotation;
    }

    public final void clear() {
        this.map.clear();
    }

    public final int size() {
        return this.map.size();
    }

    public final Iterator iterator() {
        CompactMap functionAnnotation = this.map;
        Map delegate = functionAnnotation.delegateOrNull();
        if (delegate != null) {
            return delegate.values().iterator();
        }
        return new CompactMapValueIterator(functionAnnotation);
    }
}
