package app;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Subclasses still implement the other callbacks; fling and scroll return false here, so those
 * events stay unconsumed.
 */
public abstract class GestureListenerAdapter implements GestureDetector.OnGestureListener {
    @Override // android.view.GestureDetector.OnGestureListener
    public boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        return false;
    }

    @Override // android.view.GestureDetector.OnGestureListener
    public boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        return false;
    }
}
