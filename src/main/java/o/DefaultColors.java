/*
 * Holds one ColorValue, parsed once from a fixed string in the static initializer and returned
 * unchanged by every call to getDefaultColor.
 */
package o;

public final class DefaultColors {
    private static final ColorValue DEFAULT_COLOR;

    public static final ColorValue getDefaultColor() {
        return DEFAULT_COLOR;
    }

    static {
        ColorValue.Factory factory = ColorValue.FACTORY;
        DEFAULT_COLOR = ColorValue.Factory.parse("000000ffff");
    }
}
