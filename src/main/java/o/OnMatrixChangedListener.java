/*
 * Callback pair that is told when a Drawable is added or removed.
 */
package o;

import android.graphics.drawable.Drawable;

public interface OnMatrixChangedListener {
    void onDrawableAdded(Drawable drawable);

    void onDrawableRemoved(Drawable drawable);
}
