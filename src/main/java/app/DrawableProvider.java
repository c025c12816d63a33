package app;

import android.graphics.drawable.Drawable;

/**
 * Supplies a Drawable on request.
 */
public interface DrawableProvider {
    Drawable getDrawable();
}
