/*
 * Implements the drawable callbacks by adding drawables to, or removing them from, the overlay of
 * the view given at construction; that overlay is fetched once and kept.
 */
package o;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewOverlay;

public final class OnSingleFlingListener implements OnMatrixChangedListener {
    private final ViewOverlay overlay;

    public OnSingleFlingListener(View view) {
        this.overlay = view.getOverlay();
    }

    @Override
    public void onDrawableAdded(Drawable drawable) {
        this.overlay.add(drawable);
    }

    @Override
    public void onDrawableRemoved(Drawable drawable) {
        this.overlay.remove(drawable);
    }
}
