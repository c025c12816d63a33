/*
 * Per-frame listener that writes the animated integer into the held layout params' height. It
 * reassigns the params to the owner's view so the new height is applied.
 */
package o;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

final class TouchObserverFrameLayout$3 implements ValueAnimator.AnimatorUpdateListener {
    private TouchObserverFrameLayout first;
    private ViewGroup.LayoutParams second;

    TouchObserverFrameLayout$3(TouchObserverFrameLayout owner, ViewGroup.LayoutParams layoutParams) {
        this.first = owner;
        this.second = layoutParams;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        this.second.height = ((Integer) valueAnimator.getAnimatedValue()).intValue();
        this.first.view.setLayoutParams(this.second);
    }
}
