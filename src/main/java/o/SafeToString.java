/*
 * Returns OptionalRuntime.CURRENT as a string, or null when that class can't be loaded at runtime.
 */
package o;

public final class SafeToString {
    public static String safeToString() {
        try {
            return OptionalRuntime.CURRENT.toString();
        } catch (NoClassDefFoundError e) {
            return null;
        }
    }
}
