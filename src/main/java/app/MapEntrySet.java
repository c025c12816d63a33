/*
 * Entry-set view of an immutable map that keeps the map, a backing array and a size. Iteration and
 * array copying are delegated to a list view built over this set. Membership does not scan the
 * array; it looks the entry's key up in the map instead. The static accessors expose the array and
 * size to other classes in the package.
 */
package app;

import java.util.Iterator;
import java.util.Map;

final class MapEntrySet extends BaseImmutableSet {
    private final transient BaseImmutableMap companion;
    private final transient Object[] elements;
    private final transient int size;

    // The index argument is not kept
    MapEntrySet(BaseImmutableMap map, Object[] objArr, int index, int size) {
        this.companion = map;
        this.elements = objArr;
        this.size = size;
    }

    @Override
    public final Iterator iterator() {
        return asList().readOnlyListIterator(0);
    }

    @Override
    final BaseImmutableList createList() {
        return new EntryListView(this);
    }

    @Override
    public final ReadOnlyIterator readOnlyIterator() {
        return asList().readOnlyListIterator(0);
    }

    @Override
    final int copyIntoArray(Object[] objArr, int i) {
        return asList().copyIntoArray(objArr, i);
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final boolean contains(Object obj) {
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        Object key = entry.getKey();
        Object value = entry.getValue();
        // An entry with a null value never matches. Otherwise the entry must equal the map's value
        // for its key: for example, (k, 1) is found when the map maps k to 1.
        if (value == null || !value.equals(this.companion.get(key))) {
            return false;
        }
        return true;
    }

    static Object[] elementsOf(MapEntrySet set) {
        return set.elements;
    }

    static int sizeOf(MapEntrySet set) {
        return set.size;
    }
}
