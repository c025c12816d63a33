/*
 * Generic single-method interface that returns a value of type T through get.
 */
package app;

public interface ValueSupplier<T>
{
    T get();
}
