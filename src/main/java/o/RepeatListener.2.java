/*
 * Advances the owning animation to its next indicator color on each repeat and sets restart so the
 * next frame shifts colors.
 */
package o;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class RepeatListener extends AnimatorListenerAdapter {
    private IndeterminateAnimation owner;

    RepeatListener(IndeterminateAnimation owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
        super.onAnimationRepeat(animation);
        // With three colors, activeIndex cycles 1, 2, 0, 1.
        owner.activeIndex =
                (owner.activeIndex + 1) % owner.spec.indicatorColors.length;
        owner.restart = true;
    }
}
