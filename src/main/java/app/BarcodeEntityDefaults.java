/*
 * Builds one shared DisplayStyle once, when the class loads, from the DisplayStyle, StyleOptions
 * and SpacingStyle defaults, and hands that same instance to every getDefault caller.
 */
package app;

public final class BarcodeEntityDefaults {
    private static final DisplayStyle DEFAULT;

    static {
        float offset = SpacingStyle.Offset.Companion.defaultValue();
        int mode = SpacingStyle.Mode.Companion.defaultValue();
        DEFAULT = DisplayStyle.create(DisplayStyle.Defaults.defaultValue(), 0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, StyleOptions.defaultValue(), new SpacingStyle(offset, mode, null), 0, 0, null, 15204351);
    }

    public static final DisplayStyle getDefault() {
        return DEFAULT;
    }
}
