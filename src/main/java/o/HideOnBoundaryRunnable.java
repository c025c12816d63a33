/*
 * Builds the boundary's hide animation, attaches a HideEndListener for the same boundary and
 * starts it.
 */
package o;

import android.animation.AnimatorSet;

public final class HideOnBoundaryRunnable implements Runnable {
    private BoundaryAnimator boundary;

    @Override
    public final void run() {
        final BoundaryAnimator boundary = this.boundary;
        final AnimatorSet animatorSet = boundary.createHideAnimatorSet(true);
        animatorSet.addListener(new HideEndListener(boundary));
        animatorSet.start();
    }

    public HideOnBoundaryRunnable(final BoundaryAnimator boundary) {
        super();
        this.boundary = boundary;
    }
}
