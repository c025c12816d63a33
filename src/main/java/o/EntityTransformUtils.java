/*
 * Final class with no members; it holds no state and has no behavior.
 */
package o;

public final class EntityTransformUtils {
}
