/*
 * View that delegates iteration to its IterableOwner, which builds a fresh iterator on every call
 * and is also reported as the owner.
 */
package app;

import java.util.Iterator;

class OwnerIteratorView extends OwnedView {
    final IterableOwner owner;

    OwnerIteratorView(IterableOwner owner) {
        this.owner = owner;
    }

    @Override
    public final Iterator iterator() {
        return this.owner.createIterator();
    }

    @Override
    final ViewOwner getOwner() {
        return this.owner;
    }
}
