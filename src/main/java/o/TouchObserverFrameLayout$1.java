/*
 * Per-frame listener for animateTo that moves the owner's translation and alpha linearly. Each
 * value is start plus fraction times delta: a start of 100 with a delta of -100 gives 75 at
 * fraction 0.25.
 */
package o;

import android.animation.ValueAnimator;

final class TouchObserverFrameLayout$1 implements ValueAnimator.AnimatorUpdateListener {
    private float first;
    private float fourth;
    private float second;
    private TouchObserverFrameLayout third;
    private float seventh;

    TouchObserverFrameLayout$1(TouchObserverFrameLayout owner, float startTranslation, float translationDelta, float startAlpha, float alphaDelta) {
        this.third = owner;
        this.first = startTranslation;
        this.second = translationDelta;
        this.fourth = startAlpha;
        this.seventh = alphaDelta;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        this.third.setItemTranslation(this.first + (valueAnimator.getAnimatedFraction() * this.second));
        this.third.view.setAlpha(this.fourth + (valueAnimator.getAnimatedFraction() * this.seventh));
    }
}
