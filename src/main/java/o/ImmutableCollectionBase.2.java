package o;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

/**
 * Read-only base: every mutator throws UnsupportedOperationException. Array-backed subclasses
 * return their array from internalArray and its range from getStart and getEnd.
 */
public abstract class ImmutableCollectionBase extends AbstractCollection implements Serializable {
    private static final Object[] EMPTY_ARRAY = new Object[0];

    ImmutableCollectionBase() {
        super();
    }

    int getStart() {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean add(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean addAll(Collection elements) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public abstract boolean contains(Object element);

    public abstract ReadOnlyIterator createIterator();

    @Override
    public Iterator iterator() {
        return this.createIterator();
    }

    @Override
    @Deprecated
    public final boolean remove(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean removeAll(Collection elements) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean retainAll(Collection elements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object[] toArray() {
        // An empty collection hands back the shared zero-length array itself rather than a new
        // one.
        return this.toArray(ImmutableCollectionBase.EMPTY_ARRAY);
    }

    int getEnd() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object[] toArray(Object[] array) {
        // Throws NullPointerException on a null array before any other work.
        array.getClass();
        int size = this.size();
        int length = array.length;
        if(length < size) {
            // Array-backed subclasses copy their slice from getStart up to getEnd straight into a
            // new array of the caller's type.
            Object[] backing = this.internalArray();
            if(backing != null) {
                return Arrays.copyOfRange(backing, this.getStart(), this.getEnd(), array.getClass());
            }

            array = (Object[]) Array.newInstance(array.getClass().getComponentType(), size);
        }
        else if(length > size) {
            // As the Collection contract requires, the slot just past the last element is nulled
            // when the array is larger.
            array[size] = null;
        }

        // The base copyInto throws, so subclasses reaching this path must override it.
        this.copyInto(array, 0);
        return array;
    }

    int copyInto(Object[] array, int offset) {
        throw null;
    }

    Object[] internalArray() {
        return null;
    }
}
