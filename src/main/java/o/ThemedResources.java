package o;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

/**
 * Static forwarders to ColorResources and the shared DrawableManager instance. They add no logic
 * of their own.
 */
public final class ThemedResources {
    public static ColorStateList getColorStateList(Context context, int i) {
        return ColorResources.getColorStateList(context, i);
    }

    public static Drawable getDrawable(Context context, int i) {
        return DrawableManager.getInstance().getDrawable(context, i);
    }
}
