/*
 * Coordinator layout behavior that places a view directly below a header view it depends on, which
 * the subclass picks in findDependency. onMeasureChild sizes the view from the parent's available
 * height plus getDependencyHeight, minus the header's height unless shouldOverlap is true, in
 * which case the view is shifted up instead. layoutChild then positions it under the header's
 * bottom edge, pulled up by getOverlapPixels, and records lastOffset for getLastOffset. Both rects
 * are reused across calls as scratch state.
 */
package o;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.WindowInsetsCompat;

import java.util.List;

public abstract class HeaderScrollingViewBehavior extends BaseViewBehavior<View> {
    /**
     * Maximum overlap in pixels; zero turns overlap off in getOverlapPixels.
     */
    public int overlapTop;
    /**
     * Scratch rect reused by layoutChild to avoid allocating on each layout.
     */
    public final Rect tempRect;
    private Rect childRect;
    /**
     * Gap between the child's placed top and the header's bottom from the last layout; zero when
     * no header was found.
     */
    private int lastOffset;

    public HeaderScrollingViewBehavior() {
        super();
        this.tempRect = new Rect();
        this.childRect = new Rect();
        this.lastOffset = 0;
    }

    public HeaderScrollingViewBehavior(final Context context, final AttributeSet set) {
        super(context, set);
        this.tempRect = new Rect();
        this.childRect = new Rect();
        this.lastOffset = 0;
    }

    @Override
    public boolean onMeasureChild(final CoordinatorLayout parent, final View view, final int n, final int n2, int n3, final int n4) {
        final int height = view.getLayoutParams().height;
        // only MATCH_PARENT (-1) and WRAP_CONTENT (-2) children are measured here
        if (height == -1 || height == -2) {
            // Without a header, false is returned so the parent measures the view in its default
            // way.
            final View dependency = this.findDependency(parent.getDependencies(view));
            if (dependency != null) {
                // Available height from the parent's spec; zero or less means no size was given,
                // so the parent's current height is used instead.
                n3 = View.MeasureSpec.getSize(n3);
                if (n3 > 0) {
                    // When ViewUtils.shouldApplyInsets holds for the header, the top and bottom
                    // system window insets are added back, e.g. 1000 plus 24 and 48 gives 1072.
                    if (ViewUtils.shouldApplyInsets(dependency)) {
                        final WindowInsetsCompat lastWindowInsets = parent.getLastWindowInsets();
                        if (lastWindowInsets != null) {
                            n3 += (lastWindowInsets.getSystemWindowInsetTop() + lastWindowInsets.getSystemWindowInsetBottom());
                        }
                    }
                }
                else {
                    n3 = parent.getHeight();
                }
                // Example: available 1072, getDependencyHeight 200 and header measured height 200
                // give 1072 + 200 - 200 = 1072 without overlap; with overlap the full 1272 is kept
                // and the view is shifted up by 200 instead.
                n3 += this.getDependencyHeight(dependency);
                final int measuredHeight = dependency.getMeasuredHeight();
                if (this.shouldOverlap()) {
                    view.setTranslationY(-measuredHeight);
                }
                else {
                    view.setTranslationY(0.0f);
                    n3 -= measuredHeight;
                }
                // EXACTLY for MATCH_PARENT and AT_MOST for WRAP_CONTENT; returning true tells the
                // parent the measurement is done.
                parent.onMeasureChild(view, n, n2, View.MeasureSpec.makeMeasureSpec(n3, (height == -1) ? 1073741824 : Integer.MIN_VALUE), n4);
                return true;
            }
        }
        return false;
    }

    @Override
    protected final void layoutChild(final CoordinatorLayout parent, final View view, final int n) {
        final View dependency = this.findDependency(parent.getDependencies(view));
        if (dependency != null) {
            final CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) view.getLayoutParams();
            final Rect tempRect = this.tempRect;
            // The area starts at the header's bottom, and adding dependency.getBottom to the
            // bottom edge lets it reach past the parent by as much as the header does, so the
            // taller measured view fits.
            tempRect.set(parent.getPaddingLeft() + layoutParams.leftMargin, dependency.getBottom() + layoutParams.topMargin, parent.getWidth() - parent.getPaddingRight() - layoutParams.rightMargin, parent.getHeight() + dependency.getBottom() - parent.getPaddingBottom() - layoutParams.bottomMargin);
            final WindowInsetsCompat lastWindowInsets = parent.getLastWindowInsets();
            // Horizontal insets are taken off only when shouldApplyInsets holds for the parent but
            // not for the child.
            if (lastWindowInsets != null && ViewUtils.shouldApplyInsets(parent) && !ViewUtils.shouldApplyInsets(view)) {
                tempRect.left += lastWindowInsets.getSystemWindowInsetLeft();
                tempRect.right -= lastWindowInsets.getSystemWindowInsetRight();
            }
            final Rect childRect = this.childRect;
            final int gravity = layoutParams.gravity;
            int n2;
            // no gravity set: START | TOP
            if ((n2 = gravity) == 0) {
                n2 = 8388659;
            }
            // childRect receives the bounds GravityUtils.apply computes from the gravity, the
            // measured size and tempRect.
            GravityUtils.apply(n2, view.getMeasuredWidth(), view.getMeasuredHeight(), tempRect, childRect, n);
            final int overlapPixels = this.getOverlapPixels(dependency);
            view.layout(childRect.left, childRect.top - overlapPixels, childRect.right, childRect.bottom - overlapPixels);
            // Recorded from the position before the overlap shift, relative to the header's
            // bottom.
            this.lastOffset = childRect.top - dependency.getBottom();
        }
        else {
            // No header: default layout and no offset.
            super.layoutChild(parent, view, n);
            this.lastOffset = 0;
        }
    }

    protected final int getOverlapPixels(final View view) {
        if (this.overlapTop != 0) {
            // Scales overlapTop by the ratio, truncating, e.g. ratio 0.5 and overlapTop 30 give
            // 15; negatives become 0 and larger values are capped at overlapTop, so the result
            // stays within 0 to overlapTop.
            int min = (int) (this.getOverlapRatio(view) * this.overlapTop);
            if (min < 0) {
                return 0;
            }
            min = Math.min(min, this.overlapTop);
            return min;
        }
        return 0;
    }

    /**
     * Height added for the header when measuring; subclasses can override it.
     */
    public int getDependencyHeight(final View view) {
        return view.getMeasuredHeight();
    }

    protected final int getLastOffset() {
        return this.lastOffset;
    }

    /**
     * Full overlap by default; subclasses can return a fraction to scale overlapTop.
     */
    protected float getOverlapRatio(final View view) {
        return 1.0f;
    }

    /**
     * Picks the header from the parent's dependencies of this view; null means none, which falls
     * back to default measuring and layout.
     */
    protected abstract View findDependency(List<View> views);

    /**
     * When true, onMeasureChild keeps the full height and translates the view up by the header's
     * height rather than shrinking it.
     */
    protected boolean shouldOverlap() {
        return false;
    }
}
