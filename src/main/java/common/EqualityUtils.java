/*
 * Null-safe equality: identical references, including two nulls, are equal; otherwise the first
 * argument's equals decides.
 */
package common;

public final class EqualityUtils extends BaseUtils {
    public static boolean objectsEqual(Object obj, Object other) {
        if (obj != other) {
            return obj != null && obj.equals(other);
        }
        return true;
    }
}
