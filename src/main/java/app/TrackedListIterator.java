/*
 * List iterator over a TrackedList that forwards each call to an iterator over the list's
 * delegate, calling checkForModification first. The second constructor starts that iterator at a
 * given index. add also raises the owning ValuesMap's total size by one.
 */
package app;

import java.util.List;
import java.util.ListIterator;

final class TrackedListIterator extends TrackedIterator implements ListIterator {
    final TrackedList owner;

    TrackedListIterator(TrackedList list) {
        super(list);
        this.owner = list;
    }

    public TrackedListIterator(TrackedList list, int i) {
        // The delegate is cast to List to get a positioned list iterator, so it must be a List.
        super(list, ((List) list.delegate).listIterator(i));
        this.owner = list;
    }

    @Override
    public final boolean hasPrevious() {
        checkForModification();
        return ((ListIterator) this.delegateIterator).hasPrevious();
    }

    @Override
    public final int nextIndex() {
        checkForModification();
        return ((ListIterator) this.delegateIterator).nextIndex();
    }

    @Override
    public final Object previous() {
        checkForModification();
        return ((ListIterator) this.delegateIterator).previous();
    }

    @Override
    public final int previousIndex() {
        checkForModification();
        return ((ListIterator) this.delegateIterator).previousIndex();
    }

    @Override
    public final void set(Object obj) {
        checkForModification();
        ((ListIterator) this.delegateIterator).set(obj);
    }

    @Override
    public final void add(Object obj) {
        // Emptiness has to be read before the delegate add, because after the add the list is
        // never empty.
        boolean isEmpty = this.owner.isEmpty();
        checkForModification();
        ((ListIterator) this.delegateIterator).add(obj);
        ValuesMap map = this.owner.map;
        ValuesMap.setTotalSize(map, ValuesMap.getTotalSize(map) + 1);
        // A list that was empty before this add still has to be registered
        if (isEmpty) {
            this.owner.addToMap();
        }
    }
}
