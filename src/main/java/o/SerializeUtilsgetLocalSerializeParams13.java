/*
 * Presents a window of length elements of a parent ArrayBackedList, starting offset elements into
 * it, without copying. Reads shift the index by offset and forward to the parent, and the backing
 * array is the parent's own. The array bounds build on the parent's: arrayStart is the parent
 * start plus offset and arrayEnd adds length, so parent start 10, offset 3 and length 4 give 13
 * and 17.
 */
package o;

import java.util.List;

final class SerializeUtilsgetLocalSerializeParams13 extends ArrayBackedList {
    final transient int length;
    final transient int offset;
    final ArrayBackedList parent;

    SerializeUtilsgetLocalSerializeParams13(ArrayBackedList list, int offset, int length) {
        super();
        this.parent = list;
        this.offset = offset;
        this.length = length;
    }

    @Override // o.ArrayBackedList
    final int arrayEnd() {
        return this.parent.arrayStart() + this.offset + this.length;
    }

    @Override // o.ArrayBackedList
    public final ArrayBackedList slice(int fromIndex, int toIndex) {
        // The bounds are checked against this window's length, then shifted by offset so that the
        // parent builds the result over its own elements.
        PmTaskRestApiImpl.checkRange(fromIndex, toIndex, this.length);
        ArrayBackedList list = this.parent;
        int start = this.offset;
        return list.slice(fromIndex + start, toIndex + start);
    }

    @Override // java.util.List
    public final Object get(int index) {
        PmTaskRestApiImpl.checkIndex(index, this.length, "index");
        // With offset 3, get(2) reads parent index 5.
        return this.parent.get(index + this.offset);
    }

    @Override // java.util.List
    public final List subList(int fromIndex, int toIndex) {
        return slice(fromIndex, toIndex);
    }

    @Override // o.ArrayBackedList
    final int arrayStart() {
        return this.parent.arrayStart() + this.offset;
    }

    @Override // o.ArrayBackedList
    final Object[] backingArray() {
        return this.parent.backingArray();
    }

    @Override // java.util.Collection
    public final int size() {
        return this.length;
    }
}
