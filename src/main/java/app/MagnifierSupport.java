/*
 * Builds a Compose modifier that shows a magnifier lens, and exposes the property key under which
 * a lens position in root coordinates is published. Below API 28, the level where Android's
 * platform Magnifier appears, no lens element is added and the input modifier is returned through
 * InspectorSupport instead. From API 28 onward, the caller's modifier is chained with a
 * MagnifierElement that carries the source-center and size-change callbacks, the style and
 * unspecified size, corner and elevation values.
 */
package app;

import androidx.compose.ui.Modifier;

import android.os.Build;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MagnifierSupport {
    /**
     * The key is named "MagnifierPositionInRoot" and holds a function that supplies a
     * ScreenOffset; getPositionKey is its only public accessor.
     */
    private static final PropertyKey<Function0<ScreenOffset>>
            positionKey = new PropertyKey<>(
            "MagnifierPositionInRoot", null, 2, null);

    public static final PropertyKey<Function0<ScreenOffset>>
    getPositionKey() {
        return positionKey;
    }

    public static Modifier magnifier(Modifier modifier, Function1 sourceCenter,
                                       final Function1 onSizeChanged, LensStyle style) {
        PackedSize.Companion sizeCompanion = PackedSize.companion;
        // Size, corner radius and elevation are all left unspecified and passed through to the
        // element unchanged.
        long size = PackedSize.Companion.unspecified();
        DpValue.Companion dpCompanion = DpValue.companion;
        float cornerRadius = ((DpValue.Companion) null).unspecified();
        DpValue.Companion dpCompanion2 = DpValue.companion;
        final float elevation = ((DpValue.Companion) null).unspecified();
        // This check uses the same threshold as isSupported, so the two never disagree.
        if (Build.VERSION.SDK_INT < 28) {
            InspectorSupport.refresh();
            return InspectorSupport.wrap(modifier,
                    InspectorSupport.noInfo(), Modifier.Companion);
        }
        // A null style falls back to the default style from the LensStyle companion.
        if (style == null) {
            LensStyle.Companion styleCompanion = LensStyle.companion;
            style = LensStyle.Companion.defaultStyle();
        }
        return modifier.then(new androidx.compose.foundation.MagnifierElement(sourceCenter,
                null, onSizeChanged, Float.NaN, true, size,
                cornerRadius, elevation,
                true, style, null));
    }

    /**
     * Returns true exactly when magnifier() adds a lens element rather than taking the pre-28
     * path.
     */
    public static boolean isSupported() {
        return Build.VERSION.SDK_INT >= 28;
    }
}
