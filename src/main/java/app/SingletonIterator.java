/*
 * A list iterator over a list that holds one element, with PositionedListIterator tracking the
 * position.
 */
package app;

import java.util.NoSuchElementException;

public final class SingletonIterator<E> extends PositionedListIterator<E> {
    private final E element;

    public SingletonIterator(E e, int i) {
        // Passes a size of 1, as ArrayListIterator passes its size; i is the starting index.
        super(i, 1);
        this.element = e;
    }

    @Override // app.PositionedListIterator, java.util.ListIterator
    public final E next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // The index advances before the element is returned, so a second next fails once hasNext
        // reports false.
        setIndex(getIndex() + 1);
        return this.element;
    }

    @Override // app.PositionedListIterator, java.util.ListIterator
    public final E previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        setIndex(getIndex() - 1);
        return this.element;
    }
}
