/*
 * Exposes one shared getWorkOrderPath through get; the volatile field starts at a default built
 * with null.
 */
package o;

public final class getPmTaskWorkOrderPath {
    private static final getWorkOrderPath DEFAULT = new getWOV2IncludeArgumentdefault(null);
    private static volatile getWorkOrderPath current = DEFAULT;

    public static getWorkOrderPath get() {
        return current;
    }
}
