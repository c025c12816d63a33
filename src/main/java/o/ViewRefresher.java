/*
 * Runnable that applies a fixed set of system UI visibility flags to one view by calling a static
 * helper on the camera activity base class.
 */
package o;

import android.view.View;

public final class ViewRefresher implements Runnable {
    private View view;
    private int flags;

    public ViewRefresher(final View view) {
        this.view = view;
        // immersive sticky full-screen mode
        flags =
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                        View.SYSTEM_UI_FLAG_FULLSCREEN;
    }

    @Override
    public final void run() {
        // The flags are computed once in the constructor, so every run applies the same value, and
        // the stored view goes to the helper unchanged, even if it is null.
        com.branedex.prism1.phoenix.core.view.activities.BaseCameraActivity.applySystemUiVisibility(view,
                flags);
    }
}
