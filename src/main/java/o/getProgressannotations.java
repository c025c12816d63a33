/*
 * Base for read-only iterators: subclasses supply hasNext and next, while remove always throws
 * UnsupportedOperationException.
 */
package o;

import java.util.Iterator;

public abstract class getProgressannotations implements Iterator {
    protected getProgressannotations() {
    }

    @Override
    @Deprecated
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
