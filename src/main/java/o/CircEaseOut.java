/*
 * Turns any value into a T and supplies a default T.
 */
package o;

public interface CircEaseOut<T> {
    T convert(Object value);

    T defaultValue();
}
