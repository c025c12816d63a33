/*
 * Single-instance iterator that is always empty: hasNext is false, next throws
 * NoSuchElementException, and remove fails because next never returned anything.
 */
package o;
import com.google.android.gms.common.internal.Preconditions;

import java.util.Iterator;
import java.util.NoSuchElementException;

enum getRulesannotations implements Iterator<Object> {
    INSTANCE;

    @Override
    public final Object next() {
        throw new NoSuchElementException();
    }

    @Override
    public final void remove() {
        // checkState(false, ...) always throws IllegalStateException with this message.
        Preconditions.checkState(false, "no calls to next() since the last call to remove()");
    }

    @Override
    public final boolean hasNext() {
        return false;
    }
}
