/*
 * Runs when the height collapse ends. It calls onDismiss first, then resets alpha to 1,
 * translation to 0 and the height to the saved value, so the view carries no swipe offset, fade or
 * collapsed height afterwards.
 */
package o;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.ViewGroup;

final class TouchObserverFrameLayout$5 extends AnimatorListenerAdapter {
    private ViewGroup.LayoutParams fourth;
    private TouchObserverFrameLayout second;
    private int third;

    TouchObserverFrameLayout$5(TouchObserverFrameLayout owner, ViewGroup.LayoutParams layoutParams, int originalHeight) {
        this.second = owner;
        this.fourth = layoutParams;
        this.third = originalHeight;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // The callback sees the view still faded, offset and collapsed; the resets run after it
        // returns.
        this.second.dismissCallback.onDismiss(this.second.view);
        this.second.view.setAlpha(1.0f);
        this.second.view.setTranslationX(0.0f);
        this.fourth.height = this.third;
        this.second.view.setLayoutParams(this.fourth);
    }
}
