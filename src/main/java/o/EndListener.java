/*
 * Reacts to the end of CircularIndeterminateAnimator's collapse animator. It cancels the owner's
 * repeating main animator if one exists, then passes the owner's drawable to the registered
 * callback's aEQ_ if a callback is set.
 */
package o;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class EndListener extends AnimatorListenerAdapter
{
    private CircularIndeterminateAnimator owner;
    
    EndListener(final CircularIndeterminateAnimator owner) {
        this.owner = owner;
    }
    
    @Override
    public final void onAnimationEnd(final Animator animator) {
        super.onAnimationEnd(animator);
        if (this.owner.animator != null) {
            this.owner.animator.cancel();
        }
        if (this.owner.animationCallback != null) {
            this.owner.animationCallback.aEQ_(this.owner.drawable);
        }
    }
}
