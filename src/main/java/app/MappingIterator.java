/*
 * Wraps each String from another iterator in a new StringItem, one at a time as next is called.
 * remove is not overridden, so it throws UnsupportedOperationException.
 */
package app;

import java.util.Iterator;

final class MappingIterator implements Iterator<StringItem> {

    private final Iterator<String> delegate;


    MappingIterator(Iterator<String> iterator) {
        this.delegate = iterator;
    }


    @Override
    public boolean hasNext() {
        return delegate.hasNext();
    }


    @Override
    public StringItem next() {
        // A new StringItem is built on every call, and exhaustion errors come from the delegate.
        return new StringItem(delegate.next());
    }

}
