/*
 * Blends an app bar's fill colour from a start colour toward an end colour while a ValueAnimator
 * runs. The constructor captures the layout, both colour lists, a shape drawable and an id, and
 * each animation frame reads them in onAnimationUpdate. The blended colour goes into the
 * drawable's fill. It also tints the layout's extra drawable, but only when that layout's stored
 * id equals the captured id. The animator must produce Float values.
 */
package o;

import android.animation.ValueAnimator;
import android.content.res.ColorStateList;
import android.graphics.Color;

public final class AppBarColorAnimator implements ValueAnimator.AnimatorUpdateListener {
    private com.google.android.material.appbar.AppBarLayout appBarLayout;
    private ColorStateList endColors;
    /**
     * Compared with the layout's stored id to decide whether its extra drawable is tinted.
     */
    private Integer lastId;
    private com.google.android.material.shape.MaterialShapeDrawable shape;
    private ColorStateList startColors;

    public AppBarColorAnimator(com.google.android.material.appbar.AppBarLayout appBarLayout, ColorStateList startColors, ColorStateList endColors, com.google.android.material.shape.MaterialShapeDrawable shape, Integer lastId) {
        this.appBarLayout = appBarLayout;
        this.startColors = startColors;
        this.endColors = endColors;
        this.shape = shape;
        this.lastId = lastId;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        com.google.android.material.appbar.AppBarLayout appBarLayout2 = this.appBarLayout;
        ColorStateList colorStateList = this.startColors;
        ColorStateList colorStateList2 = this.endColors;
        com.google.android.material.shape.MaterialShapeDrawable materialShapeDrawable = this.shape;
        Integer num = this.lastId;
        // The animated value is cast to Float, so an animator producing any other type makes this
        // throw ClassCastException.
        float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        int defaultColor = colorStateList.getDefaultColor();
        int defaultColor2 = colorStateList2.getDefaultColor();
        // Only the end colour's alpha is scaled by the fraction: with end alpha 255 and fraction
        // 0.5, Math.round(127.5) gives 128. The partly transparent end colour is then combined
        // with the start colour's default by ColorBlend.composite.
        int i = ColorBlend.composite(ColorBlend.withAlpha(defaultColor2, Math.round(((float) Color.alpha(defaultColor2)) * floatValue)), defaultColor);
        ColorStateList valueOf = ColorStateList.valueOf(i);
        // The comparison is by reference. When it differs, the stored list is replaced and
        // onStateChange is called with the drawable's current state.
        if (materialShapeDrawable.addOnContextAvailableListener.RemoteActionCompatParcelizer != valueOf) {
            materialShapeDrawable.addOnContextAvailableListener.RemoteActionCompatParcelizer = valueOf;
            materialShapeDrawable.onStateChange(materialShapeDrawable.getState());
        }
        // Tinting needs both the drawable and a non-null stored id that equals the captured one. A
        // null captured id never matches.
        if (appBarLayout2.MediaBrowserCompatMediaItem != null) {
            Integer foregroundId = appBarLayout2.MediaBrowserCompatItemReceiver;
            if (foregroundId != null && foregroundId.equals(num)) {
                DrawableTinting.setTint(appBarLayout2.MediaBrowserCompatMediaItem, i);
            }
        }
        if (!appBarLayout2.MediaBrowserCompatCustomActionResultReceiver_3.isEmpty()) {
            // The listeners are walked over, but only the fill colour is read for each.
            for (com.google.android.material.appbar.AppBarLayout.RemoteActionCompatParcelizer listener : appBarLayout2.MediaBrowserCompatCustomActionResultReceiver_3) {
                ColorStateList fillColor = materialShapeDrawable.addOnContextAvailableListener.RemoteActionCompatParcelizer;
            }
        }
    }
}
