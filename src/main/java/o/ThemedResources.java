/*
 * Static shortcuts that turn a resource id into a ColorStateList or a Drawable for a given
 * Context.
 */
package o;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import androidx.appcompat.widget.ResourceManagerInternal;
import androidx.core.content.ContextCompat;

public final class ThemedResources {
    public static ColorStateList getColorStateList(Context context, int i) {
        // ContextCompat picks the right platform call for the device's API level.
        return ContextCompat.getColorStateList(context, i);
    }

    public static Drawable getDrawable(Context context, int i) {
        // Uses the appcompat resource manager singleton instead of Context.getDrawable, so
        // drawables are loaded through appcompat's handling.
        return ResourceManagerInternal.get().getDrawable(context, i);
    }
}
