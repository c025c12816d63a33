/*
 * Iterates over the positions of an IndexKey's value, yielding a fresh IndexKey for each index
 * from zero, written as a decimal string.
 */
package o;

import java.util.Iterator;
import java.util.NoSuchElementException;

final class IndexKeyIterator implements Iterator {
    private final IndexKey source;
    private int index;

    IndexKeyIterator(IndexKey indexKey) {
        this.source = indexKey;
        this.index = 0;
    }

    @Override
    final public boolean hasNext() {
        return this.index < IndexKey.getValue(this.source).length();
    }

    @Override
    final public Object next() {
        if (this.index < IndexKey.getValue(this.source).length()) {
            int i = this.index;
            this.index = i + 1;
            // For example, a value of length 3 yields keys "0", "1" and "2", and the next call
            // then throws NoSuchElementException.
            return new IndexKey(String.valueOf(i));
        }
        throw new NoSuchElementException();
    }
}
