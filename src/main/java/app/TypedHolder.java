/*
 * Generic marker interface with one type parameter and no declared methods.
 */
package app;

public interface TypedHolder<T> {
}
