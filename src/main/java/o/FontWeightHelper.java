/*
 * On API 31 and later, builds a typeface whose weight is shifted by the system font weight
 * adjustment, and returns null whenever no new typeface is made.
 */
package o;

import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Build;

public final class FontWeightHelper {
    public static Typeface applyFontWeightAdjustment(Configuration configuration, Typeface typeface) {
        if (Build.VERSION.SDK_INT >= 31) {
            // Integer.MAX_VALUE marks the adjustment as undefined, and 0 means no change; both
            // cases, like a null typeface, return null.
            if (configuration.fontWeightAdjustment != Integer.MAX_VALUE) {
                if (configuration.fontWeightAdjustment != 0) {
                    if (typeface == null) {
                        return null;
                    }
                    // Clamps the adjusted weight to the range 1..1000
                    int weight = typeface.getWeight() + configuration.fontWeightAdjustment;
                    if (weight <= 0) {
                        weight = 1;
                    } else {
                        if (weight > 1000) {
                            weight = 1000;
                        }
                    }
                    // For example, weight 700 with adjustment 400 gives 1100, which is clamped to
                    // 1000; the italic style is kept.
                    return Typeface.create(typeface, weight, typeface.isItalic());
                }
            }
        }
        return null;
    }
}
