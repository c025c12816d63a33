/*
 * Runnable that holds a PreviewView.IconCompatParcelizer owner and a SurfaceTexture. Running it
 * only reads the texture's timestamp and discards the value, and the owner is stored but not used
 * here.
 */
package o;

import android.graphics.SurfaceTexture;

import androidx.camera.view.PreviewView;

public final class SurfaceTextureUpdater implements Runnable {
    public final PreviewView.IconCompatParcelizer owner;
    public final SurfaceTexture surfaceTexture;

    @Override
    public final void run() {
        this.surfaceTexture.getTimestamp();
    }

    public SurfaceTextureUpdater(PreviewView.IconCompatParcelizer owner, SurfaceTexture surfaceTexture) {
        this.owner = owner;
        this.surfaceTexture = surfaceTexture;
    }
}
