/*
 * Touch listener that takes no action but reports every touch as handled.
 */
package o;

import android.view.MotionEvent;
import android.view.View;

public final class setSuppMatrix implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return true;
    }
}
