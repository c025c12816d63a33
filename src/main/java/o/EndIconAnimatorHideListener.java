/*
 * Calls read(false) on the owner's end layout once the hide fade ends, so the layout is told about
 * the hidden icon only after the fade finishes.
 */
package o;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class EndIconAnimatorHideListener extends AnimatorListenerAdapter {
    private EndIconAnimator owner;

    EndIconAnimatorHideListener(EndIconAnimator endIconAnimator) {
        this.owner = endIconAnimator;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.owner.endLayout.read(false);
    }
}
