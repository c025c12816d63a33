/*
 * Measures the pixel bounds of a range of text while honouring metric-affecting spans. Plain text,
 * or a range with no such span boundary, is measured in one call. Otherwise each span run is
 * measured with its own paint, and the runs are laid side by side.
 */
package o;

import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class TextBoundsMeasurer {
    public static final Rect measure(TextPaint textPaint, CharSequence charSequence, int i, int i2) {
        Rect rect;
        // When nextSpanTransition from i - 1 returns i2, no metric-affecting span boundary lies in
        // the range, so one measurement with the caller's paint is enough.
        if (!(charSequence instanceof Spanned) || ((Spanned) charSequence).nextSpanTransition(i - 1, i2, MetricAffectingSpan.class) == i2) {
            Rect rect2 = new Rect();
            TextBoundsCompat.getTextBounds((Paint) textPaint, charSequence, i, i2, rect2);
            return rect2;
        }
        // Measure each span run separately so metric-affecting spans are applied
        Rect rect3 = new Rect();
        // rect3 accumulates the total, rect4 receives each run's bounds, and textPaint2 is reused
        // for each run so the caller's paint is never modified.
        Rect rect4 = new Rect();
        TextPaint textPaint2 = new TextPaint();
        while (i < i2) {
            Spanned spanned = (Spanned) charSequence;
            int nextSpanTransition = spanned.nextSpanTransition(i, i2, MetricAffectingSpan.class);
            MetricAffectingSpan[] metricAffectingSpanArr = (MetricAffectingSpan[]) spanned.getSpans(i, nextSpanTransition, MetricAffectingSpan.class);
            // The paint is reset to the base paint before each run so that span effects from the
            // previous run do not carry over.
            textPaint2.set(textPaint);
            for (MetricAffectingSpan metricAffectingSpan : metricAffectingSpanArr) {
                // Zero-length spans cover no characters and are skipped.
                if (spanned.getSpanStart(metricAffectingSpan) != spanned.getSpanEnd(metricAffectingSpan)) {
                    metricAffectingSpan.updateMeasureState(textPaint2);
                }
            }
            TextBoundsCompat.getTextBounds((Paint) textPaint2, charSequence, i, nextSpanTransition, rect4);
            // Run widths are summed while top and bottom stretch to the extremes. For example,
            // runs 40 and 25 pixels wide give a right edge of 65 with left staying at 0.
            rect3.right += rect4.width();
            rect3.top = Math.min(rect3.top, rect4.top);
            rect3.bottom = Math.max(rect3.bottom, rect4.bottom);
            i = nextSpanTransition;
        }
        return rect3;
    }
}
