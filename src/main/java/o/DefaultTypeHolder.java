/*
 * Empty final subclass of TypeHolder that adds no members and inherits everything.
 */
package o;

public final class DefaultTypeHolder<T> extends TypeHolder<T>
{
}
