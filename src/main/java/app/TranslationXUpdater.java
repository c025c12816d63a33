/*
 * Animation updater that copies the animator's current animated value, read as a Float, into the
 * view's horizontal translation.
 */
package app;

import android.animation.ValueAnimator;
import android.view.View;

public final class TranslationXUpdater implements ViewAnimations.Updater {
    @Override
    public final void onAnimationUpdate(ValueAnimator animator, View view) {
        view.setTranslationX(((Float) animator.getAnimatedValue()).floatValue());
    }
}
