/*
 * Presents an ArrayBackedMap as a read-only list of its entries, one immutable key-value pair per
 * index, with a new pair built on each get call.
 */
package o;

import java.util.AbstractMap;

final class FieldEntryList extends IndexedImmutableList {
    final ArrayBackedMap source;

    FieldEntryList(ArrayBackedMap map) {
        this.source = map;
    }

    @Override
    public final int size() {
        return ArrayBackedMap.sizeOf(this.source);
    }

    @Override
    public final Object get(int i) {
        IndexChecks.checkElementIndex(i, ArrayBackedMap.sizeOf(this.source), "index");
        ArrayBackedMap map = this.source;
        // Entry i's key sits at slot 2i and its value at 2i+1, so the flat array holds two slots
        // per entry; for i = 3 the key is read from slot 6 and the value from slot 7.
        int keyIndex = i + i;
        // keys and values sit side by side; neither may be null
        Object obj = ArrayBackedMap.keysAndValuesOf(map)[keyIndex];
        if (obj == null) {
            obj.getClass();
        }
        Object obj2 = ArrayBackedMap.keysAndValuesOf(map)[keyIndex + 1];
        if (obj2 == null) {
            obj2.getClass();
        }
        return new AbstractMap.SimpleImmutableEntry(obj, obj2);
    }
}
