/*
 * Answers whether a Paint has a glyph for a given string by forwarding to Paint.hasGlyph through
 * the nested GlyphChecker.
 */
package o;

import android.graphics.Paint;
import android.graphics.Rect;
import androidx.core.util.Pair;

public final class CategoryIconType {
    private static final ThreadLocal<Pair<Rect, Rect>> rectCache = new ThreadLocal<>();

    static class GlyphChecker {
        static boolean checkGlyph(Paint paint, String str) {
            return paint.hasGlyph(str);
        }
    }

    public static boolean hasGlyph(Paint paint, String str) {
        return GlyphChecker.checkGlyph(paint, str);
    }
}
