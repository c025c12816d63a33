/*
 * Presents the first count slots of a plain array as an immutable fixed-size list. The inherited
 * FixedList code addresses that range through backingArray, backingStart and backingEnd, and calls
 * copyInto to bulk-copy it.
 */
package o;

import java.util.Objects;

final class ArrayFixedList<E> extends FixedList<E> {
    /**
     * Shared empty instance: a zero-length array with count 0, so get rejects every index.
     */
    static final FixedList<Object> EMPTY = new ArrayFixedList<>(new Object[0], 0);
    private transient Object[] elements;
    private final transient int count;

    ArrayFixedList(Object[] elements, int count) {
        this.elements = elements;
        this.count = count;
    }

    @Override
    public final int size() {
        return this.count;
    }

    @Override
    final Object[] backingArray() {
        return this.elements;
    }

    @Override
    final int backingEnd() {
        return this.count;
    }

    @Override
    final boolean isPartial() {
        return false;
    }

    @Override
    final int backingStart() {
        return 0;
    }

    @Override
    final int copyInto(Object[] target, int offset) {
        // Copies exactly count elements starting at slot 0. For example, count 3 copied to offset
        // 5 fills target[5..7] and returns 8 as the next free offset.
        System.arraycopy(this.elements, 0, target, offset, this.count);
        return offset + this.count;
    }

    @Override
    public final E get(int index) {
        // The index is checked against count, not the array length, so slots past count cannot be
        // reached; a null slot raises NullPointerException.
        IndexChecks.checkElementIndex(index, this.count);
        return (E) Objects.requireNonNull(this.elements[index]);
    }
}
