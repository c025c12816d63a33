/*
 * Routes every touch event on a view to ZoomableImageView's static touch handler for the image
 * view captured at construction.
 */
package o;

import android.view.MotionEvent;
import android.view.View;
import com.branedex.prism1.phoenix.core.view.custom.ZoomableImageView;

public final class ZoomTouchListener implements View.OnTouchListener
{
    private ZoomableImageView view;

    public ZoomTouchListener(final ZoomableImageView view) {
        this.view = view;
    }

    @Override
    public final boolean onTouch(final View view, final MotionEvent motionEvent) {
        // Android treats a true return as the touch being consumed; the result is whatever
        // handleTouch returns.
        return ZoomableImageView.handleTouch(this.view, motionEvent);
    }
}
