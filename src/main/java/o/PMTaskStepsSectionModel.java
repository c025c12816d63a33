/*
 * Iterable whose iterator() returns, on each call, whatever IteratorSource.newIterator() gives.
 */
package o;

import java.util.Iterator;

final class PMTaskStepsSectionModel implements Iterable<Object> {
    PMTaskStepsSectionModel() {
    }

    @Override
    public final Iterator<Object> iterator() {
        Iterator<Object> iterator;
        iterator = IteratorSource.newIterator();
        return iterator;
    }
}
