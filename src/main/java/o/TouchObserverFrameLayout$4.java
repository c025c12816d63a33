/*
 * Runs after the dismiss slide ends. It animates the view's height from its current value down to
 * 1 over animDuration, with $3 applying each frame and $5 finishing afterwards.
 */
package o;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.ViewGroup;

final class TouchObserverFrameLayout$4 extends AnimatorListenerAdapter {
    private TouchObserverFrameLayout first;

    TouchObserverFrameLayout$4(TouchObserverFrameLayout owner) {
        this.first = owner;
    }

    // Collapses the swiped-away view's height before the dismiss callback runs
    @Override
    public final void onAnimationEnd(Animator animator) {
        ViewGroup.LayoutParams layoutParams = this.first.view.getLayoutParams();
        // Captured before the collapse starts so $5 can restore the original height.
        int height = this.first.view.getHeight();
        ValueAnimator heightAnimator = ValueAnimator.ofInt(new int[]{height, 1}).setDuration(this.first.animDuration);
        heightAnimator.addListener(new TouchObserverFrameLayout$5(this.first, layoutParams, height));
        heightAnimator.addUpdateListener(new TouchObserverFrameLayout$3(this.first, layoutParams));
        heightAnimator.start();
    }
}
