/*
 * Measures text lazily and keeps the results. getMetrics computes the boring-layout metrics for
 * the text, paint and direction, and getDesiredWidth builds its width on them, so each value is
 * computed at most once per instance. NaN in cachedWidth means the width has not been computed
 * yet.
 */
package app;

import android.text.Layout;
import android.text.Spanned;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;

public final class TextIntrinsics {
    public final CharSequence text;
    public final TextPaint paint;
    public float width;
    private final int textDirection;
    /**
     * A separate flag is needed because measure can return null for text that is not boring.
     * Without it, that null would look uncomputed and be measured again on every call.
     */
    private boolean metricsComputed;
    private android.text.BoringLayout.Metrics metrics;
    private float cachedWidth;

    public TextIntrinsics(CharSequence charSequence, TextPaint textPaint, int textDirection) {
        this.text = charSequence;
        this.paint = textPaint;
        this.textDirection = textDirection;
        // The public width field also starts as NaN, and nothing in this class sets it.
        this.cachedWidth = Float.NaN;
        this.width = Float.NaN;
    }

    public final android.text.BoringLayout.Metrics getMetrics() {
        if (!this.metricsComputed) {
            TextDirectionHeuristic textDirectionHeuristic = TextDirections.toHeuristic(this.textDirection);
            BoringMetrics boringMetrics = BoringMetrics.INSTANCE;
            this.metrics = BoringMetrics.measure(this.text, this.paint, textDirectionHeuristic);
            this.metricsComputed = true;
        }
        return this.metrics;
    }

    public final float getDesiredWidth() {
        float result;
        float desiredWidth;
        if (!Float.isNaN(this.cachedWidth)) {
            result = this.cachedWidth;
        } else {
            android.text.BoringLayout.Metrics metrics = this.getMetrics();
            Float measured = metrics != null ? Float.valueOf((float)metrics.width) : null;
            if (measured == null) {
                // The fallback for text without boring metrics is rounded up. For example, a
                // measured width of 99.2 becomes 100.
                measured = Float.valueOf((float)Math.ceil(Layout.getDesiredWidth(this.text, 0, this.text.length(), this.paint)));
            }
            float measuredValue = measured.floatValue();
            CharSequence charSequence = this.text;
            TextPaint textPaint = this.paint;
            // Spacing spans or paint letter spacing add half a pixel of slack
            if (measuredValue != 0.0f && ((charSequence instanceof Spanned && (((Spanned)charSequence).nextSpanTransition(-1, charSequence.length(), PxLetterSpacingSpan.class) != charSequence.length() || ((Spanned)charSequence).nextSpanTransition(-1, charSequence.length(), EmLetterSpacingSpan.class) != charSequence.length())) || textPaint.getLetterSpacing() != 0.0f)) {
                desiredWidth = measured.floatValue() + 0.5f;
            } else {
                desiredWidth = measured.floatValue();
            }
            this.cachedWidth = desiredWidth;
            result = desiredWidth;
        }
        return result;
    }
}
