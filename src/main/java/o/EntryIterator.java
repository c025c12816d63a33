/*
 * Iterator over a multimap's key-to-collection entries. Each step yields the key paired with the
 * collection that wrapCollection returns for it, and removing an entry keeps the owner's total
 * value count in step.
 */
package o;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

final class EntryIterator implements Iterator {
    Collection currentValues;
    final MultiMapHolder owner;
    final Iterator delegate;

    EntryIterator(MultiMapHolder multiMap) {
        owner = multiMap;
        delegate = multiMap.map.entrySet().iterator();
    }

    @Override
    public final boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public final Object next() {
        Map.Entry entry = (Map.Entry) delegate.next();
        // Remembered so that remove() knows which collection to clear and how many values to
        // subtract.
        currentValues = (Collection) entry.getValue();
        MultiMapHolder ops = owner;
        Object key = entry.getKey();
        return new KeyValuePair(key, ops.ops.wrapCollection(key, (Collection) entry.getValue()));
    }

    @Override
    public final void remove() {
        Checks.check(currentValues != null, "no calls to next() since the last call to remove()");
        delegate.remove();
        MultiMapHolder multiMap = owner;
        // Example: removing a key that holds 3 values from a multimap totalling 10 sets the total
        // to 7.
        MultiMapOps.adjustTotalSize(multiMap.ops, MultiMapOps.totalSize(multiMap.ops) - currentValues.size());
        currentValues.clear();
        // Reset to null so that a second remove() without a call to next() in between fails the
        // check above.
        currentValues = null;
    }
}
