/*
 * Turns style strings into value kinds, padding sides and packed ARGB color ints. Padding keys try
 * a fixed camel-case map before enum names; colors take either a hex path or Android's color
 * parser.
 */
package sdk.pendo.io.style;

import android.graphics.Color;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class StyleValues {
    private static String paddingLeftKey = "paddingLeft";
    private static String paddingRightKey = "paddingRight";
    private static String paddingTopKey = "paddingTop";
    private static String paddingBottomKey = "paddingBottom";
    private static String hexPrefix = "0x";
    private static String hashPrefix = "#";
    private static int argbLength = 9;
    /**
     * Lets camel-case style keys such as paddingLeft map to sides without matching an enum name.
     */
    private static Map<String, StyleTypes.PaddingSide> paddingSideByKey = new HashMap<String, StyleTypes.PaddingSide>() {
        {
            put(paddingLeftKey, StyleTypes.PaddingSide.PADDING_LEFT);
            put(paddingRightKey, StyleTypes.PaddingSide.PADDING_RIGHT);
            put(paddingTopKey, StyleTypes.PaddingSide.PADDING_TOP);
            put(paddingBottomKey, StyleTypes.PaddingSide.PADDING_BOTTOM);
        }
    };


    // ----- Parsing
    public static StyleTypes.ValueKind parseValueKind(String value) {
        // Unknown names make valueOf throw IllegalArgumentException.
        return StyleTypes.ValueKind.valueOf(value.toUpperCase(Locale.US).trim());
    }

    public static StyleTypes.PaddingSide parsePaddingSide(String value) {
        StyleTypes.PaddingSide side = paddingSideByKey.get(value);
        // The map lookup is case-sensitive, so a miss falls back to the upper-cased enum name.
        return side != null ? side : StyleTypes.PaddingSide.valueOf(value.toUpperCase(Locale.US).trim());
    }

    public static int parseColor(String value) {
        if (value.startsWith(hexPrefix)) {
            // Parsing as long lets 0xFF000000 fit; the cast keeps the low 32 bits, giving a
            // negative int.
            return (int) Long.parseLong(value.substring(2), 16);
        } else {
            // Only nine-character strings are reordered, so "#11223380" becomes "#80112233".
            return Color.parseColor(value.length() == argbLength ? reorderArgb(value) : value);
        }
    }

    // Turns "#RRGGBBAA" into "#AARRGGBB" by moving the trailing alpha to the front.
    private static String reorderArgb(String value) {

        // A nine-character string without '#' is returned unchanged.
        if (value.startsWith(hashPrefix)) {
            String alpha = value.substring(7);
            value = hashPrefix + alpha + value.substring(1, 7);
        }

        return value;
    }
}
