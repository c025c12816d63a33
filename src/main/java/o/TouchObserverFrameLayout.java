/*
 * Touch listener that lets a view be swiped horizontally to dismiss it. On a down event it records
 * the start point and a VelocityTracker. Once horizontal travel passes the slop, move events make
 * the view follow the finger and fade. On release it either animates the view off-screen, then
 * collapses it through $4 and $5 and calls DismissCallback, or springs it back. The gesture fields
 * downX, downY, velocityTracker, isSwiping and lastDeltaX are reset at the end of each gesture.
 */
package o;

import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

public class TouchObserverFrameLayout implements View.OnTouchListener {
    private float downX;
    private float downY;
    Object token;
    DismissCallback dismissCallback;
    /**
     * Signed slop subtracted from the drag so the translation starts near zero instead of jumping
     * by the slop.
     */
    private int slopOffset;
    View view;
    private int touchSlop;
    long animDuration;
    private int minFlingVelocity;
    private int maxFlingVelocity;
    private VelocityTracker velocityTracker;
    /**
     * Starts at 1 so onTouch's less-than-2 check loads the real width lazily; a width of 0 is
     * fetched again on the next event.
     */
    private int viewWidth = 1;
    private boolean isSwiping;
    private float lastDeltaX;

    public TouchObserverFrameLayout(View view, Object tag, DismissCallback dismissCallback) {
        Context context = view.getContext();
        ViewConfiguration viewConfiguration = ViewConfiguration.get(context);
        touchSlop = viewConfiguration.getScaledTouchSlop();
        // A shift by 4 multiplies by 16, so a system minimum of 50 px/s becomes 800.
        minFlingVelocity = viewConfiguration.getScaledMinimumFlingVelocity() << 4;
        maxFlingVelocity = viewConfiguration.getScaledMaximumFlingVelocity();
        animDuration = view.getContext().getResources().getInteger(android.R.integer.config_shortAnimTime);
        this.view = view;
        token = tag;
        this.dismissCallback = dismissCallback;
    }

    @Override
    public boolean onTouch(View touchedView, MotionEvent motionEvent) {
        motionEvent.offsetLocation(lastDeltaX, 0.0f);
        if (viewWidth < 2) {
            viewWidth = this.view.getWidth();
        }
        switch (motionEvent.getActionMasked()) {
            // Action 0 is ACTION_DOWN, 1 is UP, 2 is MOVE and 3 is CANCEL.
            case 0:
                downX = motionEvent.getRawX();
                downY = motionEvent.getRawY();
                velocityTracker = VelocityTracker.obtain();
                velocityTracker.addMovement(motionEvent);
                break;
            case 1:
                if (velocityTracker != null) {
                    float deltaX = motionEvent.getRawX() - downX;
                    velocityTracker.addMovement(motionEvent);
                    velocityTracker.computeCurrentVelocity(1000);
                    float xVelocity = velocityTracker.getXVelocity();
                    float absVelocityX = Math.abs(xVelocity);
                    float absVelocityY = Math.abs(velocityTracker.getYVelocity());
                    boolean dismissRight = false;
                    boolean dismiss = false;
                    // A drag past half the width dismisses, using integer division: a width of
                    // 1080 needs more than 540 px. This only applies once swiping has started.
                    if (Math.abs(deltaX) > ((float) (this.viewWidth / 2)) && isSwiping) {
                        dismissRight = deltaX > 0.0f;
                        dismiss = true;
                    } else if (((float) minFlingVelocity) <= absVelocityX && absVelocityX <= ((float) maxFlingVelocity) && absVelocityY < absVelocityX && absVelocityY < absVelocityX && isSwiping) {
                        // A fling only dismisses when it points the same way as the drag
                        boolean sameDirection = (xVelocity < 0.0f) == (deltaX < 0.0f);
                        // The side follows the fling's sign.
                        dismissRight = velocityTracker.getXVelocity() > 0.0f;
                        dismiss = sameDirection;
                    }
                    if (dismiss) {
                        // Slides fully off-screen to plus or minus viewWidth while fading to 0,
                        // and $4 starts the collapse when the slide ends.
                        animateTo(dismissRight ? (float) viewWidth : (float) (-viewWidth), 0.0f, new TouchObserverFrameLayout$4(this));
                    } else {
                        if (isSwiping) {
                            // Springs back only if a swipe had started, so a plain tap leaves the
                            // view untouched.
                            animateTo(0.0f, 1.0f, null);
                        }
                    }
                } else {
                    // An UP without a prior DOWN has no tracker and is ignored.
                    return false;
                }
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                }
                velocityTracker = null;
                lastDeltaX = 0.0f;
                downX = 0.0f;
                downY = 0.0f;
                isSwiping = false;
                return false;
            case 2:
                if (velocityTracker == null) {
                    return false;
                }
                velocityTracker.addMovement(motionEvent);
                float rawX = motionEvent.getRawX() - downX;
                float rawY = motionEvent.getRawY() - downY;
                // A swipe starts when horizontal travel exceeds the slop and vertical travel is
                // under half of it. With a slop of 24, dx 30 and dy 10 qualifies (10 < 15), but dy
                // 20 does not.
                if (Math.abs(rawX) > ((float) touchSlop) && Math.abs(rawY) < Math.abs(rawX) / 2.0f) {
                    isSwiping = true;
                    slopOffset = rawX > 0.0f ? touchSlop : -touchSlop;
                    // Stops the parent from intercepting the rest of this gesture.
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                    // Cancel the view's own touch handling once a horizontal swipe starts
                    MotionEvent cancelEvent = MotionEvent.obtain(motionEvent);
                    // Builds ACTION_CANCEL (3) with the pointer index kept in bits 8 and up.
                    cancelEvent.setAction((motionEvent.getActionIndex() << 8) | 3);
                    view.onTouchEvent(cancelEvent);
                    cancelEvent.recycle();
                }
                if (isSwiping) {
                    lastDeltaX = rawX;
                    // A rawX of 100 with a slopOffset of 24 gives a translation of 76.
                    setItemTranslation(rawX - ((float) slopOffset));
                    // Alpha is 1 minus 2|dx|/width, clamped to 0–1: at a width of 1080 a drag of
                    // 270 gives 0.5, and the view is fully transparent at half the width.
                    view.setAlpha(Math.max(0.0f, Math.min(1.0f, 1.0f - ((Math.abs(rawX) * 2.0f) / ((float) viewWidth)))));
                    return true;
                }
                break;
            case 3:
                if (velocityTracker == null) {
                    return false;
                }
                // A cancel always springs back, even if no swipe started.
                animateTo(0.0f, 1.0f, null);
                velocityTracker.recycle();
                velocityTracker = null;
                lastDeltaX = 0.0f;
                downX = 0.0f;
                downY = 0.0f;
                isSwiping = false;
                return false;
            default:
                break;
        }
        return false;
    }

    /**
     * Overridable hooks; animateTo and $1 move the view only through these two.
     */
    protected void setItemTranslation(float translation) {
        view.setTranslationX(translation);
    }

    protected float getItemTranslation() {
        return view.getTranslationX();
    }

    /**
     * Animates a fraction from 0 to 1 while $1 interpolates from the current translation and alpha
     * to the targets. The end listener is optional.
     */
    private void animateTo(float targetTranslation, float targetAlpha, AnimatorListenerAdapter animatorListenerAdapter) {
        final float itemTranslation = getItemTranslation();
        float alpha = view.getAlpha();
        float translationDelta = targetTranslation - itemTranslation;
        float alphaDelta = targetAlpha - alpha;
        ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
        animator.setDuration(animDuration);
        animator.addUpdateListener(new TouchObserverFrameLayout$1(this, itemTranslation, translationDelta, alpha, alphaDelta));
        if (animatorListenerAdapter != null) {
            animator.addListener(animatorListenerAdapter);
        }
        animator.start();
    }

    /**
     * Called by $5 after the collapse finishes, before the view's state is reset.
     */
    public interface DismissCallback {
        void onDismiss(View view);
    }
}
