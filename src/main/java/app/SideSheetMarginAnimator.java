/*
 * Animates a view's margin from a start value down to zero. On each animator frame it derives a
 * margin from the start margin and the animated fraction. It then hands that margin, with the
 * layout params, to a method reached through the behavior, and asks the view to lay out again.
 */
package app;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

public final class SideSheetMarginAnimator implements ValueAnimator.AnimatorUpdateListener {
    private com.google.android.material.sidesheet.SideSheetBehavior behavior;
    private ViewGroup.MarginLayoutParams params;
    private int startMargin;
    private View view;

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        com.google.android.material.sidesheet.SideSheetBehavior sideSheetBehavior = this.behavior;
        ViewGroup.MarginLayoutParams marginLayoutParams = this.params;
        int startMargin = this.startMargin;
        View view = this.view;
        // Interpolates the margin from its start value towards zero.
        sideSheetBehavior.MediaBrowserCompatMediaItem.aGF_(marginLayoutParams, startMargin + Math.round(valueAnimator.getAnimatedFraction() * (0 - startMargin)));
        // The layout request makes the changed margin take effect on screen.
        view.requestLayout();
    }

    public SideSheetMarginAnimator(com.google.android.material.sidesheet.SideSheetBehavior sideSheetBehavior, ViewGroup.MarginLayoutParams marginLayoutParams, int startMargin, View view) {
        this.behavior = sideSheetBehavior;
        this.params = marginLayoutParams;
        this.startMargin = startMargin;
        this.view = view;
    }
}
