/*
 * Copies each animated value of a ValueAnimator into a DrawerArrowDrawable's progress and redraws
 * it.
 */
package o;

import android.animation.ValueAnimator;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;

public final class DrawerArrowUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private DrawerArrowDrawable drawable;

    @Override
    public final void onAnimationUpdate(final ValueAnimator valueAnimator) {
        final DrawerArrowDrawable drawerArrowDrawable = this.drawable;
        // The animator must produce Float values; any other type fails this cast with
        // ClassCastException.
        final float floatValue = (float) valueAnimator.getAnimatedValue();
        // An unchanged value skips invalidation, so no redraw is requested for that frame.
        if (drawerArrowDrawable.mProgress != floatValue) {
            drawerArrowDrawable.mProgress = floatValue;
            drawerArrowDrawable.invalidateSelf();
        }
    }

    public DrawerArrowUpdateListener(final DrawerArrowDrawable drawable) {
        super();
        this.drawable = drawable;
    }
}
