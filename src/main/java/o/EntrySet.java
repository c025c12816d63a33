/*
 * Entry-set view of the multimap held by owner; it iterates through EntryIterator and answers
 * contains and remove against the owner's underlying map.
 */
package o;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

final class EntrySet extends EntrySetBase {
    final MultiMapHolder owner;

    EntrySet(MultiMapHolder multiMap) {
        owner = multiMap;
    }

    @Override
    final Map backingMap() {
        return owner;
    }

    @Override
    public final Iterator iterator() {
        return new EntryIterator(owner);
    }

    @Override
    public final boolean contains(Object o) {
        Collection entrySet = owner.map.entrySet();
        // Throws NullPointerException at once if the owner map returned no entry set.
        entrySet.getClass();
        try {
            return entrySet.contains(o);
        } catch (ClassCastException | NullPointerException e) {
            return false;
        }
    }

    @Override
    public final boolean remove(Object o) {
        if (!contains(o)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) o;
        entry.getClass();
        MultiMapHolder multiMap = owner;
        // Removing an entry drops its whole key, together with every value under it, through
        // MultiMapOps.
        MultiMapOps.removeKey(multiMap.ops, entry.getKey());
        return true;
    }
}
