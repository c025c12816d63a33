/*
 * One-shot attach listener: on its first attach it unregisters itself and then requests window
 * insets for the view, and a detach does nothing.
 */
package o;

import android.view.View;
import androidx.core.view.ViewCompat;

final class AttachStateRemover implements View.OnAttachStateChangeListener {
    @Override
    public void onViewDetachedFromWindow(View view) {
    }

    AttachStateRemover() {
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        view.removeOnAttachStateChangeListener(this);
        ViewCompat.requestApplyInsets(view);
    }
}
