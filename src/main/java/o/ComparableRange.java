/*
 * Open-ended Kotlin range over comparable bounds, with an added ordering check.
 */
package o;

public interface ComparableRange<T extends Comparable<? super T>> extends kotlin.ranges.OpenEndRange<T> {
    @Override
    boolean isEmpty();

    boolean isOrdered(T start, T endExclusive);
}
