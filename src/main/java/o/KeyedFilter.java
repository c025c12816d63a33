/*
 * Generic predicate that also maps every accepted or rejected item to a String key.
 */
package o;

public interface KeyedFilter<T extends Object> {

    boolean accepts(T item);

    String keyOf(T item);
}
