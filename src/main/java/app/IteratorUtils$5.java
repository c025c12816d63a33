/*
 * Single-element read-only iterator: hasNext stays true until next returns the stored value once,
 * and any later next throws NoSuchElementException.
 */
package app;

import java.util.NoSuchElementException;

final class IteratorUtils$5 extends ReadOnlyIterator {
    private boolean consumed;
    private Object value;

    IteratorUtils$5(Object obj) {
        this.value = obj;
    }

    @Override
    public final boolean hasNext() {
        return !this.consumed;
    }

    @Override
    public final Object next() {
        if (!this.consumed) {
            this.consumed = true;
            return this.value;
        }
        throw new NoSuchElementException();
    }
}
