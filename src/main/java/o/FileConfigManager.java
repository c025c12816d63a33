/*
 * Null-safe equality: the same reference, including both null, is equal; otherwise
 * obj.equals(other) decides.
 */
package o;

public final class FileConfigManager {
    public static boolean objectsEqual(Object obj, Object other) {
        if (obj != other) {
            return obj != null && obj.equals(other);
        }
        return true;
    }
}
