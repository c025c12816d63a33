/*
 * Abstract Iterator base for read-only iteration: remove always throws
 * UnsupportedOperationException, and subclasses cannot override it.
 */
package o;

import java.util.Iterator;

public abstract class AllTaskRestApiImplgetItemsCore1 implements Iterator {
    protected AllTaskRestApiImplgetItemsCore1() {
    }

    @Override // java.util.Iterator
    @Deprecated
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
