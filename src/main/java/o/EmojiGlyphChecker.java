/*
 * Tells EmojiCompat whether a 10-unit TextPaint can draw a range of characters. The characters are
 * copied into a StringBuilder reused per thread, and PaintCompat.hasGlyph does the check.
 */
package o;

import android.text.TextPaint;
import androidx.core.graphics.PaintCompat;
import androidx.emoji2.text.EmojiCompat;

final class EmojiGlyphChecker implements EmojiCompat.GlyphChecker {
    private final TextPaint paint = new TextPaint();
    private static final ThreadLocal<StringBuilder> builders = new ThreadLocal<>();

    EmojiGlyphChecker() {
        this.paint.setTextSize(10.0f);
    }

    @Override
    public final boolean hasGlyph(CharSequence charSequence, int i, int i2, int i3) {
        if (builders.get() == null) {
            builders.set(new StringBuilder());
        }
        StringBuilder sb = builders.get();
        // The builder is reused across calls on the same thread, so the previous sequence must be
        // cleared first.
        sb.setLength(0);
        // Copies from i up to but not including i2; for example i=3 and i2=5 copies indices 3 and
        // 4.
        while (i < i2) {
            sb.append(charSequence.charAt(i));
            i++;
        }
        return PaintCompat.hasGlyph(this.paint, sb.toString());
    }
}
