/*
 * Base for a camera preview that lives inside a FrameLayout. A subclass creates its view, attaches
 * surfaces and calls onReady once set up. From then on, notifySizeChanged passes the parent's
 * size, layout direction and preview view to the LayoutChangeListener.
 */
package o;

import android.util.Size;
import android.view.View;
import android.widget.FrameLayout;

import androidx.camera.view.PreviewView;

import java.util.concurrent.Executor;

public abstract class PreviewImplementation {
    private final LayoutChangeListener listener;
    FrameLayout parentLayout;
    /**
     * Stays false until onReady; while it is false, size changes are not reported.
     */
    private boolean ready;
    Size surfaceSize;

    public abstract void attachSurface(PreviewRequest surfaceRequest, SurfaceCallback surfaceCallback);

    abstract void initialize();

    abstract View getPreviewView();

    abstract AsyncResult<Void> getSurfaceFuture();

    public abstract void reset();

    PreviewImplementation(FrameLayout frameLayout, LayoutChangeListener layoutChangeListener) {
        this.ready = false;
        this.parentLayout = frameLayout;
        this.listener = layoutChangeListener;
    }

    /* Reports the parent layout's size and direction, but only once ready and a view exists. */
    public void notifySizeChanged() {
        View previewView = getPreviewView();
        if (previewView != null && this.ready) {
            this.listener.onLayoutChanged(new Size(this.parentLayout.getWidth(), this.parentLayout.getHeight()), this.parentLayout.getLayoutDirection(), previewView);
        }
    }

    /* Does nothing by default; subclasses may override. */
    public void setSurfaceProvider(Executor executor, PreviewView.IconCompatParcelizer callback) {
    }

    /**
     * The flag must be set before the call; otherwise notifySizeChanged would report nothing.
     * Calling it reports the current size at once, so the listener need not wait for a later
     * layout change.
     */
    void onReady() {
        this.ready = true;
        notifySizeChanged();
    }

    public abstract void onDetach();

    public interface SurfaceCallback {
        void onComplete();
    }
}
