/*
 * Vertical drag-and-fling behavior that moves a CoordinatorLayout child by changing its
 * top-and-bottom offset. onInterceptTouchEvent claims a gesture on a down inside the view when
 * canDrag allows it, or on a move past the touch slop. onTouchEvent then shifts the offset by each
 * move's delta, and on release flings with an OverScroller whose frames FlingRunnable applies
 * through scroll. velocityTracker, activePointerId, lastTouchY and isBeingDragged carry state
 * between the events of one gesture.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class UploadWorker<V extends View> extends ViewOffsetBehavior<V> {
    private static final int INVALID_POINTER = -1;
    OverScroller scroller;
    private Runnable flingRunnable;
    private VelocityTracker velocityTracker;
    private int activePointerId = INVALID_POINTER;
    private int lastTouchY;
    /**
     * Read once from ViewConfiguration on the first intercepted event; -1 means not yet loaded.
     */
    private int touchSlop = -1;
    private boolean isBeingDragged;

    public UploadWorker() {
    }

    public UploadWorker(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * With this default, a down event never starts a drag unless a subclass overrides it.
     */
    protected boolean canDrag(V v) {
        return false;
    }

    protected int getScrollMaxOffset(V v) {
        return v.getHeight();
    }

    protected int getScrollMinOffset(V v) {
        return -v.getHeight();
    }

    protected void onFlingFinished(CoordinatorLayout coordinatorLayout, V v) {
    }

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout coordinatorLayout, V v, MotionEvent motionEvent) {
        boolean z = false;
        if (touchSlop < 0) {
            touchSlop = ViewConfiguration.get(coordinatorLayout.getContext()).getScaledTouchSlop();
        }
        int action = motionEvent.getActionMasked();
        // Action 2 is ACTION_MOVE: while dragging, a move farther than touchSlop from lastTouchY
        // intercepts; with slop 8, going from y 100 to 109 intercepts, to 108 does not.
        if (action == 2 && isBeingDragged) {
            int i = activePointerId;
            if (i == -1) {
                return false;
            }
            int findPointerIndex = motionEvent.findPointerIndex(i);
            if (findPointerIndex == -1) {
                return false;
            }
            int y = (int) motionEvent.getY(findPointerIndex);
            if (Math.abs(y - lastTouchY) > touchSlop) {
                lastTouchY = y;
                return true;
            }
        }
        // Action 0 is ACTION_DOWN: the pointer resets, and a drag starts only for a touch inside
        // v's bounds.
        if (action == 0) {
            activePointerId = INVALID_POINTER;
            int x = (int) motionEvent.getX();
            int y2 = (int) motionEvent.getY();
            if (canDrag(v) && coordinatorLayout.isPointInChildBounds(v, x, y2)) {
                z = true;
            }
            isBeingDragged = z;
            if (z) {
                lastTouchY = y2;
                activePointerId = motionEvent.getPointerId(0);
                if (velocityTracker == null) {
                    velocityTracker = VelocityTracker.obtain();
                }
                OverScroller overScroller = scroller;
                // A down during a running fling stops it and intercepts, so the finger catches the
                // moving view.
                if (overScroller != null && !overScroller.isFinished()) {
                    scroller.abortAnimation();
                    return true;
                }
            }
        }
        VelocityTracker velocityTracker2 = velocityTracker;
        if (velocityTracker2 != null) {
            velocityTracker2.addMovement(motionEvent);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(CoordinatorLayout coordinatorLayout, V v, MotionEvent motionEvent) {
        int actionIndex;
        boolean z = false;
        int actionMasked = motionEvent.getActionMasked();
        // Masked actions: 1 is UP, 2 MOVE, 3 CANCEL, 6 POINTER_UP; any other action only feeds the
        // tracker.
        if (actionMasked != 1) {
            if (actionMasked != 2) {
                if (actionMasked != 3) {
                    if (actionMasked == 6) {
                        // When a pointer lifts, tracking moves to index 1 if index 0 lifted, else
                        // to index 0, and lastTouchY is re-based (rounded) to it so the next move
                        // does not jump.
                        if (motionEvent.getActionIndex() == 0) {
                            actionIndex = 1;
                        } else {
                            actionIndex = 0;
                        }
                        activePointerId = motionEvent.getPointerId(actionIndex);
                        lastTouchY = (int) (motionEvent.getY(actionIndex) + 0.5f);
                    }
                } else {
                    // CANCEL ends the drag without a fling and releases the tracker.
                    isBeingDragged = false;
                    activePointerId = INVALID_POINTER;
                    VelocityTracker velocityTracker2 = velocityTracker;
                    if (velocityTracker2 != null) {
                        velocityTracker2.recycle();
                        velocityTracker = null;
                    }
                }
            } else {
                int findPointerIndex = motionEvent.findPointerIndex(activePointerId);
                if (findPointerIndex == -1) {
                    return false;
                }
                int y = (int) motionEvent.getY(findPointerIndex);
                int i2 = lastTouchY;
                // i3 is upward travel: lastTouchY 100 and y 130 give -30, so the target offset is
                // the current one plus 30.
                int i3 = i2 - y;
                lastTouchY = y;
                // Dragging never moves the view below offset 0.
                scroll(coordinatorLayout, v, getCurrentOffset() - i3, getScrollMinOffset(v), 0);
            }
        } else {
            VelocityTracker velocityTracker3 = velocityTracker;
            if (velocityTracker3 != null) {
                velocityTracker3.addMovement(motionEvent);
                // Units of 1000 give velocity in pixels per second.
                velocityTracker.computeCurrentVelocity(1000);
                float yVelocity = velocityTracker.getYVelocity(activePointerId);
                // The fling range is [-maxOffset, 0]; with the default maximum of the view height,
                // a 200-pixel view flings between -200 and 0.
                int scrollMaxOffset = -getScrollMaxOffset(v);
                // Removing a pending fling keeps a single FlingRunnable driving the scroller.
                if (flingRunnable != null) {
                    v.removeCallbacks(flingRunnable);
                    flingRunnable = null;
                }
                if (scroller == null) {
                    scroller = new OverScroller(v.getContext());
                }
                scroller.fling(0, getTopAndBottomOffset(), 0, Math.round(yVelocity), 0, 0, scrollMaxOffset, 0);
                // false means there is nothing to animate, so the finish hook runs at once.
                if (scroller.computeScrollOffset()) {
                    flingRunnable = new FlingRunnable(coordinatorLayout, v);
                    ViewUtils.postOnAnimation(v, flingRunnable);
                } else {
                    onFlingFinished(coordinatorLayout, v);
                }
                z = true;
            }
            isBeingDragged = false;
            activePointerId = INVALID_POINTER;
            VelocityTracker velocityTracker4 = velocityTracker;
            if (velocityTracker4 != null) {
                velocityTracker4.recycle();
                velocityTracker = null;
            }
        }
        // After UP or CANCEL the tracker is already released here, so nothing more is recorded.
        VelocityTracker velocityTracker5 = velocityTracker;
        if (velocityTracker5 != null) {
            velocityTracker5.addMovement(motionEvent);
        }
        return isBeingDragged || z;
    }

    /**
     * Clamps target i into [i2, i3], applies it and returns old minus new offset; from -50 toward
     * -250 in [-200, 0] it sets -200 and returns 150.
     */
    public int scroll(CoordinatorLayout coordinatorLayout, V v, int i, int i2, int i3) {
        int i4;
        int topAndBottomOffset = getTopAndBottomOffset();
        // Nothing moves when i2 is 0, so with the default minimum of -height a zero-height view
        // never drags, and an offset already outside the range also stays put.
        if (i2 == 0 || topAndBottomOffset < i2 || topAndBottomOffset > i3) {
            return 0;
        }
        if (i < i2) {
            i4 = i2;
        } else if (i > i3) {
            i4 = i3;
        } else {
            i4 = i;
        }
        if (topAndBottomOffset != i4) {
            setTopAndBottomOffset(i4);
            return topAndBottomOffset - i4;
        }
        return 0;
    }

    public int getCurrentOffset() {
        return getTopAndBottomOffset();
    }

    /**
     * One animation frame of a fling: applies the scroller's current Y through scroll with
     * unbounded limits, because the fling itself was bounded, and reposts until done. It then
     * calls onFlingFinished once, or stops silently if the view or scroller is null.
     */
    final class FlingRunnable implements Runnable {
        private final CoordinatorLayout layout;
        private UploadWorker<V> outer;
        private final V view;

        FlingRunnable(CoordinatorLayout coordinatorLayout, V v) {
            outer = UploadWorker.this;
            layout = coordinatorLayout;
            view = v;
        }

        @Override
        public final void run() {
            if (view != null && outer.scroller != null) {
                if (outer.scroller.computeScrollOffset()) {
                    outer.scroll(layout, view, outer.scroller.getCurrY(), Integer.MIN_VALUE, Integer.MAX_VALUE);
                    ViewUtils.postOnAnimation(view, this);
                    return;
                }
                outer.onFlingFinished(layout, view);
            }
        }
    }
}
