/*
 * Walks an IndexedSource from index 0 upward, reading each element with get. Both hasNext and next
 * ask the source for its current count through IndexedSource.invoke on every call, so a source
 * that grows or shrinks changes where the iteration ends.
 */
package app;

import java.util.Iterator;
import java.util.NoSuchElementException;

final class LoginIterator implements Iterator {
    private final IndexedSource source;
    /**
     * Index of the next element to return; it only grows, one step per successful next.
     */
    private int position;

    LoginIterator(IndexedSource source) {
        this.source = source;
        this.position = 0;
    }

    @Override
    public final boolean hasNext() {
        int i = this.position;
        // The count is read again here rather than cached, so it reflects the source at the moment
        // of the call.
        Integer size = (Integer) IndexedSource.invoke(new Object[]{this.source}, 1347953575, -1347953572, System.identityHashCode(this.source));
        return i < size.intValue();
    }

    @Override
    public final Object next() {
        int i = this.position;
        Integer size = (Integer) IndexedSource.invoke(new Object[]{this.source}, 1347953575, -1347953572, System.identityHashCode(this.source));
        // With a count of 3 and position 3, this branch throws NoSuchElementException with the
        // message "Out of bounds index: 3", and position stays at 3.
        if (i >= size.intValue()) {
            int index = this.position;
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("Out of bounds index: ");
            stringBuilder.append(index);
            throw new NoSuchElementException(stringBuilder.toString());
        }
        Object element = this.source.get(this.position);
        this.position++;
        return element;
    }
}
