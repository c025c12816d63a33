/*
 * Adds a null-tolerant equality check: true for the same reference, including both null, or when
 * first equals second.
 */
package o;

public final class BuildingRestApiImpl extends AllTaskRestApiImpl
{
    public static boolean isEqual(final Object first, final Object second) {
        if (first == second) {
            return true;
        }
        if (first != null && first.equals(second)) {
            return true;
        }
        return false;
    }
}
