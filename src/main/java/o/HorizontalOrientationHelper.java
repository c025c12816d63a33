/*
 * Supplies horizontal-axis geometry from a CarouselLayoutManager. The main axis runs along x from
 * 0 to r8lambda7aKmqYuIF_m7fi95T1aOJxSNE, with start and end swapped when
 * MediaBrowserCompatMediaItem() returns true. The cross axis is bounded by the parent view's top
 * and bottom padding. Child placement, bounds, overlap trimming and offsets act on left and right.
 */
package o;

import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.carousel.CarouselLayoutManager;

public final class HorizontalOrientationHelper extends CheckableTextViewMapper {

    private CarouselLayoutManager carouselLayoutManager;

    public HorizontalOrientationHelper(CarouselLayoutManager manager) {
        super(0);
        this.carouselLayoutManager = manager;
    }

    /**
     * With r8lambda7aKmqYuIF_m7fi95T1aOJxSNE at 1080, start and end are (1080, 0) when
     * MediaBrowserCompatMediaItem() is true, and (0, 1080) otherwise.
     */
    @Override
    public final int getStartEdge() {
        return this.carouselLayoutManager.MediaBrowserCompatMediaItem() ? this.carouselLayoutManager.r8lambda7aKmqYuIF_m7fi95T1aOJxSNE : 0;
    }

    @Override
    public final int getLeftEdge() {
        return 0;
    }

    @Override
    public final int getRightEdge() {
        return this.carouselLayoutManager.r8lambda7aKmqYuIF_m7fi95T1aOJxSNE;
    }

    @Override
    public final int getEndEdge() {
        return this.carouselLayoutManager.MediaBrowserCompatMediaItem() ? 0 : this.carouselLayoutManager.r8lambda7aKmqYuIF_m7fi95T1aOJxSNE;
    }

    /**
     * Returns 0 when r8lambdarJQNM1M7Vkmb7bGfu3UBP50ggDI is null.
     */
    @Override
    public final int getTopEdge() {
        int i;
        View view = this.carouselLayoutManager.r8lambdarJQNM1M7Vkmb7bGfu3UBP50ggDI;
        if (view != null) {
            i = view.getPaddingTop();
        } else {
            i = 0;
        }
        return i;
    }

    /**
     * Subtracts the bottom padding from the manager's vertical extent; for example, 600 with
     * padding 16 gives 584.
     */
    @Override
    public final int getBottomEdge() {
        int i;
        int i2 = this.carouselLayoutManager.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver;
        View view = this.carouselLayoutManager.r8lambdarJQNM1M7Vkmb7bGfu3UBP50ggDI;
        if (view != null) {
            i = view.getPaddingBottom();
        } else {
            i = 0;
        }
        return i2 - i;
    }

    /**
     * Passes i and i2 as the x span and the parent's top padding as the top. The fourth value is
     * that padding plus MediaBrowserCompatCustomActionResultReceiver(view) and the child's top and
     * bottom margins; for example, padding 8, value 200 and margins 4 and 4 give 216.
     */
    @Override
    public final void layoutChild(View view, int i, int i2) {
        int i3;
        View parent = this.carouselLayoutManager.r8lambdarJQNM1M7Vkmb7bGfu3UBP50ggDI;
        if (parent != null) {
            i3 = parent.getPaddingTop();
        } else {
            i3 = 0;
        }
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        CarouselLayoutManager.IconCompatParcelizer(view, i, i3, i2, CarouselLayoutManager.MediaBrowserCompatCustomActionResultReceiver(view) + layoutParams.topMargin + layoutParams.bottomMargin + i3);
    }

    /**
     * Only the x margins count, since x is this helper's main axis.
     */
    @Override
    public final float getAxisMargins(RecyclerView.LayoutParams layoutParams) {
        return (float) (layoutParams.rightMargin + layoutParams.leftMargin);
    }

    /**
     * Trims f4 from both x ends and spans y from 0 to f; for example, f=300, f2=200 and f4=10 give
     * (10, 0, 190, 300).
     */
    @Override
    public final RectF createBounds(float f, float f2, float f3, float f4) {
        return new RectF(f4, 0.0f, f2 - f4, f);
    }

    /**
     * When rectF2 straddles rectF3's left edge, both rectF and rectF2 move their left in by the
     * overhang. When it straddles the right edge, both pull their right in, never below their own
     * left. For example, rectF2 spanning 20..120 against 50..100 moves left by 30 and right by 20.
     */
    @Override
    public final void cutOverlapStart(RectF rectF, RectF rectF2, RectF rectF3) {
        if (rectF2.left < rectF3.left && rectF2.right > rectF3.left) {
            float f = rectF3.left - rectF2.left;
            rectF.left += f;
            rectF2.left += f;
        }
        if (rectF2.right > rectF3.right && rectF2.left < rectF3.right) {
            float f2 = rectF2.right - rectF3.right;
            rectF.right = Math.max(rectF.right - f2, rectF.left);
            rectF2.right = Math.max(rectF2.right - f2, rectF2.left);
        }
    }

    /**
     * If rectF2 lies wholly left of rectF3, rectF's right is floored and reduced by 1, with left
     * capped to it; for example, 40.7 becomes 39. If rectF2 lies wholly right, left is ceiled plus
     * 1 and right is raised to match, so left never exceeds right.
     */
    @Override
    public final void clampToBounds(RectF rectF, RectF rectF2, RectF rectF3) {
        if (rectF2.right <= rectF3.left) {
            rectF.right = ((float) Math.floor((double) rectF.right)) - 1.0f;
            rectF.left = Math.min(rectF.left, rectF.right);
        }
        if (rectF2.left >= rectF3.right) {
            rectF.left = ((float) Math.ceil((double) rectF.left)) + 1.0f;
            rectF.right = Math.max(rectF.left, rectF.right);
        }
    }

    /**
     * Shifts the view by f2 - (rect.left + f), truncated toward zero; for example, left 100, f 10
     * and f2 150 move it 40 to the right.
     */
    @Override
    public final void offsetView(View view, Rect rect, float f, float f2) {
        view.offsetLeftAndRight((int) (f2 - (rect.left + f)));
    }
}
