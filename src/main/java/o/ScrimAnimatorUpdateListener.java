/*
 * Sets a drawer layout's scrim colour on each frame of a value animation, with an alpha that moves
 * linearly from a shared starting value to zero.
 */
package o;

import android.animation.ValueAnimator;

import androidx.drawerlayout.widget.DrawerLayout;

public final class ScrimAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private DrawerLayout drawerLayout;

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Fades the scrim alpha from its default value down to 0 as the animation progresses.
        int alpha = getMinimumScale.MediaBrowserCompatCustomActionResultReceiver;
        // Worked example: with a start alpha of 200, fraction 0.5 gives 200 + round(0.5 * -200) =
        // 100, and fraction 1 gives 0. That alpha and a fixed colour constant are passed to
        // setCriticality.IconCompatParcelizer to build the scrim colour.
        this.drawerLayout.setScrimColor(setCriticality.IconCompatParcelizer(-1728053248, alpha + Math.round(valueAnimator.getAnimatedFraction() * (0 - alpha))));
    }

    public ScrimAnimatorUpdateListener(DrawerLayout drawerLayout) {
        this.drawerLayout = drawerLayout;
    }
}
