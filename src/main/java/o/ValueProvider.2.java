/*
 * Extends MapEquality with a single untyped value() accessor.
 */
package o;

public interface ValueProvider extends MapEquality
{
    Object value();
}
