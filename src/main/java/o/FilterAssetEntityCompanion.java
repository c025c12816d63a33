/*
 * Scrolls a target view on its own while a finger rests near an edge of the touched view, faster
 * the nearer the edge. onTouch turns down and move events into per-axis velocities in state and,
 * when canScroll accepts the vertical direction, starts ScrollRunnable, which reposts itself each
 * animation frame and passes a vertical pixel delta to scrollBy. Up or cancel calls updateScroll,
 * which switches the ScrollState ramp from speeding up to slowing down. Every event returns false,
 * so the touched view still handles it.
 */
package o;

import android.content.res.Resources;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import androidx.core.view.ViewCompat;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;

public abstract class FilterAssetEntityCompanion implements View.OnTouchListener {
    private static final int TAP_TIMEOUT = ViewConfiguration.getTapTimeout();
    /**
     * True from a scroll's start until ScrollRunnable stops, preventing a second start meanwhile.
     */
    boolean active;
    private boolean animationStarted;
    private boolean reserved;
    public boolean enabled;
    private int edgeType;
    /**
     * Set at each start and cleared when the runnable's first frame resets state; while still set,
     * updateScroll only clears active.
     */
    boolean needsReset;
    boolean sendCancelEvent;
    final View targetView;
    final ScrollState state = new ScrollState();
    private final Interpolator interpolator = new AccelerateInterpolator();
    /**
     * Per-axis arrays use index 0 for horizontal and 1 for vertical.
     */
    private float[] edgeRatios = {0.0f, 0.0f};
    private float[] maxEdges = {Float.MAX_VALUE, Float.MAX_VALUE};
    private float[] velocityScales = {0.0f, 0.0f};
    private float[] minVelocities = {0.0f, 0.0f};
    private float[] maxVelocities = {Float.MAX_VALUE, Float.MAX_VALUE};
    private int startDelay;
    private Runnable scroller;

    public abstract boolean canScroll(int i);

    public abstract void scrollBy(int i);

    public FilterAssetEntityCompanion(View view) {
        targetView = view;
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float[] maxValues = maxVelocities;
        // Velocities are pixels per millisecond: at density 2, 1575 × 2 rounds to 3150, a maximum
        // of 3.15, and the minimum comes to 0.63.
        float maxVelocity = ((int) ((1575.0f * displayMetrics.density) + 0.5f)) / 1000.0f;
        maxValues[1] = maxVelocity;
        maxValues[0] = maxVelocity;
        float[] minValues = minVelocities;
        float minVelocity = ((int) ((315.0f * displayMetrics.density) + 0.5f)) / 1000.0f;
        minValues[1] = minVelocity;
        minValues[0] = minVelocity;
        edgeType = 1;
        maxEdges[0] = Float.MAX_VALUE;
        maxEdges[1] = Float.MAX_VALUE;
        // Edge bands are 20% of the touched view's size; scale 0.001 makes full speed one
        // target-view size per second before the min and max limits.
        edgeRatios[0] = 0.2f;
        edgeRatios[1] = 0.2f;
        velocityScales[0] = 0.001f;
        velocityScales[1] = 0.001f;
        // The first scroll of a gesture waits the system tap timeout.
        startDelay = TAP_TIMEOUT;
        state.rampDuration = 500;
        state.maxDuration = 500;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (!enabled) {
            return false;
        }
        // Action codes are MotionEvent's: 0 down, 1 up, 2 move, 3 cancel.
        switch (motionEvent.getActionMasked()) {
            case 0:
                // A new gesture re-arms the one-time cancel event and the start delay.
                sendCancelEvent = true;
                animationStarted = false;
                break;
            case 1:
            case 3:
                updateScroll();
                return false;
            case 2:
                break;
            default:
                return false;
        }
        float velocityX = computeVelocity(0, motionEvent.getX(), view.getWidth(), targetView.getWidth());
        float velocityY = computeVelocity(1, motionEvent.getY(), view.getHeight(), targetView.getHeight());
        state.velocityX = velocityX;
        state.velocityY = velocityY;
        if (!active && shouldScroll()) {
            if (scroller == null) {
                scroller = new ScrollRunnable();
            }
            active = true;
            needsReset = true;
            if (animationStarted || startDelay <= 0) {
                scroller.run();
            } else {
                ViewCompat.postOnAnimationDelayed(targetView, scroller, startDelay);
            }
            animationStarted = true;
        }
        return false;
    }

    /**
     * Only velocityY's sign counts: zero gives 0/0, NaN, which casts to 0 and never scrolls;
     * otherwise canScroll receives -1 or 1.
     */
    final boolean shouldScroll() {
        ScrollState scrollState = state;
        float velocity = scrollState.velocityY;
        int direction = (int) (velocity / Math.abs(velocity));
        Math.abs(scrollState.velocityX);
        return direction != 0 && canScroll(direction);
    }

    /**
     * Before the delayed first frame has run, clearing active is enough, since that frame then
     * does nothing. Otherwise time since start, clamped to 0..maxDuration, becomes the slow-down
     * length and the current ramp value its scale: releasing 300 ms in gives duration 300, scale
     * 0.3.
     */
    public void updateScroll() {
        if (needsReset) {
            active = false;
            return;
        }
        ScrollState scrollState = state;
        long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
        int i = (int) (currentAnimationTimeMillis - scrollState.startTime);
        if (i > scrollState.maxDuration) {
            i = scrollState.maxDuration;
        } else if (i < 0) {
            i = 0;
        }
        scrollState.duration = i;
        scrollState.scale = scrollState.interpolate(currentAnimationTimeMillis);
        scrollState.stopTime = currentAnimationTimeMillis;
    }

    /**
     * The band is edgeRatio × size, capped by maxEdges and floored at 0. Far-edge minus near-edge
     * amount is positive near the bottom or right, negative near the top or left; it is squared
     * with sign kept, limited to -1..1, and scaled by velocityScale × targetSize within the min
     * and max speeds.
     */
    private float computeVelocity(int direction, float coordinate, float size, float targetSize) {
        float edgeRatio = edgeRatios[direction];
        float edgeSize = maxEdges[direction];
        float scaledEdge = edgeRatio * size;
        if (!(scaledEdge > edgeSize)) {
            edgeSize = scaledEdge < 0.0f ? 0.0f : scaledEdge;
        }
        float edgeAmount = computeEdgeAmount(size - coordinate, edgeSize) - computeEdgeAmount(coordinate, edgeSize);
        if (edgeAmount < 0.0f) {
            edgeAmount = -interpolator.getInterpolation(-edgeAmount);
        } else if (edgeAmount > 0.0f) {
            edgeAmount = interpolator.getInterpolation(edgeAmount);
        } else {
            edgeAmount = 0.0f;
        }
        if (edgeAmount > 1.0f) {
            edgeAmount = 1.0f;
        } else if (edgeAmount < -1.0f) {
            edgeAmount = -1.0f;
        }
        if (edgeAmount == 0.0f) {
            return 0.0f;
        }
        float velocityScale = velocityScales[direction];
        float minVelocity = minVelocities[direction];
        float maxVelocity = maxVelocities[direction];
        // Example: height 1000, band 200, y 950 gives 1 - 50/200 = 0.75, squared 0.5625, times 1
        // px/ms for a 1000 px target, then raised to the 0.63 minimum at density 2.
        float scaledVelocity = velocityScale * targetSize;
        if (edgeAmount > 0.0f) {
            float velocity = scaledVelocity * edgeAmount;
            if (velocity > maxVelocity) {
                return maxVelocity;
            }
            return velocity < minVelocity ? minVelocity : velocity;
        }
        float reverseVelocity = (-edgeAmount) * scaledVelocity;
        if (reverseVelocity > maxVelocity) {
            minVelocity = maxVelocity;
        } else if (!(reverseVelocity < minVelocity)) {
            minVelocity = reverseVelocity;
        }
        return -minVelocity;
    }

    /**
     * No band returns 0 rather than dividing by zero. Types 0 and 1 give 1 at the edge, falling
     * linearly to 0 at the band's inner side; a position past the edge gives 1 only for type 1
     * while active. Type 2 gives distance past the edge in band units.
     */
    private float computeEdgeAmount(float position, float edgeSize) {
        if (edgeSize == 0.0f) {
            return 0.0f;
        }
        int i = edgeType;
        if (i != 0 && i != 1) {
            if (i == 2 && position < 0.0f) {
                return position / (-edgeSize);
            }
        } else if (position < edgeSize) {
            if (position >= 0.0f) {
                return 1.0f - (position / edgeSize);
            }
            if (active && i == 1) {
                return 1.0f;
            }
        }
        return 0.0f;
    }

    // Limits the value to the range 0..1.
    static float clamp(float value, float minimum, float maximum) {
        if (value > 1.0f) {
            return 1.0f;
        }
        return value < 0.0f ? 0.0f : value;
    }

    /**
     * Ramp shared by onTouch, updateScroll and ScrollRunnable; stopTime -1 means still speeding
     * up, and lastTime 0 means no frame has reset it yet.
     */
    static final class ScrollState {
        int duration;
        int maxDuration;
        int rampDuration;
        float scale;
        long startTime = Long.MIN_VALUE;
        long stopTime = -1;
        long lastTime = 0;
        int deltaX = 0;
        int deltaY = 0;
        float velocityX;
        float velocityY;

        ScrollState() {
        }

        /**
         * Before stopTime the value climbs linearly from 0 to 0.5 over rampDuration; after it, it
         * runs from 1 - scale to 1 over duration, so scale 0.3 gives 0.7 at release.
         */
        final float interpolate(long time) {
            if (time < this.startTime) {
                return 0.0f;
            }
            if (this.stopTime < 0 || time < this.stopTime) {
                return FilterAssetEntityCompanion.clamp(((float) (time - this.startTime)) / this.rampDuration, 0.0f, 1.0f) * 0.5f;
            }
            return (1.0f - this.scale) + this.scale * FilterAssetEntityCompanion.clamp(((float) (time - this.stopTime)) / this.duration, 0.0f, 1.0f);
        }
    }

    final class ScrollRunnable implements Runnable {
        ScrollRunnable() {
        }

        @Override
        public final void run() {
            // A delayed post firing after release finds active false and does nothing.
            if (active) {
                if (needsReset) {
                    needsReset = false;
                    ScrollState scrollState = state;
                    scrollState.startTime = AnimationUtils.currentAnimationTimeMillis();
                    scrollState.stopTime = -1;
                    scrollState.lastTime = scrollState.startTime;
                    scrollState.scale = 0.5f;
                    scrollState.deltaX = 0;
                    scrollState.deltaY = 0;
                }
                ScrollState current = state;
                // Runs while speeding up or until duration has passed since release.
                if (current.stopTime <= 0 || AnimationUtils.currentAnimationTimeMillis() <= current.stopTime + current.duration) {
                    if (FilterAssetEntityCompanion.this.shouldScroll()) {
                        // Once per gesture an ACTION_CANCEL is sent to the target so it abandons
                        // its own handling of the current touch.
                        if (sendCancelEvent) {
                            sendCancelEvent = false;
                            FilterAssetEntityCompanion companion = FilterAssetEntityCompanion.this;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            MotionEvent cancelEvent = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                            companion.targetView.onTouchEvent(cancelEvent);
                            cancelEvent.recycle();
                        }
                        if (current.lastTime == 0) {
                            throw new RuntimeException("Cannot compute scroll delta before calling start()");
                        }
                        long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                        float progress = current.interpolate(currentAnimationTimeMillis);
                        long previousTime = current.lastTime;
                        current.lastTime = currentAnimationTimeMillis;
                        // 4p(1 - p) is 0 at ramp values 0 and 1 and peaks at 1 when p is 0.5.
                        // Example: p 0.5, a 16 ms frame and velocityY 0.63 give delta 16 and
                        // deltaY 10 after truncation.
                        float delta = ((float) (currentAnimationTimeMillis - previousTime)) * (((-4.0f * progress) * progress) + (progress * 4.0f));
                        current.deltaX = (int) (current.velocityX * delta);
                        current.deltaY = (int) (delta * current.velocityY);
                        int deltaX = current.deltaX;
                        int deltaY = current.deltaY;
                        scrollBy(deltaY);
                        ViewCompat.postOnAnimation(targetView, this);
                        return;
                    }
                    active = false;
                    return;
                }
                active = false;
                return;
            }
        }
    }
}
