/*
 * Converts a Compose geometry Rect into an Android RectF with the same four edges.
 */
package app;

import android.graphics.RectF;
import androidx.compose.ui.geometry.Rect;

public final class BoundsExtensions {
    public static final RectF toRectF(Rect bounds) {
        return new RectF(bounds.getLeft(), bounds.getTop(), bounds.getRight(), bounds.getBottom());
    }
}
