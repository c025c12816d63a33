/*
 * Generic single-method interface that produces a value of type T.
 */
package app;

public interface ValueProvider<T>
{
    T provide();
}
