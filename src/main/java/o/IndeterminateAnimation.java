/*
 * Animates a linear indeterminate progress indicator made of three segments that touch end to
 * start, so their two shared boundaries slide along the track. One ObjectAnimator drives a
 * fraction from 0 to 1 every 333 ms, repeating without end, and each frame setAnimationFraction
 * moves both inner boundaries and redraws. On each repeat RepeatListener advances activeIndex and
 * sets restart, after which a frame passes the colors one segment along and gives the first
 * segment the next spec color. resetProperties returns every segment to the first color and
 * restarts that cycle.
 */
package o;

import android.animation.ObjectAnimator;
import android.util.Property;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

public final class IndeterminateAnimation extends IndicatorAnimatorDelegate<ObjectAnimator> {
    /**
     * Lets ObjectAnimator read fraction and write it through setAnimationFraction.
     */
    private static final Property<IndeterminateAnimation, Float> FRACTION_PROPERTY =
            new Property<IndeterminateAnimation, Float>(Float.class, "animationFraction") {
                @Override
                public final Float get(IndeterminateAnimation object) {
                    return object.fraction;
                }

                @Override
                public final void set(IndeterminateAnimation object, Float value) {
                    object.setAnimationFraction(value);
                }
            };

    /**
     * Index into spec.indicatorColors of the color the first segment takes next; starts at 1
     * because resetProperties already gives every segment color 0.
     */
    int activeIndex = 1;
    final com.google.android.material.progressindicator.BaseProgressIndicatorSpec spec;
    private SegmentInterpolator interpolator;
    private ObjectAnimator animator;
    float fraction;
    /**
     * True after a reset or repeat until the color shift in setAnimationFraction has run once.
     */
    boolean restart;

    public IndeterminateAnimation(LinearIndicatorSpec indicatorSpec) {
        super(3);
        spec = indicatorSpec;
        interpolator = new SegmentInterpolator();
    }

    @Override
    public final void startAnimator() {
        if (animator == null) {
            // Built once and reused on later starts; setInterpolator(null) makes the fraction
            // advance linearly.
            animator = ObjectAnimator.ofFloat(this, FRACTION_PROPERTY, 0f, 1f);
            animator.setDuration(333L);
            animator.setInterpolator(null);
            animator.setRepeatCount(-1);
            animator.addListener(
                    new RepeatListener(this));
        }
        resetProperties();
        animator.start();
    }

    @Override
    public final void registerCompleteCallback(Animatable2Compat.AnimationCallback callback) {
        // Do nothing.
    }

    @Override
    public final void unregisterCompleteCallback() {
        // Do nothing.
    }

    @Override
    public final void requestCancelAfterCycle() {
        // Do nothing.
    }

    @Override
    public final void cancelAnimator() {
        if (animator != null) {
            animator.cancel();
        }
    }

    @Override
    public final void invalidateSpecValues() {
        resetProperties();
    }

    @Override
    final void resetProperties() {
        restart = true;
        activeIndex = 1;
        for (com.google.android.material.progressindicator.DrawingDelegate.ActiveIndicator segment : activeIndicators) {
            segment.color = spec.indicatorColors[0];
            segment.gapSize = spec.indicatorTrackGapSize / 2;
        }
    }

    @Override
    final void setAnimationFraction(float fraction) {
        this.fraction = fraction;
        activeIndicators.get(0).startFraction = 0;
        // The int cast truncates to whole steps: fraction 0.5 gives 166 / 667 ≈ 0.249, and the
        // second boundary uses 0.249 + 0.499 ≈ 0.748, so each raw input covers about half the
        // range per cycle.
        float totalProgress = (int) (fraction * 333) / 667f;
        activeIndicators.get(0).endFraction =
                activeIndicators.get(1).startFraction =
                        interpolator.getInterpolation(totalProgress);
        activeIndicators.get(1).endFraction =
                activeIndicators.get(2).startFraction =
                        interpolator.getInterpolation(totalProgress + (333f / 667f));
        activeIndicators.get(2).endFraction = 1;

        // Once the middle indicator no longer reaches the end, shift the colors along
        // and give the first indicator the next color.
        if (restart && activeIndicators.get(1).endFraction < 1) {
            activeIndicators.get(2).color =
                    activeIndicators.get(1).color;
            activeIndicators.get(1).color =
                    activeIndicators.get(0).color;
            activeIndicators.get(0).color =
                    spec.indicatorColors[activeIndex];
            restart = false;
        }
        drawable.invalidateSelf();
    }
}
