/*
 * Keeps a list of state-spec and animator pairs, the current pair, and the animator that is
 * running now. The shared listener clears runningAnimator when that same animator ends.
 */
package o;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

import java.util.ArrayList;

public final class IndicatorAnimator {
    public final ArrayList<AnimationState> states = new ArrayList<>();
    public AnimationState currentState = null;
    public ValueAnimator runningAnimator = null;

    public static final class AnimationState {
        public final ValueAnimator animator;
        public final int[] stateSpec;

        public AnimationState(int[] stateSpec, ValueAnimator animator) {
            this.stateSpec = stateSpec;
            this.animator = animator;
        }
    }

    public final Animator.AnimatorListener animatorListener = new AnimatorListenerAdapter() {
        @Override
        public final void onAnimationEnd(Animator animator) {
            // The identity check stops an older animator's end event from clearing a newer
            // animator that has since been stored here.
            if (IndicatorAnimator.this.runningAnimator == animator) {
                IndicatorAnimator.this.runningAnimator = null;
            }
        }
    };
}
