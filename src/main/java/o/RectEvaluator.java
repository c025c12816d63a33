package o;

import android.animation.TypeEvaluator;
import android.graphics.Rect;

final class RectEvaluator implements TypeEvaluator {
    private Rect tempRect;

    @Override // android.animation.TypeEvaluator
    public final Object evaluate(float fraction, Object startValue, Object endValue) {
        Rect startRect = (Rect) startValue;
        Rect endRect = (Rect) endValue;
        // Each edge moves linearly and is truncated toward zero. For example, left 0→10 at fraction=0.25
        // gives 2.
        return new Rect(startRect.left + ((int) ((endRect.left - startRect.left) * fraction)), startRect.top + ((int) ((endRect.top - startRect.top) * fraction)), startRect.right + ((int) ((endRect.right - startRect.right) * fraction)), startRect.bottom + ((int) ((endRect.bottom - startRect.bottom) * fraction)));
    }
}
