/*
 * Declares a collection of comparable elements with add, an emptiness check and first and last
 * access.
 */
package o;

public interface JwtConsumer<T extends Comparable<? super T>> {
    boolean add(T element);

    T first();

    boolean isEmpty();

    T last();
}
