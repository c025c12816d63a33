/*
 * Packages a PreviewUpdate as a Runnable so that it can run later. The run method passes the
 * update to RatingCompat.MediaBrowserCompatCustomActionResultReceiver, reached through the owner's
 * this$0.
 */
package app;

import androidx.camera.view.PreviewView$3;

public final class PreviewUpdateRunnable implements Runnable {
    public final PreviewUpdate update;
    public final PreviewView$3 owner;

    public PreviewUpdateRunnable(PreviewView$3 owner, PreviewUpdate update) {
        this.owner = owner;
        this.update = update;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.owner.this$0.RatingCompat.MediaBrowserCompatCustomActionResultReceiver(this.update);
    }
}
