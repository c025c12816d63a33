/*
 * Gives gesture listeners a base whose fling and scroll callbacks ignore events, so subclasses
 * need only supply the remaining OnGestureListener methods.
 */
package app;

import android.view.GestureDetector;
import android.view.MotionEvent;

public abstract class GestureListenerAdapter implements GestureDetector.OnGestureListener {
    @Override // android.view.GestureDetector.OnGestureListener
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // Returning false tells GestureDetector this listener did not consume the fling.
        return false;
    }

    @Override // android.view.GestureDetector.OnGestureListener
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // False reports the scroll as unhandled, so callers may process it further.
        return false;
    }
}
