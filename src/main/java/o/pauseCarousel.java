/*
 * Shapes a view's outline from a path held by ShapeableDelegate. The constructor installs an
 * outline provider on the view, and MediaBrowserCompatCustomActionResultReceiver turns outline
 * clipping on or off from the inherited read flag.
 */
package o;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

public final class pauseCarousel extends com.google.android.material.shape.ShapeableDelegate {
    public pauseCarousel(View view) {
        installOutlineProvider(view);
    }

    @Override
    public final boolean write() {
        return this.read;
    }

    @Override
    public final void MediaBrowserCompatCustomActionResultReceiver(View view) {
        // When read is true, clipping is switched off and the view is only redrawn; when it is
        // false, clipping is on and invalidateOutline makes the provider run again.
        view.setClipToOutline(!this.read);
        if (this.read) {
            view.invalidate();
        } else {
            view.invalidateOutline();
        }
    }

    // Clips the view to the shape path whenever that path is set.
    private void installOutlineProvider(View view) {
        pauseCarousel delegate = this;
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override // android.view.ViewOutlineProvider
            public final void getOutline(View target, Outline outline) {
                // An empty path is skipped, so the outline stays as the system passed it in.
                if (!delegate.MediaBrowserCompatCustomActionResultReceiver.isEmpty()) {
                    outline.setPath(delegate.MediaBrowserCompatCustomActionResultReceiver);
                }
            }
        });
    }
}
