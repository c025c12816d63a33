/*
 * Interpolates linearly between two Rects for animations, edge by edge, and writes every result
 * into one Rect supplied by the caller instead of allocating a new one.
 */
package o;

import android.animation.TypeEvaluator;
import android.graphics.Rect;

public final class ReusingRectEvaluator
implements TypeEvaluator {
    // Every evaluated value is written into this same Rect.
    private final Rect result;

    public ReusingRectEvaluator(Rect rect) {
        this.result = rect;
    }

    @Override
    public final Object evaluate(float fraction, Object startValue, Object endValue) {
        startValue = (Rect)startValue;
        endValue = (Rect)endValue;
        int left = ((Rect)startValue).left;
        int leftDelta = ((Rect)endValue).left - ((Rect)startValue).left;
        int top = ((Rect)startValue).top;
        int topDelta = ((Rect)endValue).top - ((Rect)startValue).top;
        int right = ((Rect)startValue).right;
        int rightDelta = ((Rect)endValue).right - ((Rect)startValue).right;
        int bottom = ((Rect)startValue).bottom;
        // Each edge is its start plus its delta times fraction, truncated toward zero. For
        // example, a left edge going from 10 to 20 at fraction 0.25 gives 10 + (int)2.5 = 12.
        this.result.set(left + (int)((float)leftDelta * fraction), top + (int)((float)topDelta * fraction), right + (int)((float)rightDelta * fraction), bottom + (int)((float)(((Rect)endValue).bottom - ((Rect)startValue).bottom) * fraction));
        // Callers get the same Rect back each time, so a result they keep changes on the next
        // evaluate.
        return this.result;
    }
}
