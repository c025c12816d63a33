package common;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;

public final class DimensionResources {
    /**
     * getDimension returns pixels, and dividing by the screen density gives dp. For example, 48 px
     * at density 2.0 gives 24 dp.
     */
    public static final float dimenToDp(int dimen, Composer composer) {
        Context context = (Context) composer.consume((CompositionLocal) AndroidCompositionLocals_androidKt.getLocalContext());
        Density screenDensity = (Density) composer.consume((CompositionLocal) CompositionLocalsKt.getLocalDensity());
        // A Dp is its float value in compiled form (Dp's constructor keeps the float as it is).
        return context.getResources().getDimension(dimen) / screenDensity.getDensity();
    }
}
