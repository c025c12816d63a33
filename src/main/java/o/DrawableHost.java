/*
 * Something that takes a drawable and its bounds and reports visibility.
 */
package o;

import android.graphics.drawable.Drawable;

public interface DrawableHost
{
    void setBounds(final int left, final int top, final int right, final int bottom);
    boolean isVisible();
    void setDrawable(final Drawable drawable);
}
