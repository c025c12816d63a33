/*
 * Holds one sentinel long built by setIconType.write and tests other values against it with
 * setIconType.areEqual.
 */
package o;

public final class DrawerLayout {
    private static final long UNSPECIFIED = setIconType.write(-9223372034707292160L);

    public static final long getUnspecified() {
        return UNSPECIFIED;
    }

    public static final boolean isSpecified(long value) {
        return !setIconType.areEqual(value, UNSPECIFIED);
    }
}
