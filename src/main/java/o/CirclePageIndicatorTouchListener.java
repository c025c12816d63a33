/*
 * A touch listener that acts only when a finger lifts. Before calling the indicator's
 * handleTouchUp, it clears quickTouch if the gap since the previous lift is negative or over 300
 * ms. Afterwards it sets quickTouch back to true and records the time.
 */
package o;

import android.view.MotionEvent;
import android.view.View;

public final class CirclePageIndicatorTouchListener implements View.OnTouchListener {
    private CirclePageIndicator indicator;

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        CirclePageIndicator circlePageIndicator = this.indicator;
        // Action 1 is MotionEvent.ACTION_UP.
        if (motionEvent.getAction() == 1) {
            // Time since the previous touch release
            long elapsed = System.currentTimeMillis() - circlePageIndicator.lastTouchTime;
            // A gap of 250 ms leaves quickTouch as it is, while 350 ms clears it. A negative gap,
            // as when the clock moves back, also clears it.
            if (elapsed < 0 || elapsed > 300) {
                circlePageIndicator.quickTouch = false;
            }
            circlePageIndicator.handleTouchUp();
            // Set back to true so the next lift counts as quick unless its own gap clears the
            // flag.
            circlePageIndicator.quickTouch = true;
            circlePageIndicator.lastTouchTime = System.currentTimeMillis();
        }
        // Returning false leaves the event unconsumed, so the view goes on handling it.
        return false;
    }

    public CirclePageIndicatorTouchListener(CirclePageIndicator circlePageIndicator) {
        this.indicator = circlePageIndicator;
    }
}
