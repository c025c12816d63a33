/*
 * Growable list of primitive longs backed by an array and a count of used slots. It offers boxed
 * Long access through List and unboxed access through getLong and addLong. Every mutator first
 * calls checkMutable from the base class, so an instance frozen with makeImmutable rejects
 * changes. Slots from size up to array.length are spare capacity and hold no elements.
 * mutableCopyWithCapacity lets the field accessors replace a frozen list with an editable copy.
 */
package o;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

final class LongArrayList extends AbstractProtoList implements LongList, RandomAccess, PrimitiveCollection {
    private long[] array;
    private int size;

    static {
        new LongArrayList(new long[0], 0).makeImmutable();
    }

    LongArrayList() {
        // Starts with capacity 10 and no elements.
        this(new long[10], 0);
    }

    private LongArrayList(long[] array, int size) {
        this.array = array;
        this.size = size;
    }

    @Override
    protected final void removeRange(int fromIndex, int toIndex) {
        checkMutable();
        if (toIndex < fromIndex) {
            throw new IndexOutOfBoundsException("toIndex < fromIndex");
        }
        // Shifts the tail left over the removed span. With size 6, fromIndex 1 and toIndex 3,
        // elements 3 to 5 move to slots 1 to 3 and size drops to 4.
        System.arraycopy(this.array, toIndex, this.array, fromIndex, size - toIndex);
        size -= toIndex - fromIndex;
        modCount++;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Raw arrays are compared directly only when both sides are LongArrayList; any other list
        // goes through the base class's equality check.
        if (!(o instanceof LongArrayList)) {
            return super.equals(o);
        }
        LongArrayList longArrayList = (LongArrayList) o;
        if (size != longArrayList.size) {
            return false;
        }
        long[] otherArray = longArrayList.array;
        for (int i = 0; i < size; i++) {
            if (array[i] != otherArray[i]) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = 1;
        for (int index = 0; index < size; index++) {
            // Accumulates with a multiplier of 31 over elements up to size only, hashing each long
            // through CollectionSupport.hashLong without boxing it.
            hash = (hash * 31) + CollectionSupport.hashLong(array[index]);
        }
        return hash;
    }

    public final long getLong(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
        }
        return array[index];
    }

    @Override
    public final int indexOf(Object o) {
        // Only Long arguments can match, so contains(1) with an int literal boxes to Integer and
        // returns false even when 1L is present.
        if (!(o instanceof Long)) {
            return -1;
        }
        long longValue = ((Long) o).longValue();
        int count = size();
        for (int i = 0; i < count; i++) {
            if (array[i] == longValue) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final boolean contains(Object o) {
        return indexOf(o) != -1;
    }

    @Override
    public final int size() {
        return size;
    }

    public final void addLong(long value) {
        checkMutable();
        if (size == array.length) {
            // Grows by half plus one, so a full array of 10 becomes 16.
            long[] grown = new long[((size * 3) / 2) + 1];
            System.arraycopy(array, 0, grown, 0, size);
            array = grown;
        }
        long[] target = array;
        int index = size;
        size = index + 1;
        target[index] = value;
    }

    @Override
    public final boolean add(Object obj) {
        addLong(((Long) obj).longValue());
        return true;
    }

    @Override
    public final void add(int index, Object element) {
        long longValue = ((Long) element).longValue();
        checkMutable();
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
        }
        // With room left, the tail shifts right in place. Otherwise the head and tail are copied
        // into a grown array, leaving the gap at index for the new value.
        if (size < array.length) {
            System.arraycopy(array, index, array, index + 1, size - index);
        } else {
            long[] grown = new long[((size * 3) / 2) + 1];
            System.arraycopy(array, 0, grown, 0, index);
            System.arraycopy(array, index, grown, index + 1, size - index);
            array = grown;
        }
        array[index] = longValue;
        size++;
        modCount++;
    }

    @Override
    public final boolean addAll(Collection collection) {
        checkMutable();
        CollectionSupport.checkNotNull(collection);
        if (!(collection instanceof LongArrayList)) {
            return super.addAll(collection);
        }
        LongArrayList longArrayList = (LongArrayList) collection;
        int added = longArrayList.size;
        if (added == 0) {
            return false;
        }
        // Rejects a combined size that would overflow int before newSize is computed.
        if (Integer.MAX_VALUE - size < added) {
            throw new OutOfMemoryError();
        }
        int newSize = size + added;
        if (newSize > array.length) {
            // Grows to exactly the combined size, leaving no spare slots.
            array = Arrays.copyOf(array, newSize);
        }
        System.arraycopy(longArrayList.array, 0, array, size, longArrayList.size);
        size = newSize;
        modCount++;
        return true;
    }

    private String outOfBoundsMessage(int index) {
        return "Index:" + index + ", Size:" + size;
    }

    @Override
    public final Object remove(int index) {
        checkMutable();
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
        }
        long removed = array[index];
        // Removing the last element needs no shift.
        if (index < size - 1) {
            System.arraycopy(array, index + 1, array, index, (size - index) - 1);
        }
        size = size - 1;
        modCount++;
        return Long.valueOf(removed);
    }

    @Override
    public final Object set(int index, Object element) {
        long longValue = ((Long) element).longValue();
        checkMutable();
        if (index >= 0 && index < size) {
            long previous = array[index];
            array[index] = longValue;
            return Long.valueOf(previous);
        }
        throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
    }

    @Override
    public final Object get(int i) {
        return Long.valueOf(getLong(i));
    }

    @Override
    public final CollectionSupport.ProtoList mutableCopyWithCapacity(int minCapacity) {
        // The copy keeps size but gets an array of length minCapacity, and Arrays.copyOf
        // zero-fills any extra slots. A capacity below size is refused because the elements would
        // not fit.
        if (minCapacity < size) {
            throw new IllegalArgumentException();
        }
        return new LongArrayList(Arrays.copyOf(array, minCapacity), size);
    }
}
