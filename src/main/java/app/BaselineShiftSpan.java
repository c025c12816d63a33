/*
 * A text span that moves characters up or down by a fraction of the font ascent, and applies the
 * same shift both when text is measured and when it is drawn.
 */
package app;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public class BaselineShiftSpan extends MetricAffectingSpan {
    private final float ascentScale;

    public BaselineShiftSpan(float ascentScale) {
        this.ascentScale = ascentScale;
    }

    @Override
    public void updateMeasureState(TextPaint p) {
        // Ascent is negative, so a positive scale lowers baselineShift and raises the text; for
        // example, ascent -20 with scale 0.33 gives -6.6, which ceil rounds to -6.
        p.baselineShift += (int) ((float) Math.ceil((double) (p.ascent() * this.ascentScale)));
    }

    @Override
    public void updateDrawState(TextPaint p) {
        // This must stay identical to updateMeasureState so drawn glyphs sit where layout measured
        // them.
        p.baselineShift += (int) ((float) Math.ceil((double) (p.ascent() * this.ascentScale)));
    }
}
