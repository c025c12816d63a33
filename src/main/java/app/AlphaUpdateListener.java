/*
 * Copies the animator's current animated value onto the view's alpha on every update callback.
 */
package app;

import android.animation.ValueAnimator;
import android.view.View;

public final class AlphaUpdateListener implements ViewAnimationUpdater.Listener {
   @Override
   public final void onAnimationUpdate(ValueAnimator animator, View view) {
      view.setAlpha(((Float) animator.getAnimatedValue()).floatValue());
   }
}
