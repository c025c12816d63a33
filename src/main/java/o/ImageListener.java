/*
 * Animator update listener that copies each animated value onto the indicator's icon view as its
 * alpha.
 */
package o;

import android.animation.ValueAnimator;

public final class ImageListener implements ValueAnimator.AnimatorUpdateListener {
    private CirclePageIndicator indicator;

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        IconDelegate delegate = this.indicator;
        // The cast requires the animator to produce Float values; any other type throws
        // ClassCastException.
        float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        delegate.iconView.setAlpha(floatValue);
    }

    public ImageListener(CirclePageIndicator indicator) {
        this.indicator = indicator;
    }
}
