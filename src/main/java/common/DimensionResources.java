package common;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class DimensionResources {
    /**
     * getDimension returns pixels, and dividing by the screen density gives dp. For example, 48 px
     * at density 2.0 gives 24 dp.
     */
    public static final float dimenToDp(int dimen, UiComposer density) {
        Context context = (Context) density.consume((LocalValueKey) AndroidCompositionLocals_androidKt.getLocalContext());
        ScreenDensity screenDensity = (ScreenDensity) density.consume((LocalValueKey) UiLocals.getLocalDensity());
        return DpUnit.ofValue(context.getResources().getDimension(dimen) / screenDensity.getDensity());
    }
}
