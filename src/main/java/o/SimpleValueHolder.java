/*
 * Final generic subclass of ValueHolder that adds no members and inherits everything.
 */
package o;

public final class SimpleValueHolder<E> extends ValueHolder<E> {
}
