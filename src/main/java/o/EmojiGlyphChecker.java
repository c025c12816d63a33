package o;

import android.text.TextPaint;

final class EmojiGlyphChecker implements EmojiSupport.GlyphChecker {
    private final TextPaint paint = new TextPaint();
    /**
     * Each thread gets its own builder, so concurrent calls do not share the buffer.
     */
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
        sb.setLength(0);
        // Copies the characters in the range from i inclusive to i2 exclusive.
        while (i < i2) {
            sb.append(charSequence.charAt(i));
            i++;
        }
        return PaintGlyphs.hasGlyph(this.paint, sb.toString());
    }
}
