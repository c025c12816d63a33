package common;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class ColorResources {
    /**
     * Looks up the given resource id as a color, using the Context taken from the composer's
     * locals.
     */
    public static final long toPixels(int dimen, UiComposer density) {
        Context context = (Context) density.consume((LocalValueKey) AndroidCompositionLocals_androidKt.getLocalContext());
        return ColorResourceReader.INSTANCE.readColor(context, dimen);
    }
}
