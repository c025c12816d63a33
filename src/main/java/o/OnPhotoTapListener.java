package o;

import android.view.View;

/**
 * Runnable that shows the soft keyboard for the stored view when it runs.
 */
public final class OnPhotoTapListener implements Runnable {
    private View view;
    private boolean withInsets;

    public OnPhotoTapListener(View view2, boolean z) {
        this.view = view2;
        // The flag passed in is not used; the keyboard is always shown without the insets controller.
        this.withInsets = false;
    }

    @Override
    public void run() {
        OnOutsidePhotoTapListener.showKeyboard(this.view, this.withInsets);
    }
}
