/*
 * Supplies a value of type T on demand through one get method.
 */
package o;

public interface ValueProvider<T> {
    T get();
}
