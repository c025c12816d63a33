/*
 * Forwards each animated value of a ValueAnimator to a FadeThroughDrawable as its progress.
 */
package o;

import android.animation.ValueAnimator;

import com.google.android.material.internal.FadeThroughDrawable;

public final class FadeThroughUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private FadeThroughDrawable drawable;

    @Override
    public final void onAnimationUpdate(final ValueAnimator valueAnimator) {
        // Called on every frame with no check for an unchanged value; the animated value must be a
        // Float.
        this.drawable.setProgress((float) valueAnimator.getAnimatedValue());
    }

    public FadeThroughUpdateListener(final FadeThroughDrawable drawable) {
        super();
        this.drawable = drawable;
    }
}
