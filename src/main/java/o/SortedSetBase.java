/*
 * Base for navigable sorted sets that cannot be changed through pollFirst or pollLast, since both
 * always throw. Subclasses supply iteration, the descending view and head, sub and tail range
 * views through the abstract Impl methods. ceiling, floor, higher and lower each take the first
 * element of one of those views, read ascending or descending. New instances come from construct,
 * which sorts, removes duplicates by the comparator and wraps the array in a MotionSpec. When
 * serialized, a set is replaced by a SerializedForm holding the comparator and elements, and it is
 * rebuilt through Builder when read back.
 */
package o;

import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.NavigableSet;
import java.util.SortedSet;

public abstract class SortedSetBase<E> extends BaseReadOnlySet<E> implements NavigableSet<E>, OrderedIterable<E> {
    /**
     * Filled lazily by descendingSet and set on both sets, so the view and this set point to each
     * other.
     */
    private transient SortedSetBase<E> descendingSetCache;
    /**
     * This one ordering drives sorting, duplicate removal and range checks. It is transient
     * because writeReplace sends it through SerializedForm instead.
     */
    final transient Comparator<? super E> comparator;

    abstract SortedSetBase<E> descendingSetImpl();

    public abstract ReadOnlyIterator<E> descendingIteratorImpl();

    /**
     * Each range view is built with this set's comparator, and the navigation methods below depend
     * on that.
     */
    abstract SortedSetBase<E> headSetImpl(E e, boolean inclusive);

    abstract SortedSetBase<E> subSetImpl(E e, boolean fromInclusive, E e2, boolean toInclusive);

    abstract SortedSetBase<E> tailSetImpl(E e, boolean inclusive);

    /**
     * An empty set keeps its comparator. Only DefaultOrder.INSTANCE maps to the shared
     * DEFAULT_EMPTY, and any other comparator gets a new empty MotionSpec.
     */
    static <E> MotionSpec<E> emptySetOf(Comparator<? super E> comparator) {
        if (DefaultOrder.INSTANCE.equals(comparator)) {
            return (MotionSpec<E>) MotionSpec.DEFAULT_EMPTY;
        }
        return new MotionSpec<>(ReadOnlyList.empty(), comparator);
    }

    SortedSetBase(Comparator<? super E> comparator) {
        this.comparator = comparator;
    }

    @Override
    public Comparator<? super E> comparator() {
        return this.comparator;
    }

    @Override
    public E first() {
        // No emptiness check is made here, so on an empty set the result is whatever the ascending
        // iterator's next() does when exhausted.
        return iteratorImpl().next();
    }

    @Override
    public E last() {
        // Reads the first element of the descending iterator, again without an emptiness check.
        return descendingIteratorImpl().next();
    }

    @Override
    @Deprecated
    public final E pollFirst() {
        // Polling would remove an element, so both poll methods always throw.
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final E pollLast() {
        throw new UnsupportedOperationException();
    }

    // The descending view is created once and linked back to this set.
    @Override
    public NavigableSet descendingSet() {
        SortedSetBase<E> sortedSetBase = this.descendingSetCache;
        if (sortedSetBase == null) {
            SortedSetBase<E> descendingSetImpl = descendingSetImpl();
            this.descendingSetCache = descendingSetImpl;
            // Because of the back-link, calling descendingSet on the view returns this set instead
            // of building another one.
            descendingSetImpl.descendingSetCache = this;
            return descendingSetImpl;
        }
        return sortedSetBase;
    }

    @Override
    public Iterator descendingIterator() {
        return descendingIteratorImpl();
    }

    @Override
    public NavigableSet headSet(Object element, boolean inclusive) {
        // The cast is unchecked, so an element of the wrong type is only caught when the
        // comparator sees it.
        return headSetImpl((E) element, inclusive);
    }

    @Override
    public SortedSet headSet(Object element) {
        // The one-argument form excludes the bound, so on {1,3,5} headSet(3) is {1}.
        return headSetImpl((E) element, false);
    }

    @Override
    public NavigableSet subSet(Object fromElement, boolean fromInclusive, Object toElement, boolean toInclusive) {
        // Goes through subSetChecked so that reversed bounds are rejected before any view is
        // built.
        return subSetChecked((E) fromElement, fromInclusive, (E) toElement, toInclusive);
    }

    @Override
    public NavigableSet tailSet(Object element, boolean inclusive) {
        return tailSetImpl((E) element, inclusive);
    }

    @Override
    public E ceiling(E e) {
        // Returns the smallest element not below e. On {1,3,5}, ceiling(4) takes the inclusive
        // tail {5} and returns 5, and ceiling(6) finds an empty tail and returns null.
        Iterator<E> it = tailSetImpl(e, true).iterator();
        if (it.hasNext()) {
            return it.next();
        }
        return null;
    }

    @Override
    public E floor(E e) {
        // Returns the largest element not above e, read from the inclusive head view in descending
        // order. On {1,3,5}, floor(4) reads {1,3} backwards and returns 3.
        Iterator<E> descendingIterator = headSetImpl(e, true).descendingIteratorImpl();
        if (descendingIterator.hasNext()) {
            return descendingIterator.next();
        }
        return null;
    }

    @Override
    public E higher(E e) {
        // Uses an exclusive tail, so on {1,3,5} higher(3) returns 5 and higher(5) returns null.
        Iterator<E> it = tailSetImpl(e, false).iterator();
        if (it.hasNext()) {
            return it.next();
        }
        return null;
    }

    @Override
    public E lower(E e) {
        // Uses an exclusive head, so on {1,3,5} lower(3) returns 1 and lower(1) returns null.
        Iterator<E> descendingIterator = headSetImpl(e, false).descendingIteratorImpl();
        if (descendingIterator.hasNext()) {
            return descendingIterator.next();
        }
        return null;
    }

    @Override
    public SortedSet subSet(Object fromElement, Object toElement) {
        // The two-argument form includes the lower bound and excludes the upper one.
        return subSetChecked((E) fromElement, true, (E) toElement, false);
    }

    private SortedSetBase<E> subSetChecked(E e, boolean fromInclusive, E e2, boolean toInclusive) {
        // Equal bounds pass this check, and a from bound above the to bound by the comparator
        // throws IllegalArgumentException.
        if (this.comparator.compare(e, e2) <= 0) {
            return subSetImpl(e, fromInclusive, e2, toInclusive);
        }
        throw new IllegalArgumentException();
    }

    @Override
    public SortedSet tailSet(Object element) {
        // The one-argument tailSet includes its bound.
        return tailSetImpl((E) element, true);
    }

    public static <E> SortedSetBase<E> copyOf(Comparator<? super E> comparator, Collection<? extends E> collection) {
        // The given collection is returned as it is only when it is already a SortedSetBase,
        // ComparatorChecks.read accepts it and its write() is false. Every other case is copied.
        if (ComparatorChecks.read(comparator, collection) && (collection instanceof SortedSetBase)) {
            SortedSetBase<E> sortedSetBase = (SortedSetBase) collection;
            if (!sortedSetBase.write()) {
                return sortedSetBase;
            }
        }
        if (!(collection instanceof Collection)) {
            Iterator<? extends E> it = collection.iterator();
            ArrayList arrayList = new ArrayList();
            while (it.hasNext()) {
                arrayList.add(it.next());
            }
            collection = arrayList;
        }
        // Under the Collection contract, toArray returns a new array, which construct then sorts
        // and trims in place.
        Object[] array = collection.toArray();
        return construct(comparator, array.length, (E[]) array);
    }

    /**
     * Carries only the comparator and an element array. readResolve runs them back through
     * Builder, so the loaded set is sorted and deduplicated again.
     */
    static final class SerializedForm<E> implements Serializable {
        private Comparator<? super E> comparator;
        private Object[] elements;

        public SerializedForm(Comparator<? super E> comparator, Object[] elements) {
            this.comparator = comparator;
            this.elements = elements;
        }

        final Object readResolve() {
            return new Builder(this.comparator).add(this.elements).build();
        }
    }

    /**
     * Gathers elements through the SetBuilder base and builds with its own comparator. The
     * overrides only cast, forward and return this so calls can be chained.
     */
    public static final class Builder<E> extends ReadOnlySet.SetBuilder<E> {
        private final Comparator<? super E> comparator;

        public Builder(Comparator<? super E> comparator) {
            this.comparator = comparator;
        }

        @Override
        public final ReadOnlySet read() {
            return build();
        }

        public final Builder<E> add(E... elements) {
            super.write(elements);
            return this;
        }

        public final SortedSetBase<E> build() {
            // construct works on the builder's own array and may keep it inside the result, so
            // size is reset to the deduplicated count and forceCopy is set afterwards.
            SortedSetBase<E> result = SortedSetBase.construct(this.comparator, this.size, (E[]) this.read);
            this.size = result.size();
            this.forceCopy = true;
            return result;
        }

        @Override
        public final ReadOnlyCollection.ArrayCollectionBuilder read(Object element) {
            super.addElement((E) element);
            return this;
        }

        @Override
        public final ReadOnlyCollection.CollectionBuilder write(Object element) {
            super.addElement((E) element);
            return this;
        }

        @Override
        public final ReadOnlyCollection.CollectionBuilder addArray(Object[] elements) {
            super.write((E[]) elements);
            return this;
        }

        @Override
        public final ReadOnlySet.SetBuilder addElement(Object element) {
            super.addElement((E) element);
            return this;
        }

        @Override
        public final ReadOnlySet.SetBuilder write(Object[] elements) {
            super.write((E[]) elements);
            return this;
        }
    }

    // Sorts the first count elements, removes duplicates by the comparator and wraps the result.
    static <E> SortedSetBase<E> construct(Comparator<? super E> comparator, int count, E... elements) {
        // With zero elements, no null checks or sorting happen.
        if (count == 0) {
            return emptySetOf(comparator);
        }
        for (int index = 0; index < count; index++) {
            // Each element is checked together with its index before anything is reordered.
            ArrayChecks.checkElement(elements[index], index);
        }
        // Only slots 0 to count-1 are sorted, and anything past count is ignored.
        Arrays.sort(elements, 0, count, comparator);
        int uniqueCount = 1;
        // Compacts duplicates in place. Sorted [1,1,2,3,3] with count 5 becomes [1,2,3,...] with
        // uniqueCount 3.
        for (int index = 1; index < count; index++) {
            E element = elements[index];
            if (comparator.compare(element, elements[uniqueCount - 1]) != 0) {
                elements[uniqueCount] = element;
                uniqueCount++;
            }
        }
        // Clears the leftover slots so they hold no stale references, giving [1,2,3,null,null] in
        // that example.
        Arrays.fill(elements, uniqueCount, count, (Object) null);
        // The array is trimmed only when less than half of it is used. With length 5 and 3 unique,
        // 3 < 2 fails and the array is kept, while length 10 with 2 unique makes a 2-element copy.
        return new MotionSpec(ReadOnlyList.wrap(uniqueCount < elements.length / 2 ? Arrays.copyOf(elements, uniqueCount) : elements, uniqueCount), comparator);
    }

    // Instances are only deserialized through SerializedForm.
    private void readObject(ObjectInputStream objectInputStream) throws InvalidObjectException {
        throw new InvalidObjectException("Use SerializedForm");
    }

    @Override
    public Iterator<E> iterator() {
        // Plain iteration uses the same iteratorImpl that first() reads.
        return iteratorImpl();
    }

    @Override
    Object writeReplace() {
        // Writes a SerializedForm with the comparator and a toArray snapshot in place of this
        // object, whose fields are transient.
        return new SerializedForm(this.comparator, toArray());
    }
}
