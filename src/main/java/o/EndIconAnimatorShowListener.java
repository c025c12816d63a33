/*
 * Calls read(true) on the owner's end layout as the show animation starts, so the layout is
 * updated before the icon scales and fades in.
 */
package o;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class EndIconAnimatorShowListener extends AnimatorListenerAdapter {
    private EndIconAnimator owner;

    EndIconAnimatorShowListener(EndIconAnimator endIconAnimator) {
        this.owner = endIconAnimator;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        this.owner.endLayout.read(true);
    }
}
