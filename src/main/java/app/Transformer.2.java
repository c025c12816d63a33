/*
 * Generic single-method function that maps an input of type T to a result of type U.
 */
package app;

public interface Transformer<T, U> {
  U apply(T input);
}
