/*
 * Read-only list view over a backing array. Element i is read from slot 2*i plus offset, so only
 * every second slot is visible.
 */
package o;

final class OffsetArrayList extends ReadOnlyList {
    private final transient Object[] elements;
    private final transient int offset;
    private final transient int length;

    OffsetArrayList(Object[] elements, int offset, int length) {
        this.elements = elements;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final Object get(int index) {
        // Only index is bounds-checked against length. The computed array slot is not checked.
        Checks.checkElementIndex(index, this.length, "index");
        // Example: with offset 1, index 2 reads elements[5].
        Object element = this.elements[index + index + this.offset];
        // A null slot throws NullPointerException here, so get never returns null.
        element.getClass();
        return element;
    }

    @Override
    public final int size() {
        return this.length;
    }
}
