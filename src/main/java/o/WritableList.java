/*
 * List base whose overridden mutators each check a writable flag before delegating to
 * AbstractList. A list can be frozen once with invalidate, after which those mutators reject every
 * change with UnsupportedOperationException. Subclasses supply get and size. equals and hashCode
 * follow the List contract, with a fast indexed path for RandomAccess lists.
 */
package o;

import java.util.AbstractList;
import java.util.Collection;
import java.util.List;
import java.util.RandomAccess;

abstract class WritableList<E> extends AbstractList<E> implements LockableList<E> {
    private boolean writable;

    /**
     * Lists start writable by default.
     */
    WritableList() {
        this(true);
    }

    WritableList(boolean writable) {
        this.writable = writable;
    }

    @Override
    public boolean add(E object) {
        this.checkWritable();
        // AbstractList.add(E) calls add(size(), e), so the check runs again in the indexed add
        // below, which is harmless.
        return super.add(object);
    }

    @Override
    public void add(int location, E object) {
        this.checkWritable();
        super.add(location, object);
    }

    @Override
    public boolean addAll(Collection<? extends E> collection) {
        this.checkWritable();
        return super.addAll(collection);
    }

    @Override
    public boolean addAll(int location, Collection<? extends E> collection) {
        this.checkWritable();
        return super.addAll(location, collection);
    }

    @Override
    public void clear() {
        this.checkWritable();
        super.clear();
    }

    protected final void checkWritable() {
        if (!this.writable) {
            throw new UnsupportedOperationException();
        }
    }

    /**
     * One-way switch: no method here sets writable back to true, so a frozen list stays frozen.
     */
    @Override
    public final void invalidate() {
        if (this.writable) {
            this.writable = false;
        }
    }

    @Override
    public boolean isWritable() {
        return this.writable;
    }

    @Override
    public boolean remove(Object object) {
        this.checkWritable();
        // Finds the first equal element and removes it by index, and remove(int) checks
        // writability again; removing 7 from [3, 5] finds no index and returns false.
        int location = this.indexOf(object);
        if (location == -1) {
            return false;
        }
        this.remove(location);
        return true;
    }

    @Override
    public E remove(int location) {
        this.checkWritable();
        return super.remove(location);
    }

    @Override
    public boolean removeAll(Collection<?> collection) {
        this.checkWritable();
        return super.removeAll(collection);
    }

    @Override
    public boolean retainAll(Collection<?> collection) {
        this.checkWritable();
        return super.retainAll(collection);
    }

    @Override
    public E set(int location, E object) {
        this.checkWritable();
        return super.set(location, object);
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof List)) {
            return false;
        }
        // Lists without random access fall back to AbstractList's iterator-based comparison.
        if (!(object instanceof RandomAccess)) {
            return super.equals(object);
        }
        List list = (List)object;
        int size = this.size();
        if (size != list.size()) {
            return false;
        }
        // Indexed comparison: [1, 2] checked against an ArrayList [1, 3] stops at index 1 and
        // returns false.
        for (int i = 0; i < size; ++i) {
            if (this.get(i).equals(list.get(i))) continue;
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Follows the List hash rule, so equal lists hash equally; e.g. a single element whose
        // hash is 5 gives 31 * 1 + 5 = 36.
        int size = this.size();
        int hash = 1;
        int index = 0;
        while (index < size) {
            hash = hash * 31 + this.get(index).hashCode();
            ++index;
        }
        return hash;
    }
}
