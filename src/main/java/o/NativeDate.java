/*
 * Generic mutable holder with a single public value field.
 */
package o;

public final class NativeDate<T> {
    public T value;
}
