/*
 * Reads the color resource with the given id through ColorResourceReader, using the Context taken
 * from the current composition's LocalContext, and returns the color as a long.
 */
package common;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class ColorResources {
    public static final long toPixels(int id, Composer composer) {
        Context context = (Context) composer.consume((CompositionLocal) AndroidCompositionLocals_androidKt.getLocalContext());
        return ColorResourceReader.INSTANCE.readColor(context, id);
    }
}
