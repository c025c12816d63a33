/*
 * Sets a view's Y translation to the animator's current animated value on each update; that value
 * must be a Float.
 */
package app;

import android.animation.ValueAnimator;
import android.view.View;

public final class TranslationYUpdater implements ViewUpdateListener.ViewPropertyUpdater {
    @Override
    public final void update(ValueAnimator valueAnimator, View view) {
        view.setTranslationY(((Float)valueAnimator.getAnimatedValue()).floatValue());
    }
}
