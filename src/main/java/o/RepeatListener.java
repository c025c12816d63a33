/*
 * On each repeat of the main animator, advances segmentOffset by 4 (one step per color blend in a
 * cycle), wrapped by the color count. With 3 colors, the offset goes 0, 1, 2, 0.
 */
package o;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class RepeatListener extends AnimatorListenerAdapter
{
    private CircularIndeterminateAnimator animatorState;
    
    RepeatListener(final CircularIndeterminateAnimator animatorState) {
        this.animatorState = animatorState;
    }
    
    @Override
    public final void onAnimationRepeat(final Animator animator) {
        super.onAnimationRepeat(animator);
        this.animatorState.segmentOffset = (this.animatorState.segmentOffset + 4) % this.animatorState.spec.indicatorColors.length;
    }
}
