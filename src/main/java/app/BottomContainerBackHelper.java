/*
 * Animates a bottom-anchored view during a predictive back gesture. startBackProgress stores the
 * first event, updateBackProgress turns each later event's progress into a shrink toward the
 * view's bottom edge, and the gesture ends by scaling back to 1 (cancelBackProgress or
 * animateBackIn) or by sliding the view down (animateBackOut). The inherited backEvent field links
 * these calls: an update with no stored event only records it, and a cancel with no stored event
 * does nothing. When the view is a ViewGroup, each child gets a counter vertical scale so its
 * content keeps its shape.
 */
package app;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.res.Resources;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.BackEventCompat;

public final class BottomContainerBackHelper extends BackAnimationHelper<View> {
    /**
     * Pixel size read from a dimension resource; it is how much the width shrinks at full
     * interpolated progress, turned into a ratio of the current width in applyProgress.
     */
    private final float maxTranslationX;
    private final float maxTranslationY;

    public BottomContainerBackHelper(View view) {
        super(view);
        Resources resources = view.getResources();
        this.maxTranslationX = resources.getDimension(2131165507);
        this.maxTranslationY = resources.getDimension(2131165508);
    }

    /**
     * When no event is stored, the warning is logged but the new event is still saved, so every
     * later update in the same gesture is applied.
     */
    public final void updateBackProgress(BackEventCompat backEventCompat) {
        if (this.backEvent == null) {
            Log.w("MaterialBackHelper", "Must call startBackProgress() before updateBackProgress()");
        }
        BackEventCompat previousEvent = this.backEvent;
        this.backEvent = backEventCompat;
        if (previousEvent == null) {
            return;
        }
        this.applyProgress(backEventCompat.getProgress());
    }

    /**
     * Example: width 400 and maxTranslationX 40 give widthRatio 0.1; at interpolated 0.5, scaleX =
     * 0.95. Height 800 and maxTranslationY 16 give scaleY = 0.99.
     */
    public final void applyProgress(float progress) {
        float interpolated = interpolator.getInterpolation(progress);
        float viewWidth = view.getWidth();
        float viewHeight = view.getHeight();
        // A view that has not been laid out has zero size, and the ratios below would divide by
        // zero.
        if (viewWidth <= 0.0f || viewHeight <= 0.0f) {
            return;
        }
        float widthRatio = this.maxTranslationX / viewWidth;
        float heightRatio = this.maxTranslationY / viewHeight;
        float scaleX = 1.0f - (widthRatio * interpolated + 0.0f);
        float scaleY = 1.0f - (interpolated * heightRatio + 0.0f);
        this.view.setScaleX(scaleX);
        // A pivot at the bottom edge keeps that edge fixed, so the view shrinks upward.
        this.view.setPivotY(viewHeight);
        this.view.setScaleY(scaleY);
        if (this.view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup)this.view;
            for (int i = 0; i < viewGroup.getChildCount(); ++i) {
                View child = viewGroup.getChildAt(i);
                // Each child's pivot sits at the parent's top, and its extra scale makes its net
                // vertical scale equal scaleX. With the numbers above, the child gets 0.95 / 0.99
                // ≈ 0.96, so its content shrinks evenly in both directions.
                child.setPivotY(-child.getTop());
                child.setScaleY(scaleY != 0.0f ? scaleX / scaleY : 1.0f);
            }
        }
    }

    public final void animateBackIn(BackEventCompat backEventCompat) {
        Animator animator = this.createBackAnimator();
        // Duration grows with how far the gesture went. For example, with limits of 100 and 300
        // ms, progress 0.5 gives 100 + round(0.5 × 200) = 200 ms.
        animator.setDuration(this.minDuration + Math.round(backEventCompat.getProgress() * (maxDuration - this.minDuration)));
        animator.start();
    }

    public final void animateBackOut(BackEventCompat backEventCompat, Animator.AnimatorListener animatorListener) {
        float height = this.view.getHeight();
        float scaleY = this.view.getScaleY();
        // height × scaleY is the visible height. Because the pivot is at the bottom, this moves
        // the scaled view's top down to its old bottom edge.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(this.view, View.TRANSLATION_Y, new float[]{height * scaleY});
        objectAnimator.setInterpolator(new EasingInterpolator());
        objectAnimator.setDuration(this.minDuration + Math.round(backEventCompat.getProgress() * (maxDuration - this.minDuration)));
        // Added before the caller's listener, so translation and scale are reset to their resting
        // values before the caller hears of the end.
        objectAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public final void onAnimationEnd(Animator animation) {
                view.setTranslationY(0.0f);
                applyProgress(0.0f);
            }
        });
        objectAnimator.addListener(animatorListener);
        objectAnimator.start();
    }

    public final void cancelBackProgress() {
        if (this.backEvent == null) {
            Log.w("MaterialBackHelper", "Must call startBackProgress() and updateBackProgress() before cancelBackProgress()");
        }
        BackEventCompat backEventCompat = this.backEvent;
        // Clearing the event first means a later update without a new start is only recorded, not
        // applied.
        this.backEvent = null;
        if (backEventCompat == null) {
            return;
        }
        Animator animator = this.createBackAnimator();
        animator.setDuration((long)this.cancelDuration);
        animator.start();
    }

    /**
     * Returns the view's X and Y scale, plus each child's Y scale, to 1 together with easing.
     * Translation is left alone, since only animateBackOut changes it and it resets that itself.
     */
    private Animator createBackAnimator() {
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(this.view, View.SCALE_X, new float[]{1.0f});
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(this.view, View.SCALE_Y, new float[]{1.0f});
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(new Animator[]{scaleXAnimator, scaleYAnimator});
        if (this.view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup)this.view;
            for (int i = 0; i < viewGroup.getChildCount(); ++i) {
                animatorSet.playTogether(new Animator[]{ObjectAnimator.ofFloat(viewGroup.getChildAt(i), View.SCALE_Y, new float[]{1.0f})});
            }
        }
        animatorSet.setInterpolator(new EasingInterpolator());
        return animatorSet;
    }

    /**
     * Only stores the event. Nothing changes on screen until the next updateBackProgress.
     */
    public final void startBackProgress(BackEventCompat backEventCompat) {
        this.backEvent = backEventCompat;
    }
}
