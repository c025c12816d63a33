/*
 * Abstract base for axis-specific layout geometry. Subclasses report edges, margins and child
 * placement for one orientation, build and trim RectF bounds, and shift views along their axis.
 */
package o;

import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CheckableTextViewMapper {

    // 0 for horizontal, 1 for vertical
    public final int orientation;

    /**
     * Package-private, so only classes in package o can subclass; the orientation is fixed at
     * construction.
     */
    CheckableTextViewMapper(int i) {
        this.orientation = i;
    }

    public abstract int getRightEdge();

    public abstract int getLeftEdge();

    public abstract int getTopEdge();

    public abstract float getAxisMargins(RecyclerView.LayoutParams layoutParams);

    public abstract int getEndEdge();

    public abstract void layoutChild(View view, int i, int i2);

    public abstract int getStartEdge();

    public abstract RectF createBounds(float f, float f2, float f3, float f4);

    public abstract void cutOverlapStart(RectF rectF, RectF rectF2, RectF rectF3);

    public abstract void clampToBounds(RectF rectF, RectF rectF2, RectF rectF3);

    public abstract void offsetView(View view, Rect rect, float f, float f2);

    public abstract int getBottomEdge();
}
