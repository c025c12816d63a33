/*
 * A growable list of primitive booleans, backed by an array and a separate size count; only the
 * first size slots hold live elements. Reads go through checkIndex, and every mutator first calls
 * the inherited read(). Inserts and removals shift elements with System.arraycopy, and
 * single-element inserts reallocate to size*3/2+1 when the array is full. The no-arg constructor
 * starts with capacity 10 and passes true to the superclass, while EMPTY has a zero-length array
 * and passes false. Equality and hashing compare elements directly against another instance of
 * this class and defer to the superclass otherwise.
 */
package o;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

final class BuildingFloorModel extends BillingSettingsModel implements MutableBooleanList, RandomAccess {
    private static final BuildingFloorModel EMPTY;
    /**
     * Slots at or beyond size are spare capacity and may still hold stale values after removals.
     */
    private boolean[] array;
    private int size;

    /**
     * Starts at 1 and folds in each live element as n*31 + hashBoolean(element), so order matters;
     * for two elements a, b the result is (31 + h(a))*31 + h(b).
     */
    public final int hashCode() {
        final int size = this.size;
        int n = 1;
        for (int i = 0; i < size; ++i) {
            n = n * 31 + FieldsWrapperModel.hashBoolean(this.array[i]);
        }
        return n;
    }

    public final int indexOf(final Object o) {
        // Null and every non-Boolean are never found, so contains() also returns false for them.
        if (!(o instanceof Boolean)) {
            return -1;
        }
        final boolean booleanValue = (boolean) o;
        for (int size = this.size(), i = 0; i < size; ++i) {
            if (this.array[i] == booleanValue) {
                return i;
            }
        }
        return -1;
    }

    public final int size() {
        return this.size;
    }

    static {
        EMPTY = new BuildingFloorModel(new boolean[0], 0, false);
    }

    BuildingFloorModel() {
        this(new boolean[10], 0, true);
    }

    private BuildingFloorModel(final boolean[] array, final int size, final boolean b) {
        super(b);
        this.array = array;
        this.size = size;
    }

    @Override
    public final Object get(final int n) {
        this.checkIndex(n);
        return this.array[n];
    }

    @Override
    public final Object remove(final int n) {
        this.read();
        this.checkIndex(n);
        final boolean[] array = this.array;
        final boolean b = array[n];
        final int size = this.size;
        // Shifts the tail left by one, and removing the last element needs no copy; for size 4 and
        // n = 1, elements 2..3 move to slots 1..2.
        if (n < size - 1) {
            System.arraycopy(array, n + 1, array, n, size - n - 1);
        }
        --this.size;
        modCount++;
        return b;
    }

    @Override
    public final Object set(final int n, final Object o) {
        // The cast runs before read() and checkIndex, so a null or non-Boolean value fails with
        // NullPointerException or ClassCastException first.
        final boolean booleanValue = (boolean) o;
        this.read();
        this.checkIndex(n);
        final boolean[] array = this.array;
        final boolean b = array[n];
        array[n] = booleanValue;
        return b;
    }

    private final String outOfBoundsMsg(final int n) {
        return "Index:" + n + ", Size:" + this.size;
    }

    @Override
    public final MarkupLocationModel write(int newSize) {
        // A capacity below the current size would drop live elements, so it is rejected.
        if (newSize < this.size) {
            throw new IllegalArgumentException();
        }
        // The copy gets capacity newSize with the extra slots false, keeps the same size, and
        // passes true to the superclass; this list is left unchanged.
        return new BuildingFloorModel(Arrays.copyOf(this.array, newSize), this.size, true);
    }

    public final void add(int index, Object object) {
        boolean oi = (boolean) object;
        this.read();
        // An index equal to size is allowed and inserts at the end.
        if (index >= 0 && index <= this.size) {
            if (this.size < this.array.length) {
                System.arraycopy(this.array, index, this.array, index + 1, this.size - index);
            } else {
                // When the array is full, the list grows by about half and copies both parts
                // around the gap in one pass; size 10 gives capacity 16, and size 0 gives 1.
                int newSize = (this.size * 3) / 2 + 1;
                boolean[] newArray = new boolean[newSize];
                System.arraycopy(this.array, 0, newArray, 0, index);
                System.arraycopy(this.array, index, newArray, index + 1, this.size - index);
                this.array = newArray;
            }
            this.array[index] = oi;
            this.size++;
            this.modCount++;
        } else {
            throw new IndexOutOfBoundsException(this.outOfBoundsMsg(index));
        }
    }

    public final void append(boolean bl) {
        this.read();

        // Uses the same growth rule as add(int, Object), then writes at slot size and increments
        // size.
        if (this.size == this.array.length) {
            int newSize = (this.size * 3) / 2 + 1;
            boolean[] newArray = new boolean[newSize];
            System.arraycopy(this.array, 0, newArray, 0, this.size);
            this.array = newArray;
        }

        this.array[this.size++] = bl;
    }

    private final void checkIndex(final int n) {
        // Valid indices run from 0 to size-1, so spare capacity is never addressable.
        if (n < 0 || n >= this.size) {
            throw new IndexOutOfBoundsException(this.outOfBoundsMsg(n));
        }
    }

    @Override
    protected final void removeRange(final int fromIndex, final int toIndex) {
        this.read();
        if (toIndex < fromIndex) {
            throw new IndexOutOfBoundsException("toIndex < fromIndex");
        }
        final boolean[] array = this.array;
        // Moves the elements from toIndex onward down to fromIndex; with size 6, fromIndex 1 and
        // toIndex 3, three elements land in slots 1..3 and size becomes 4.
        System.arraycopy(array, toIndex, array, fromIndex, this.size - toIndex);
        this.size -= toIndex - fromIndex;
        modCount++;
    }

    @Override
    public final boolean add(Object object) {
        // Unboxing throws NullPointerException for null and ClassCastException for a non-Boolean;
        // otherwise the result is always true.
        append(((Boolean) object).booleanValue());
        return true;
    }

    @Override
    public final boolean addAll(Collection collection) {
        read();
        FieldsWrapperModel.checkNotNull(collection);
        // Only another instance of this class takes the direct array-copy path, and any other
        // collection is handled by the superclass.
        if (!(collection instanceof BuildingFloorModel)) {
            return super.addAll(collection);
        }

        BuildingFloorModel other = (BuildingFloorModel) collection;
        int c = other.size;
        // Adding an empty list reports no change and leaves modCount untouched.
        if (c == 0) {
            return false;
        }

        // Checks that size + c fits in an int before the sum is computed.
        if (Integer.MAX_VALUE - size < c) {
            throw new OutOfMemoryError();
        }

        int minCapacity = size + c;
        // Grows to exactly the needed length rather than by the 3/2 rule; size 10 in a length-10
        // array plus 5 elements gives length 15.
        if (minCapacity > array.length) {
            array = Arrays.copyOf(array, minCapacity);
        }

        System.arraycopy(other.array, 0, array, size, other.size);
        size = minCapacity;
        modCount++;
        return true;
    }

    @Override
    public final boolean contains(Object object) {
        return indexOf(object) != -1;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof BuildingFloorModel)) {
            return super.equals(object);
        }

        BuildingFloorModel realmbooleanlist = (BuildingFloorModel) object;
        // Sizes must match, and then only live slots are compared pairwise, so spare capacity
        // never affects equality.
        if (size != realmbooleanlist.size) {
            return false;
        }
        boolean[] otherArray = realmbooleanlist.array;
        for (int k = 0; k < size; ++k) {
            if (array[k] != otherArray[k]) {
                return false;
            }
        }
        return true;
    }
}
