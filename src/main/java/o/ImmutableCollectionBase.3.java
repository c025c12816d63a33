/*
 * Read-only collection base: all six mutators throw UnsupportedOperationException, and subclasses
 * supply elementIterator, contains and isPartialView. toArray copies a slice of a backing array
 * when a subclass exposes one through internalArray, copyOffset and copyLength, and otherwise
 * fills the target through copyIntoArray, which walks elementIterator. asList and writeReplace
 * both take a toArray snapshot, and the nested builders append into a growable Object[] sized by
 * expandedCapacity.
 */
package o;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public abstract class ImmutableCollectionBase<E> extends AbstractCollection<E> implements Serializable {
    /**
     * Zero-length seed for toArray(): a non-empty collection always takes the allocation branch,
     * and an empty one gets this shared array back.
     */
    private static final Object[] EMPTY_ARRAY = new Object[0];
    @Override
    public Iterator<E> iterator() {
        return elementIterator();
    }
    ImmutableCollectionBase() {
    }
    @Override
    public final Object[] toArray() {
        return toArray(EMPTY_ARRAY);
    }

    @Override
    public final <T> T[] toArray(T[] other) {
        // Example: size 3 with a String[2] yields a new String[3], while a String[5] is filled in
        // place with slot 3 set to null and slot 4 left as it was.
        int size = size();
        if (other.length < size) {
            Object[] internalArray = internalArray();
            if (internalArray != null) {
                // other.getClass() keeps the caller's array type, and copyLength is passed as the
                // exclusive end index.
                return (T[]) Arrays.copyOfRange(
                        internalArray, copyOffset(), copyLength(), other.getClass());
            }
            other = (T[]) Array.newInstance(other.getClass().getComponentType(), size);
        } else if (other.length > size) {
            other[size] = null;
        }
        copyIntoArray(other, 0);
        return other;
    }


    /**
     * Reached only when internalArray returns non-null, so a subclass exposing a backing array
     * must override both of these.
     */
    int copyOffset() {
        throw new UnsupportedOperationException();
    }
    int copyLength() {
        throw new UnsupportedOperationException();
    }
    @Override
    @Deprecated
    public final boolean add(E e) {
        throw new UnsupportedOperationException();
    }
    @Override
    @Deprecated
    public final boolean remove(Object object) {
        throw new UnsupportedOperationException();
    }
    @Override
    @Deprecated
    public final boolean addAll(Collection<? extends E> newElements) {
        throw new UnsupportedOperationException();
    }
    @Override
    @Deprecated
    public final boolean removeAll(Collection<?> oldElements) {
        throw new UnsupportedOperationException();
    }
    @Override
    @Deprecated
    public final boolean retainAll(Collection<?> elementsToKeep) {
        throw new UnsupportedOperationException();
    }
    @Override
    @Deprecated
    public final void clear() {
        throw new UnsupportedOperationException();
    }


    public setInstanceIdProvider<E> asList() {
        // Empty collections use a no-argument factory; others hand over a fresh toArray snapshot.
        return isEmpty() ? setInstanceIdProvider.MediaBrowserCompatItemReceiver()
                : setInstanceIdProvider.IconCompatParcelizer(toArray());
    }

    /**
     * Writes in iteration order from offset and returns the next free index; dst must have room or
     * ArrayIndexOutOfBoundsException is thrown.
     */
    int copyIntoArray(Object[] dst, int offset) {
        Iterator<E> iterator = elementIterator();
        while (iterator.hasNext()) {
            dst[offset] = iterator.next();
            offset++;
        }
        return offset;
    }
    /**
     * Serialization hook: the stream holds a setInstanceIdProvider.IconCompatParcelizer built from
     * a toArray snapshot instead of this object.
     */
    Object writeReplace() {
        return new setInstanceIdProvider.IconCompatParcelizer(toArray());
    }
    Object[] internalArray() {
        return null;
    }
    public abstract setStatusBarForegroundColor<E> elementIterator();
    @Override
    public abstract boolean contains(Object param);
    abstract boolean isPartialView();
    public abstract static class Builder<E> {
        Builder() {}
        public Builder<E> addAll(E... elements) {
            for (E element : elements) {
                add(element);
            }
            return this;
        }
        public abstract Builder<E> add(E element);
        /**
         * Grows by half plus one, jumping to a power of two when that is still too small, and a
         * negative minCapacity means the requested size already overflowed int. Example: 4 with
         * min 5 gives 7; 4 with min 20 gives highestOneBit(19) << 1 = 32; a result past
         * Integer.MAX_VALUE wraps negative and is capped.
         */
        static int expandedCapacity(int targetCapacity, int minCapacity) {
            if (minCapacity < 0){
                throw new AssertionError("cannot store more than MAX_VALUE elements");
            }
            targetCapacity = targetCapacity + (targetCapacity >> 1) + 1;
            if (targetCapacity < minCapacity){
                targetCapacity = Integer.highestOneBit(minCapacity - 1) << 1;
            }
            // overflow: cap at the largest int
            if (targetCapacity < 0){
                targetCapacity = Integer.MAX_VALUE;
            }
            return targetCapacity;
        }
    }
    public abstract static class ArrayBuilder<E> extends Builder<E> {
        public Object[] contents;
        /**
         * When true, the next ensureCapacity clones contents even if it has room; growing through
         * copyOf already yields a new array, so both paths clear the flag.
         */
        public boolean forceCopy;
        public int size;
        ArrayBuilder(int i) {
            registerOnMeasurementEventListener.RemoteActionCompatParcelizer(4, "initialCapacity");
            // Always starts with four slots, whatever the argument; later growth goes through
            // ensureCapacity.
            this.contents = new Object[4];
            this.size = 0;
        }
        private void ensureCapacity(int i) {
            if (this.contents.length < i) {
                this.contents =
                        Arrays.copyOf(this.contents, expandedCapacity(this.contents.length, i));
                this.forceCopy = false;
                return;
            }
            if (this.forceCopy) {
                this.contents = (Object[]) this.contents.clone();
                this.forceCopy = false;
            }
        }
        public ArrayBuilder<E> add(E e) {
            ensureCapacity(this.size + 1);
            Object[] array = this.contents;
            int i = this.size;
            this.size = i + 1;
            array[i] = e;
            return this;
        }

        @Override
        public Builder<E> addAll(E... arr) {
            for (int i = 0; i < arr.length; i++) {
                // Each element is passed with its index to this per-element call before anything
                // is copied or size changes.
                createNativeWithClientOptions.RemoteActionCompatParcelizer(arr[i], i);
            }
            ensureCapacity(this.size + arr.length);
            System.arraycopy(arr, 0, this.contents, this.size, arr.length);
            this.size += arr.length;
            return this;
        }
    }
}
