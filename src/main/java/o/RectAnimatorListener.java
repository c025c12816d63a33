/*
 * Animator update listener that linearly interpolates a float from start to end by the animated
 * fraction. It passes that value, together with the fixed rect edges, as the fifth bounds argument
 * to the target's shape.
 */
package o;

import android.animation.ValueAnimator;
import android.graphics.Rect;

public final class RectAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    private AnimatedBounds target;
    private float start;
    private float end;
    private Rect rect;

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        final AnimatedBounds d = target;
        final float s = start;
        float e = end;

        final Rect b = rect;
        // Example: start 0, end 10 and fraction 0.25 give 2.5; the rect itself is never changed.
        e = s + animation.getAnimatedFraction() * (e - s);
        d.shape.setBounds(b.left, b.top, b.right, b.bottom, e);
    }

    public RectAnimatorListener(AnimatedBounds d, float s, float e, Rect b) {
        this.target = d;
        this.start = s;
        this.end = e;
        this.rect = b;
    }
}
