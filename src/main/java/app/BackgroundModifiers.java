/*
 * Appends a background element to a Compose Modifier chain that paints the given color in the
 * given shape at full alpha, with no brush.
 */
package app;

import androidx.compose.ui.Modifier;

import androidx.compose.foundation.BackgroundElement;

public final class BackgroundModifiers {
    public static final Modifier withBackground(Modifier modifier, long color, ShapeSpec shape) {
        InspectionSupport.prepare();
        return modifier.then((Modifier) new BackgroundElement(color, null, 1.0f, shape, InspectionSupport.infoProvider(), 2, null));
    }
}
