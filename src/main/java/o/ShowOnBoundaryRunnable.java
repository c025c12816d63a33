/*
 * Moves the boundary's content layout down by its own height, then builds the show animation,
 * attaches a ShowEndListener for the same boundary and starts it.
 */
package o;

import android.animation.AnimatorSet;

import com.google.android.material.internal.ClippableRoundedCornerLayout;

public final class ShowOnBoundaryRunnable implements Runnable {
    private BoundaryAnimator boundary;

    @Override
    public final void run() {
        final BoundaryAnimator boundary = this.boundary;
        final ClippableRoundedCornerLayout layout = boundary.contentLayout;
        // starts below its own height before animating in
        layout.setTranslationY((float) layout.getHeight());
        // The translation is set before the animation starts, so it begins from the shifted
        // position.
        final AnimatorSet animatorSet = boundary.createShowAnimatorSet(true);
        animatorSet.addListener(new ShowEndListener(boundary));
        animatorSet.start();
    }

    public ShowOnBoundaryRunnable(final BoundaryAnimator boundary) {
        super();
        this.boundary = boundary;
    }
}
