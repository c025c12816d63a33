/*
 * Listens to a drawer layout and turns its motion into one progress value for setArrowProgress:
 * the slide offset while the drawer moves, 1.0 once it is fully open and 0.0 once it is closed.
 * Drawer state changes are ignored.
 */
package o;

import android.view.View;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.drawerlayout.widget.DrawerLayout;

public final class DrawerArrowListener implements DrawerLayout.DrawerListener {
    public interface ProgressListener {
    }

    private boolean animating;
    private boolean flipped;
    private DrawerArrowDrawable arrowDrawable;

    @Override
    public final void onDrawerStateChanged(int newState) {
    }

    @Override
    public final void onDrawerSlide(View drawerView, float slideOffset) {
        setArrowProgress(slideOffset);
    }

    @Override
    public final void onDrawerOpened(View drawerView) {
        setArrowProgress(1.0f);
    }

    @Override
    public final void onDrawerClosed(View drawerView) {
        setArrowProgress(0.0f);
    }

    private void setArrowProgress(final float progress) {
        // Picks one of three cases: exactly 1.0 (open), exactly 0.0 (closed), or any value in
        // between.
        if (progress != 1.0f) {
            if (progress == 0.0f) {
                throw null;
            }
            throw null;
        }
        throw null;
    }
}
