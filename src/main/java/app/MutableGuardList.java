/*
 * List base for mutation guarding: each mutating override here calls ensureMutable first, throwing
 * UnsupportedOperationException once the list is frozen, then defers to AbstractList.
 * makeImmutable freezes the list, and equals and hashCode compare elements by index.
 */
package app;

import java.util.AbstractList;
import java.util.Collection;
import java.util.List;
import java.util.RandomAccess;

abstract class MutableGuardList extends AbstractList implements ModifiableList {
    private boolean mutable;

    MutableGuardList(boolean isMutable) {
        this.mutable = isMutable;
    }

    @Override
    public final boolean isMutable() {
        return this.mutable;
    }

    /**
     * No method sets mutable back to true, so freezing is one-way, and a second call changes
     * nothing.
     */
    @Override
    public final void makeImmutable() {
        if (this.mutable) {
            this.mutable = false;
        }
    }

    @Override
    public void add(int index, Object element) {
        // The guard runs before super, so a frozen list throws before anything changes.
        ensureMutable();
        super.add(index, element);
    }

    @Override
    public boolean addAll(int index, Collection collection) {
        ensureMutable();
        return super.addAll(index, collection);
    }

    @Override
    public void clear() {
        ensureMutable();
        super.clear();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this)
            return true;
        if (!(other instanceof List))
            return false;
        // Lists without RandomAccess use AbstractList's iterator comparison; RandomAccess lists
        // are compared by index after a size check, so lists of sizes 3 and 4 differ at once.
        if (!(other instanceof RandomAccess))
            return super.equals(other);
        List list = (List) other;
        int i = size();
        if (i != list.size())
            return false;
        for (int j = 0;; j++) {
            if (j >= i)
                return true;
            if (!get(j).equals(list.get(j)))
                return false;
        }
    }

    @Override
    public int hashCode() {
        int i = size();
        int j = 1;
        for (int k = 0;; k++) {
            if (k >= i)
                return j;
            // This uses the same 31-based formula as List.hashCode, so equal lists hash alike; for
            // example, element hashes 2 and 5 give (31+2)*31+5 = 1028.
            j = j * 31 + get(k).hashCode();
        }
    }

    @Override
    public Object remove(int index) {
        ensureMutable();
        return super.remove(index);
    }

    @Override
    public final boolean removeAll(Collection collection) {
        ensureMutable();
        return super.removeAll(collection);
    }

    @Override
    public final boolean retainAll(Collection collection) {
        ensureMutable();
        return super.retainAll(collection);
    }

    @Override
    public Object set(int index, Object element) {
        ensureMutable();
        return super.set(index, element);
    }

    protected final void ensureMutable() {
        if (!this.mutable)
            throw new UnsupportedOperationException();
    }

    @Override
    public boolean add(Object element) {
        ensureMutable();
        return super.add(element);
    }

    @Override
    public boolean addAll(Collection collection) {
        ensureMutable();
        return super.addAll(collection);
    }

    @Override
    public final boolean remove(Object element) {
        ensureMutable();
        // Only the first match is removed, through remove(int), which checks mutability again.
        int index = indexOf(element);
        if (index == -1)
            return false;
        remove(index);
        return true;
    }
}
