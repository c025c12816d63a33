package o;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import androidx.recyclerview.widget.RecyclerView;

/**
 * {@link RecyclerView.SmoothScroller} that scrolls linearly towards the target position and uses a
 * {@link DecelerateInterpolator} to land the View once it has been found.
 *
 * <p>Subclasses can control the scroll speed by changing the value of
 * {@link #calculateSpeedPerPixel(DisplayMetrics)}.
 */
public class SnapSmoothScroller extends RecyclerView.SmoothScroller
{

    protected final LinearInterpolator linearInterpolator = new LinearInterpolator();
    protected final DecelerateInterpolator decelerateInterpolator =
            new DecelerateInterpolator();
    private final DisplayMetrics displayMetrics;

    /** Default number of millis to scroll 1 inch. */
    private static final float MILLISECONDS_PER_INCH = 25f;

    /**
     * Divisor applied to the linear scroll time to get the time of the decelerating settle.
     */
    private static final double DECELERATION_TARGET = 0.3356;
    /**
     * Whether {@link #millisPerPixel} has already been computed.
     */
    private boolean hasComputedSpeed = false;
    // Remaining distance of the current linear seek step.
    private int pendingDx = 0;
    private int pendingDy = 0;
    // Normalized direction towards the target position, or null when unknown.
    private PointF targetVector;

    /**
     * Time in <i>milliseconds per pixel</i>.
     */
    private float millisPerPixel;

    /**
     * Constructor.
     *
     * @param context Context used to read the display metrics.
     */
    public SnapSmoothScroller(final Context context) {
        this.displayMetrics = context.getResources().getDisplayMetrics();
    }

    /**
     * Scrolls the found target View into place with a decelerating animation.
     *
     * @param view   The target View
     * @param action The action to update with the scroll to run.
     */
    @Override
    public void onTargetFound(final View view, final Action action) {
        final int dx;
        // The horizontal snap preference follows the sign of the target direction: 1 or -1 aligns
        // that edge, and 0 (unknown or no horizontal motion) uses the least scrolling.
        if (targetVector == null || targetVector.x == 0) {
            dx = 0;
        } else {
            dx = targetVector.x > 0 ? 1 : -1;
        }
        final int dxScroll = calculateDxToMakeVisible(view, dx);
        final int dy = getVerticalDirection();

        final int dyScroll = calculateDyToMakeVisible(view, dy);

        // Straight-line length of both offsets, for example 30 and 40 give 50, so the settle time
        // matches the diagonal distance.
        final int distance = (int) Math.sqrt(dxScroll * dxScroll + dyScroll * dyScroll);
        final int time = calculateTimeForDeceleration(distance);
        // A distance of 0 gives a time of 0, so the action is left unchanged when the view is
        // already in place.
        if (time > 0) {
            final DecelerateInterpolator interpolator = decelerateInterpolator;
            // The fit offsets say how far the view must move, and scrolling moves content the
            // opposite way, so both are negated.
            action.mDx = -dxScroll;
            action.mDy = -dyScroll;
            action.mDuration = time;
            action.mInterpolator = interpolator;
            action.mChanged = true;
        }
    }

    @Override
    public final void onSeekTargetStep(final int dx, final int dy, final Action action) {
        if (MediaBrowserCompatItemReceiver_2.r8lambdarJQNM1M7Vkmb7bGfu3UBP50ggDI.RatingCompat() == 0) {
            stop();
            return;
        }

        // Count the remaining seek distance down; it becomes 0 once used up or overshot.
        final int nextDx = pendingDx - dx;
        // For example, pendingDx 100 and dx 120 give nextDx -20; the product -2000 is not
        // positive, so the overshoot is clamped to 0 instead of reversing.
        pendingDx = pendingDx * nextDx <= 0 ? 0 : nextDx;
        final int nextDy = pendingDy - dy;
        pendingDy = pendingDy * nextDy <= 0 ? 0 : nextDy;

        // The current seek step is still running, so the action is left as it is.
        if (pendingDx != 0 || pendingDy != 0) {
            return;
        }
        final PointF target = computeScrollVectorForPosition(mTargetPosition);
        // With no usable direction, the scroller jumps straight to the position and stops.
        if (target == null || (target.x == 0 && target.y == 0)) {
            // we don't have any idea where we are scrolling.
            action.mJumpToPosition = mTargetPosition;
            stop();
            return;
        }
        // Normalizes to a unit vector, for example (3, 4) has magnitude 5 and becomes (0.6, 0.8).
        final float magnitude = (float) Math.sqrt(target.x * target.x + target.y * target.y);
        target.x /= magnitude;
        target.y /= magnitude;
        targetVector = target;

        // Tracks a 10000 px step along the unit vector; later seek steps count this down.
        pendingDx = (int) (10000f * target.x);
        pendingDy = (int) (10000f * target.y);

        final int time = calculateTimeForScrolling(10000);
        // Distance and duration are both scaled by 1.2, so the speed is unchanged and the action
        // runs past the tracked step.
        final int dx2 = (int) (pendingDx * 1.2f);
        final int dy2 = (int) (pendingDy * 1.2f);
        final LinearInterpolator interpolator = linearInterpolator;

        action.mDx = dx2;
        action.mDy = dy2;
        action.mDuration = (int) (time * 1.2f);
        action.mInterpolator = interpolator;
        action.mChanged = true;
    }

    @Override
    public final void onStop() {
        // Reset so that a reused scroller does not start from a stale distance or direction.
        pendingDx = 0;
        pendingDy = 0;
        targetVector = null;
    }

    /**
     * Calculates the time it takes to scroll the given distance linearly.
     * <p>
     * <b>Note:</b> You can override {@link #calculateSpeedPerPixel(DisplayMetrics)} if you want
     * to change the default scroll speed.
     *
     * @param dx the distance in pixels
     * @return The time in milliseconds.
     */
    protected int calculateTimeForScrolling(final int dx) {
        final float sizeDelta = Math.abs(dx);
        // Computed once per instance; the display metrics are captured in the constructor.
        if (!hasComputedSpeed) {
            millisPerPixel = calculateSpeedPerPixel(displayMetrics);
            hasComputedSpeed = true;
        }
        // For example, densityDpi 160 gives 25 / 160 = 0.15625 ms per pixel, and 10000 px gives
        // ceil(1562.5) = 1563 ms.
        return (int) Math.ceil(sizeDelta * millisPerPixel);
    }

    /**
     * Calculates the scroll speed.
     *
     * @param displayMetrics DisplayMetrics to be used for the speed calculation
     * @return The time (in milliseconds) it should take to scroll <i>each pixel</i>.
     * Calculated by {@code MILLISECONDS_PER_INCH / displayMetrics.densityDpi}.
     */
    protected float calculateSpeedPerPixel(final DisplayMetrics displayMetrics) {
        return MILLISECONDS_PER_INCH / displayMetrics.densityDpi;
    }

    /**
     * Calculates the time of a decelerating scroll over the given distance.
     *
     * @param deltaPixel the distance in pixels
     * @return The time in milliseconds.
     */
    protected final int calculateTimeForDeceleration(final int deltaPixel) {
        // Dividing by 0.3356 makes the settle about three times the linear time, for example 100
        // ms gives ceil(297.97) = 298 ms.
        return (int) Math.ceil(calculateTimeForScrolling(deltaPixel) / DECELERATION_TARGET);
    }

    /**
     * Calculates the vertical scroll amount needed to make the given View visible.
     *
     * @param view           View to make visible
     * @param snapPreference -1 to align the top, 1 to align the bottom, 0 for the least scrolling
     * @return The vertical scroll amount, or 0 if the layout manager cannot scroll vertically.
     */
    public int calculateDyToMakeVisible(final View view, final int snapPreference) {
        final RecyclerView.LayoutManager layoutManager = this.mLayoutManager;
        if (layoutManager == null || !layoutManager.canScrollVertically()) {
            return 0;
        }

        final ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        // The decoration and margin are included, so the whole item area is fitted, not only the
        // view bounds.
        final int top = view.getTop() - RecyclerView.LayoutManager.getTopDecorationHeight(view) - params.topMargin;
        final int bottom =
                view.getBottom() + RecyclerView.LayoutManager.getBottomDecorationHeight(view) + params.bottomMargin;
        // Without an attached RecyclerView no padding is applied, so the box spans 0 to the layout
        // height.
        final int start = layoutManager.mRecyclerView != null ? layoutManager.mRecyclerView.getPaddingTop() : 0;
        final int end = layoutManager.mHeight
                - (layoutManager.mRecyclerView != null ? layoutManager.mRecyclerView.getPaddingBottom() : 0);

        return calculateDtToFit(top, bottom, start, end, snapPreference);
    }

    /**
     * Calculates the offset that moves the view range into the box range.
     *
     * @return The offset for the given snap preference.
     */
    private static int calculateDtToFit(
            final int viewStart,
            final int viewEnd,
            final int boxStart,
            final int boxEnd,
            final int snapPreference) {
        switch (snapPreference) {
            case -1:
                return boxStart - viewStart;
            case 0:
                final int dtStart = boxStart - viewStart;
                // A positive value means the view begins before the box, so its start is aligned.
                // For example, box 0..1000 and view -50..100 give 50.
                if (dtStart > 0) {
                    return dtStart;
                }
                final int dtEnd = boxEnd - viewEnd;
                // Only when the start already fits, an end past the box moves the view back. A
                // view fully inside needs 0.
                if (dtEnd < 0) {
                    return dtEnd;
                }
                return 0;
            case 1:
                return boxEnd - viewEnd;
            // Only -1, 0 and 1 are accepted.
            default:
                throw new IllegalArgumentException(
                        "snap preference should be one of the constants defined in"
                                + " SmoothScroller, starting with SNAP_");
        }
    }

    /**
     * Calculates the horizontal scroll amount needed to make the given View visible.
     *
     * @param view           View to make visible
     * @param snapPreference -1 to align the left, 1 to align the right, 0 for the least scrolling
     * @return The horizontal scroll amount, or 0 if the layout manager cannot scroll horizontally.
     */
    public int calculateDxToMakeVisible(final View view, final int snapPreference) {
        final RecyclerView.LayoutManager layoutManager = this.mLayoutManager;
        if (layoutManager == null || !layoutManager.canScrollHorizontally()) {
            return 0;
        }

        final ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        final int left = view.getLeft() - RecyclerView.LayoutManager.getLeftDecorationWidth(view) - params.leftMargin;
        final int right =
                view.getRight() + RecyclerView.LayoutManager.getRightDecorationWidth(view) + params.rightMargin;
        final int start = layoutManager.mRecyclerView != null ? layoutManager.mRecyclerView.getPaddingLeft() : 0;
        final int end = layoutManager.mWidth
                - (layoutManager.mRecyclerView != null ? layoutManager.mRecyclerView.getPaddingRight() : 0);

        return calculateDtToFit(left, right, start, end, snapPreference);
    }

    /**
     * Returns the vertical direction towards the target.
     *
     * @return 1 for down, -1 for up, 0 if unknown or none.
     */
    protected int getVerticalDirection() {
        if (targetVector == null || targetVector.y == 0) {
            return 0;
        }
        return targetVector.y > 0 ? 1 : -1;
    }
}
