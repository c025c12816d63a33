/*
 * Orders two possibly-null Comparable values, calling compareTo only when both are non-null.
 */
package o;

public class NullableComparison
{
    // null sorts before any non-null value
    @SuppressWarnings("unchecked")
    public static final <T extends Comparable<?>> int compareNullable(final T t, final T t2) {
        // Identical references, two nulls included, return 0 without calling compareTo.
        if (t == t2) {
            return 0;
        }
        if (t == null) {
            return -1;
        }
        if (t2 == null) {
            return 1;
        }
        return ((Comparable<Object>) t).compareTo(t2);
    }
}
