/*
 * Iterator that wraps another and passes each element through the subclass's transform on the way
 * out. hasNext and remove go straight to the wrapped iterator.
 */
package o;

import java.util.Iterator;

abstract class TransformingIterator implements Iterator {
    final Iterator delegate;

    abstract Object transform(Object obj);

    TransformingIterator(Iterator it) {
        // Calling getClass on a null argument throws NullPointerException here, at construction,
        // rather than on first use.
        it.getClass();
        this.delegate = it;
    }

    @Override
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public final Object next() {
        return transform(this.delegate.next());
    }

    @Override
    public final void remove() {
        this.delegate.remove();
    }
}
