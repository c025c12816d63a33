/*
 * Drives the spinning arc of a circular indeterminate progress indicator with two ObjectAnimators
 * that write into this object through Property wrappers. The main animator sweeps
 * animationFraction from 0 to 1 every 5400 ms and repeats forever. On each frame,
 * setAnimationFraction recomputes the first active indicator's start, end and color, then
 * invalidates the drawable. RepeatListener advances segmentOffset after each cycle so the colors
 * keep rotating. The 333 ms completeEndAnimator, started from endAnimator, raises
 * completeEndFraction to pull the start onto the end; when it finishes, EndListener stops the loop
 * and notifies the callback. start must run before endAnimator has any effect, because start
 * creates both animators.
 */
package o;

import android.animation.ObjectAnimator;
import android.util.Property;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

public final class CircularIndeterminateAnimator extends IndeterminateAnimatorBase<ObjectAnimator>
{
    /**
     * Reads return the field, but writes go through setAnimationFraction, so every animation frame
     * also recomputes the arc and the color.
     */
    private static final Property<CircularIndeterminateAnimator, Float> ANIMATION_FRACTION = new Property(Float.class, "animationFraction") {
        @Override
        public final Object get(Object anim) {
            return ((CircularIndeterminateAnimator)anim).animationFraction;
        }
        
        @Override
        public final void set(final Object anim, final Object value) {
            ((CircularIndeterminateAnimator)anim).setAnimationFraction((float)value);
        }
    };
    /**
     * Millisecond times within the 5400 ms cycle at which each segment starts extending the arc
     * end. They are 1350 ms apart, so the four segments fill one cycle exactly (4 × 1350 = 5400).
     */
    private static final int[] SEGMENT_START_OFFSETS_A;
    /**
     * Each start-pull begins 667 ms after the matching end extension, so the arc first grows and
     * then shrinks.
     */
    private static final int[] SEGMENT_START_OFFSETS_B;
    /**
     * Start times of the 333 ms color blends, each 1000 ms into its segment.
     */
    private static final int[] SEGMENT_START_OFFSETS_C;
    /**
     * Unlike ANIMATION_FRACTION, writes only store completeEndFraction; the new value takes effect
     * on the next frame of the main animator.
     */
    private static final Property<CircularIndeterminateAnimator, Float> COMPLETE_END_FRACTION;
    ObjectAnimator animator;
    private ObjectAnimator completeEndAnimator;
    private final CurveInterpolator interpolator;
    float animationFraction;
    /**
     * Share, from 0 to 1, of the gap between arc start and end that setAnimationFraction closes;
     * at 1 the arc collapses to zero length.
     */
    float completeEndFraction;
    /**
     * Added to a segment index to pick that segment's starting color; RepeatListener keeps it
     * below indicatorColors.length.
     */
    int segmentOffset;
    /**
     * Only one callback is held, so registering a new one replaces the old one.
     */
    Animatable2Compat.AnimationCallback animationCallback;
    /**
     * indicatorColors needs at least one entry, because resetState reads index 0 and the color
     * code takes a remainder by its length.
     */
    final com.google.android.material.progressindicator.BaseProgressIndicatorSpec spec;
    
    public CircularIndeterminateAnimator(CircularIndicatorSpec spec) {
        super(1);
        this.segmentOffset = 0;
        this.animationCallback = null;
        this.spec = spec;
        this.interpolator = new CurveInterpolator();
    }
    
    @Override
    final void start() {
        // Both animators are built once and reused by later start calls.
        if (this.animator == null) {
            (this.animator = ObjectAnimator.ofFloat(this, CircularIndeterminateAnimator.ANIMATION_FRACTION, new float[] { 0.0f, 1.0f })).setDuration(5400L);
            // A null interpolator makes ObjectAnimator interpolate linearly, so animationFraction
            // tracks elapsed time directly.
            this.animator.setInterpolator(null);
            // -1 is ValueAnimator.INFINITE; RepeatListener runs at each wrap.
            this.animator.setRepeatCount(-1);
            this.animator.addListener(new RepeatListener(this));
        }
        if (this.completeEndAnimator == null) {
            (this.completeEndAnimator = ObjectAnimator.ofFloat(this, CircularIndeterminateAnimator.COMPLETE_END_FRACTION, new float[] { 0.0f, 1.0f })).setDuration(333L);
            this.completeEndAnimator.setInterpolator(this.interpolator);
            this.completeEndAnimator.addListener(new EndListener(this));
        }
        // Restarts from the first color with completeEndFraction back at 0, clearing any earlier
        // rotation or collapse.
        this.resetState();
        this.animator.start();
    }
    
    @Override
    final void cancelAnimator() {
        if (this.animator != null) {
            this.animator.cancel();
        }
    }
    
    static {
        SEGMENT_START_OFFSETS_A = new int[] { 0, 1350, 2700, 4050 };
        SEGMENT_START_OFFSETS_B = new int[] { 667, 2017, 3367, 4717 };
        SEGMENT_START_OFFSETS_C = new int[] { 1000, 2350, 3700, 5050 };
        COMPLETE_END_FRACTION = new Property(Float.class, "completeEndFraction") {
            @Override
            public final Object get(Object anim) {
                return ((CircularIndeterminateAnimator)anim).completeEndFraction;
            }
            
            @Override
            public final void set(final Object anim, final Object value) {
                ((CircularIndeterminateAnimator)anim).completeEndFraction = (float)value;
            }
        };
    }
    
    @Override
    final void endAnimator() {
        // Does nothing if start was never called or if the collapse is already running. When the
        // drawable is hidden, the loop is cancelled at once, with no collapse and no callback.
        if (this.completeEndAnimator != null && !this.completeEndAnimator.isRunning()) {
            if (drawable.isVisible()) {
                this.completeEndAnimator.start();
            }
            else if (this.animator != null) {
                this.animator.cancel();
            }
        }
    }
    
    @Override
    public final void onResetAnimator() {
        this.resetState();
    }
    
    @Override
    public final void registerAnimationCallback(final Animatable2Compat.AnimationCallback animationCallback) {
        this.animationCallback = animationCallback;
    }
    
    @Override
    public final void unregisterAnimationCallback() {
        this.animationCallback = null;
    }
    
    @Override
    final void resetState() {
        this.segmentOffset = 0;
        activeIndicators.get(0).color = this.spec.indicatorColors[0];
        this.completeEndFraction = 0.0f;
    }
    
    @Override
    final void setAnimationFraction(final float animationFraction) {
        this.animationFraction = animationFraction;
        // Converts the fraction to milliseconds into the cycle; for example, 0.5 gives 2700.
        final int elapsed = (int)(animationFraction * 5400.0f);
        final com.google.android.material.progressindicator.DrawingDelegate.ActiveIndicator indicator = activeIndicators.get(0);
        // Base rotation is 1520 degrees per cycle, with the start trailing the end by 20 degrees.
        // At fraction 0.5, start is 740 and end is 760 before the segment terms are added.
        indicator.startFraction = this.animationFraction * 1520.0f - 20.0f;
        indicator.endFraction = this.animationFraction * 1520.0f;
        // Each of the four segments extends the end, then the start, by up to 250 degrees.
        for (int i = 0; i < 4; ++i) {
            // The argument is negative before a segment's window and above 1 after it. At elapsed
            // 1000, segment 0 gives 1000/667 ≈ 1.5 for the end and (1000-667)/667 ≈ 0.5 for the
            // start.
            indicator.endFraction += this.interpolator.getInterpolation((elapsed - CircularIndeterminateAnimator.SEGMENT_START_OFFSETS_A[i]) / 667.0f) * 250.0f;
            indicator.startFraction += this.interpolator.getInterpolation((elapsed - CircularIndeterminateAnimator.SEGMENT_START_OFFSETS_B[i]) / 667.0f) * 250.0f;
        }
        // Closes the gap by completeEndFraction: at 0.5, with start 740 and end 760, the start
        // moves to 750.
        indicator.startFraction += (indicator.endFraction - indicator.startFraction) * this.completeEndFraction;
        // Degrees become turns, and values above 1 keep the whole turns; for example, 760/360 ≈
        // 2.11.
        indicator.startFraction /= 360.0f;
        indicator.endFraction /= 360.0f;
        // Blend towards the next indicator color while a segment's color transition runs.
        for (int j = 0; j < 4; ++j) {
            // The 333 ms windows start 1350 ms apart and never overlap, so at most one blend
            // applies. Outside every window, the color set earlier stays unchanged.
            final float fraction = (elapsed - CircularIndeterminateAnimator.SEGMENT_START_OFFSETS_C[j]) / 333.0f;
            if (fraction >= 0.0f && fraction <= 1.0f) {
                // With 3 colors and segmentOffset 0, j = 1 blends colors[1] into colors[2]. The
                // end index wraps, so j = 2 blends colors[2] into colors[0].
                final int colorIndex = (j + this.segmentOffset) % this.spec.indicatorColors.length;
                final int length = this.spec.indicatorColors.length;
                final int startColor = this.spec.indicatorColors[colorIndex];
                final int endColor = this.spec.indicatorColors[(colorIndex + 1) % length];
                final float interpolation = this.interpolator.getInterpolation(fraction);
                activeIndicators.get(0).color = ColorEvaluator.evaluate(interpolation, startColor, endColor);
                break;
            }
        }
        // Requests a redraw so the new geometry and color are shown.
        drawable.invalidateSelf();
    }
}
