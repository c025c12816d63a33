/*
 * A list base that can be switched once from mutable to read-only. Every built-in mutator checks
 * the mutable flag, delegates to AbstractList while it is set, and throws
 * UnsupportedOperationException once freeze() has cleared it. equals and hashCode follow the List
 * contract by walking elements through get(i), and checkMutable lets subclasses put the same guard
 * on their own mutators.
 */
package app;

import java.util.AbstractList;
import java.util.Collection;
import java.util.List;
import java.util.RandomAccess;

abstract class AbstractFreezableList<E> extends AbstractList<E> implements ListTypes.FreezableList<E> {
    /**
     * Starts true; freeze() is the only writer shown, so once false it stays false for the life of
     * the list.
     */
    private boolean mutable = true;

    @Override // java.util.AbstractList, java.util.Collection
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof List)) {
            return false;
        }
        // Lists without RandomAccess use AbstractList's iterator-based comparison, so indexed get
        // is only run against lists that advertise fast index access.
        if (!(obj instanceof RandomAccess)) {
            return super.equals(obj);
        }
        List list = (List) obj;
        int size = size();
        // Different sizes can never be equal, so this check ends the comparison before any element
        // is read.
        if (size != list.size()) {
            return false;
        }
        for (int i = 0; i < size; i++) {
            if (!get(i).equals(list.get(i))) {
                return false;
            }
        }
        return true;
    }

    @Override // java.util.AbstractList, java.util.Collection, java.util.List
    public int hashCode() {
        int size = size();
        int i = 1;
        for (int i2 = 0; i2 < size; i2++) {
            // Same 31-based formula as List.hashCode, so lists equal by the code above hash the
            // same; for [1, 2] it gives (1*31+1)*31+2 = 994, and an empty list gives 1.
            i = (i * 31) + get(i2).hashCode();
        }
        return i;
    }

    @Override // java.util.AbstractList, java.util.List, java.util.AbstractCollection, java.util.Collection
    public boolean add(E e) {
        if (this.mutable) {
            // AbstractList.add(E) calls add(size(), e), so the element is actually stored only if
            // a subclass overrides add(int, E).
            return super.add(e);
        }
        throw new UnsupportedOperationException();
    }

    @Override // java.util.AbstractList, java.util.List
    public void add(int i, E e) {
        if (this.mutable) {
            super.add(i, e);
            return;
        }
        throw new UnsupportedOperationException();
    }

    @Override // java.util.AbstractList, java.util.List, java.util.AbstractCollection, java.util.Collection
    public boolean addAll(Collection<? extends E> collection) {
        if (this.mutable) {
            return super.addAll(collection);
        }
        throw new UnsupportedOperationException();
    }

    @Override // java.util.AbstractList, java.util.List
    public boolean addAll(int i, Collection<? extends E> collection) {
        if (this.mutable) {
            return super.addAll(i, collection);
        }
        throw new UnsupportedOperationException();
    }

    @Override // java.util.AbstractList, java.util.List, java.util.AbstractCollection, java.util.Collection
    public void clear() {
        if (this.mutable) {
            // AbstractList.clear removes through a list iterator that ends in remove(int), so a
            // subclass must support that method for clear to work.
            super.clear();
        } else {
            throw new UnsupportedOperationException();
        }
    }

    @Override // app.ListTypes.FreezableList
    public boolean isMutable() {
        return this.mutable;
    }

    @Override // app.ListTypes.FreezableList
    public final void freeze() {
        // One-way switch: after this, every guarded mutator here and every checkMutable call
        // throws.
        this.mutable = false;
    }

    @Override // java.util.AbstractList, java.util.List
    public E remove(int i) {
        if (this.mutable) {
            return super.remove(i);
        }
        throw new UnsupportedOperationException();
    }

    @Override // java.util.AbstractList, java.util.List, java.util.AbstractCollection, java.util.Collection
    public boolean remove(Object obj) {
        if (this.mutable) {
            // indexOf finds the first element equal to obj, or -1 when there is none, in which
            // case nothing changes and false is returned.
            int indexOf = indexOf(obj);
            if (indexOf == -1) {
                return false;
            }
            // Dispatches to remove(int), which checks the flag again and does the actual removal.
            remove(indexOf);
            return true;
        }
        throw new UnsupportedOperationException();
    }

    @Override // java.util.AbstractCollection, java.util.List, java.util.AbstractList, java.util.Collection
    public boolean removeAll(Collection<?> collection) {
        if (this.mutable) {
            // AbstractCollection.removeAll removes matches through the iterator, which in
            // AbstractList ends in remove(int), so the same subclass support is needed here.
            return super.removeAll(collection);
        }
        throw new UnsupportedOperationException();
    }

    @Override // java.util.AbstractCollection, java.util.List, java.util.AbstractList, java.util.Collection
    public boolean retainAll(Collection<?> collection) {
        if (this.mutable) {
            return super.retainAll(collection);
        }
        throw new UnsupportedOperationException();
    }

    @Override // java.util.AbstractList, java.util.List
    public E set(int i, E e) {
        if (this.mutable) {
            return super.set(i, e);
        }
        throw new UnsupportedOperationException();
    }

    /**
     * For subclass mutators that are not overridden here; call it before changing any state so a
     * frozen list is left untouched.
     */
    protected final void checkMutable() {
        if (!this.mutable) {
            throw new UnsupportedOperationException();
        }
    }
}
