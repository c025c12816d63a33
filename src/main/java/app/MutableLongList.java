/*
 * Growable list of primitive longs, held in a long array whose first size slots are the elements.
 * The List methods unbox Long arguments on the way in and box results on the way out. Every
 * mutating method calls ensureMutable before it touches the array, and the shared empty instance
 * is created with the mutable flag off.
 */
package app;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

final class MutableLongList extends MutabilityAwareList implements LongValuesList, PrimitiveListMarker, RandomAccess {
    /**
     * Zero-length instance created not mutable; emptyList hands this same object to every caller.
     */
    private static final MutableLongList EMPTY = new MutableLongList(new long[0], 0, false);
    private long[] elements;
    private int size;

    MutableLongList() {
        this(new long[10], 0, true);
    }

    private MutableLongList(long[] elements, int size, boolean mutable) {
        super(mutable);
        this.elements = elements;
        this.size = size;
    }

    public static MutableLongList emptyList() {
        return EMPTY;
    }

    @Override
    public final boolean add(Object obj) {
        appendLong(((Long) obj).longValue());
        return true;
    }

    public final void appendLong(long value) {
        ensureMutable();
        int currentSize = this.size;
        long[] array = this.elements;
        // A full array grows to length * 3 / 2 + 1, so 10 slots become 16 and then 25, and a
        // zero-length array becomes 1.
        if (currentSize == array.length) {
            long[] grown = new long[((currentSize * 3) / 2) + 1];
            System.arraycopy(array, 0, grown, 0, currentSize);
            this.elements = grown;
        }
        long[] target = this.elements;
        int index = this.size;
        this.size = index + 1;
        target[index] = value;
    }

    @Override
    public final void add(int i, Object obj) {
        // The index may equal size, which appends. The Long cast runs first, so a null or non-Long
        // argument fails before the mutability check.
        long longValue = (Long) obj;
        ensureMutable();
        if (i >= 0) {
            int currentSize = this.size;
            if (i <= currentSize) {
                long[] array = this.elements;
                // With spare room the tail shifts right in place. A full array is rebuilt with a
                // one-slot gap: inserting at 2 into a full 10-slot list puts elements 0..1 at 0..1
                // and 2..9 at 3..10 of a 16-slot array.
                if (currentSize < array.length) {
                    System.arraycopy(array, i, array, i + 1, currentSize - i);
                } else {
                    long[] grown = new long[((currentSize * 3) / 2) + 1];
                    System.arraycopy(array, 0, grown, 0, i);
                    System.arraycopy(this.elements, i, grown, i + 1, this.size - i);
                    this.elements = grown;
                }
                this.elements[i] = longValue;
                this.size++;
                this.modCount++;
                return;
            }
        }
        throw new IndexOutOfBoundsException(outOfBoundsMessage(i));
    }

    @Override
    public final boolean addAll(Collection collection) {
        ensureMutable();
        ListSupport.checkNotNull(collection);
        // Only another MutableLongList takes the single-array-copy path; any other collection is
        // passed to the superclass.
        if (!(collection instanceof MutableLongList)) {
            return super.addAll(collection);
        }
        MutableLongList other = (MutableLongList) collection;
        int otherSize = other.size;
        if (otherSize == 0) {
            return false;
        }
        int currentSize = this.size;
        // The test is written as MAX_VALUE - size < otherSize so that it cannot itself overflow.
        if (Integer.MAX_VALUE - currentSize < otherSize) {
            throw new OutOfMemoryError();
        }
        int newSize = currentSize + otherSize;
        long[] array = this.elements;
        // The array grows to exactly the combined size with no headroom, so the next single add
        // grows it again.
        if (newSize > array.length) {
            this.elements = Arrays.copyOf(array, newSize);
        }
        System.arraycopy(other.elements, 0, this.elements, this.size, other.size);
        this.size = newSize;
        this.modCount++;
        return true;
    }

    @Override
    public final boolean contains(Object obj) {
        return indexOf(obj) != -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Two lists of this class compare only their used slots and ignore spare capacity; any
        // other object is left to the superclass.
        if (!(obj instanceof MutableLongList)) {
            return super.equals(obj);
        }
        MutableLongList other = (MutableLongList) obj;
        if (this.size != other.size) {
            return false;
        }
        long[] otherElements = other.elements;
        for (int i = 0; i < this.size; i++) {
            if (this.elements[i] != otherElements[i]) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same 31-based scheme as List.hashCode, starting at 1, with ListSupport.hashLong
        // hashing each element: one element x gives 31 + hashLong(x).
        int hash = 1;
        for (int i = 0; i < this.size; i++) {
            hash = (hash * 31) + ListSupport.hashLong(this.elements[i]);
        }
        return hash;
    }

    @Override
    public final int indexOf(Object obj) {
        // Only Long arguments can match. Null, or an Integer such as an autoboxed int 1, is never
        // found, so contains returns false for it.
        if (!(obj instanceof Long)) {
            return -1;
        }
        long longValue = ((Long) obj).longValue();
        int size = size();
        for (int i = 0; i < size; i++) {
            if (this.elements[i] == longValue) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final Object remove(int i) {
        ensureMutable();
        checkIndex(i);
        long[] array = this.elements;
        long removed = array[i];
        // Elements after i move left one slot. Removing the last index needs no move, because the
        // freed slot simply falls past size.
        if (i < this.size - 1) {
            System.arraycopy(array, i + 1, array, i, (this.size - i) - 1);
        }
        this.size--;
        this.modCount++;
        return removed;
    }

    @Override
    public final Object set(int i, Object obj) {
        long longValue = (Long) obj;
        ensureMutable();
        checkIndex(i);
        long[] array = this.elements;
        long previous = array[i];
        array[i] = longValue;
        return previous;
    }

    @Override
    public final Object get(int i) {
        return getLong(i);
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final ResizableList copyWithCapacity(int i) {
        return copyLongsWithCapacity(i);
    }

    private final void checkIndex(int i) {
        // Bounds come from size, so slots past size but within the array's capacity are rejected.
        if (i < 0 || i >= this.size) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(i));
        }
    }

    private final String outOfBoundsMessage(int i) {
        return "Index:" + i + ", Size:" + this.size;
    }

    @Override
    protected final void removeRange(int i, int i2) {
        ensureMutable();
        // Removing [1, 3) from size 5 moves elements 3..4 down to 1..2 and leaves size 3. Only i2
        // < i is rejected here.
        if (i2 >= i) {
            long[] array = this.elements;
            System.arraycopy(array, i2, array, i, this.size - i2);
            this.size -= i2 - i;
            this.modCount++;
            return;
        }
        throw new IndexOutOfBoundsException("toIndex < fromIndex");
    }

    // The new capacity may not be smaller than the current size
    @Override
    public final LongValuesList copyLongsWithCapacity(int i) {
        // The copy gets its own array and is always mutable, even when it is made from the shared
        // empty instance.
        if (i >= this.size) {
            return new MutableLongList(Arrays.copyOf(this.elements, i), this.size, true);
        }
        throw new IllegalArgumentException();
    }

    @Override
    public final long getLong(int i) {
        checkIndex(i);
        return this.elements[i];
    }
}
