/*
 * Supplies vertical-axis geometry from a CarouselLayoutManager. The main axis runs along y from 0
 * to MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver with no
 * start/end swap. The cross axis runs from the parent view's left padding to
 * r8lambda7aKmqYuIF_m7fi95T1aOJxSNE minus its right padding. Child placement, bounds, overlap
 * trimming and offsets act on top and bottom.
 */
package o;

import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.carousel.CarouselLayoutManager;

public final class VerticalOrientationHelper extends CheckableTextViewMapper {

    private CarouselLayoutManager carouselLayoutManager;

    public VerticalOrientationHelper(CarouselLayoutManager manager) {
        super(1);
        this.carouselLayoutManager = manager;
    }

    /**
     * Start is always 0 and end is the manager's vertical extent, whatever the manager's
     * MediaBrowserCompatMediaItem() reports.
     */
    @Override
    public final int getStartEdge() {
        return 0;
    }

    /**
     * Returns 0 when r8lambdarJQNM1M7Vkmb7bGfu3UBP50ggDI is null.
     */
    @Override
    public final int getLeftEdge() {
        int i;
        View view = this.carouselLayoutManager.r8lambdarJQNM1M7Vkmb7bGfu3UBP50ggDI;
        if (view != null) {
            i = view.getPaddingLeft();
        } else {
            i = 0;
        }
        return i;
    }

    /**
     * Subtracts the right padding from r8lambda7aKmqYuIF_m7fi95T1aOJxSNE; for example, 1080 with
     * padding 24 gives 1056.
     */
    @Override
    public final int getRightEdge() {
        int i;
        int i2 = this.carouselLayoutManager.r8lambda7aKmqYuIF_m7fi95T1aOJxSNE;
        View view = this.carouselLayoutManager.r8lambdarJQNM1M7Vkmb7bGfu3UBP50ggDI;
        if (view != null) {
            i = view.getPaddingRight();
        } else {
            i = 0;
        }
        return i2 - i;
    }

    @Override
    public final int getEndEdge() {
        return this.carouselLayoutManager.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver;
    }

    @Override
    public final int getTopEdge() {
        return 0;
    }

    @Override
    public final int getBottomEdge() {
        return this.carouselLayoutManager.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver;
    }

    /**
     * Passes the parent's left padding first and i and i2 as the y span. The third value is that
     * padding plus MediaMetadataCompat(view) and the child's left and right margins.
     */
    @Override
    public final void layoutChild(View view, int i, int i2) {
        int i3;
        View parent = this.carouselLayoutManager.r8lambdarJQNM1M7Vkmb7bGfu3UBP50ggDI;
        if (parent != null) {
            i3 = parent.getPaddingLeft();
        } else {
            i3 = 0;
        }
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        CarouselLayoutManager.IconCompatParcelizer(view, i3, i, CarouselLayoutManager.MediaMetadataCompat(view) + layoutParams.leftMargin + layoutParams.rightMargin + i3, i2);
    }

    /**
     * Only the y margins count, since y is this helper's main axis.
     */
    @Override
    public final float getAxisMargins(RecyclerView.LayoutParams layoutParams) {
        return (float) (layoutParams.topMargin + layoutParams.bottomMargin);
    }

    /**
     * Spans x from 0 to f2 and trims f3 from both y ends; for example, f=600, f2=300 and f3=20
     * give (0, 20, 300, 580).
     */
    @Override
    public final RectF createBounds(float f, float f2, float f3, float f4) {
        return new RectF(0.0f, f3, f2, f - f3);
    }

    /**
     * When rectF2 straddles rectF3's top, both rects move their top down by the overhang. When it
     * straddles the bottom, both pull their bottom up, never above their own top.
     */
    @Override
    public final void cutOverlapStart(RectF rectF, RectF rectF2, RectF rectF3) {
        if (rectF2.top < rectF3.top && rectF2.bottom > rectF3.top) {
            float f = rectF3.top - rectF2.top;
            rectF.top += f;
            rectF2.top += f;
        }
        if (rectF2.bottom > rectF3.bottom && rectF2.top < rectF3.bottom) {
            float f2 = rectF2.bottom - rectF3.bottom;
            rectF.bottom = Math.max(rectF.bottom - f2, rectF.top);
            rectF2.bottom = Math.max(rectF2.bottom - f2, rectF2.top);
        }
    }

    /**
     * Mirrors the horizontal clamp on y; for example, when rectF2 lies wholly below, a top of 12.2
     * becomes ceil 13 plus 1 = 14, and the bottom is raised to at least that.
     */
    @Override
    public final void clampToBounds(RectF rectF, RectF rectF2, RectF rectF3) {
        if (rectF2.bottom <= rectF3.top) {
            rectF.bottom = ((float) Math.floor((double) rectF.bottom)) - 1.0f;
            rectF.top = Math.min(rectF.top, rectF.bottom);
        }
        if (rectF2.top >= rectF3.bottom) {
            rectF.top = ((float) Math.ceil((double) rectF.top)) + 1.0f;
            rectF.bottom = Math.max(rectF.top, rectF.bottom);
        }
    }

    /**
     * Shifts the view by f2 - (rect.top + f), with the int cast truncating toward zero, so -7.6
     * moves it 7 up.
     */
    @Override
    public final void offsetView(View view, Rect rect, float f, float f2) {
        view.offsetTopAndBottom((int) (f2 - (rect.top + f)));
    }
}
