/*
 * Read-only collection base in which add, addAll, clear, remove, removeAll and retainAll are final
 * and throw UnsupportedOperationException, so subclasses cannot turn writes back on. Subclasses
 * supply contains, size and a ReadOnlyIterator through createIterator, which iterator returns.
 * toArray copies a slice between start and end when a subclass exposes a backing array through
 * internalArray. Otherwise it fills the target with writeTo.
 */
package o;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public abstract class ImmutableCollectionBase extends AbstractCollection implements Serializable {
    private static final Object[] EMPTY_ARRAY = new Object[0];

    @Override
    @Deprecated
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public Iterator iterator() {
        return createIterator();
    }

    @Override
    @Deprecated
    public final boolean remove(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    /**
     * Returning null tells toArray there is no backing array to copy; a subclass that returns an
     * array must also override start and end, which throw here.
     */
    Object[] internalArray() {
        return null;
    }

    int start() {
        throw new UnsupportedOperationException();
    }

    int end() {
        throw new UnsupportedOperationException();
    }

    /**
     * Subclasses must override this to copy their elements into the array from the given index;
     * this default throws a NullPointerException, so toArray fails without it.
     */
    int writeTo(Object[] objArr, int i) {
        throw null;
    }

    ImmutableCollectionBase() {
    }

    @Override
    public final Object[] toArray() {
        return toArray(EMPTY_ARRAY);
    }

    @Override
    public final Object[] toArray(Object[] objArr) {
        // Touching the array makes a null argument fail at once with NullPointerException.
        objArr.getClass();
        int size = size();
        int length = objArr.length;
        // When the array is too small a new one of the caller's component type is needed; e.g.
        // size 3 with a length-1 array yields a new length-3 array.
        if (length < size) {
            Object[] internalArray = internalArray();
            if (internalArray != null) {
                return Arrays.copyOfRange(internalArray, start(), end(), objArr.getClass());
            }
            // Shrinking to length zero first keeps the caller's elements out of the new array, so
            // it starts all null before writeTo fills it.
            if (length != 0) {
                objArr = Arrays.copyOf(objArr, 0);
            }
            objArr = Arrays.copyOf(objArr, size);
        } else if (length > size) {
            objArr[size] = null;
        }
        writeTo(objArr, 0);
        return objArr;
    }

    @Override
    public abstract boolean contains(Object obj);

    public abstract ReadOnlyIterator createIterator();
}
