/*
 * Strategy that works out a corner size from bounds given as a RectF.
 */
package o;

import android.graphics.RectF;

public interface getIndicatorMarginHorizontal {
    float getCornerSize(RectF rectF);
}
