/*
 * A serializable singleton that orders two objects by the left one's compareTo.
 */
package o;

import java.io.Serializable;

final class NaturalOrder extends ComparatorBase implements Serializable {
    static final NaturalOrder INSTANCE = new NaturalOrder();

    @Override
    public final int compare(Object left, Object right) {
        // A non-Comparable argument fails the cast with ClassCastException, and a null left
        // argument throws NullPointerException.
        return ((Comparable) left).compareTo((Comparable) right);
    }

    /**
     * Deserialization yields the shared INSTANCE rather than a new copy.
     */
    private Object readResolve() {
        return INSTANCE;
    }

    private NaturalOrder() {
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Ordering.natural()";
    }
}
