/*
 * TreeSet whose ordering and duplicate test come from the given comparator; size() simply
 * delegates.
 */
package o;

import java.util.Comparator;
import java.util.TreeSet;

public final class ComparatorTreeSet<E> extends TreeSet<E> {
    public ComparatorTreeSet(Comparator<? super E> comparator) {
        super(comparator);
    }

    @Override
    public final int size() {
        return super.size();
    }
}
