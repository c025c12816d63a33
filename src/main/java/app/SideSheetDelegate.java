/*
 * Edge geometry for a side sheet anchored to the right edge of a CoordinatorLayout, reading
 * offsets from the wrapped SideSheetBehavior's fields. Positions are left coordinates:
 * MediaBrowserCompatItemReceiver is both the hidden offset and the largest position, and the
 * expanded offset is the smallest. Slide offset, settle decisions and margin updates are all
 * derived from these two bounds.
 */
package app;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetDelegate extends SheetEdgeDelegate {
    private SideSheetBehavior<? extends View> sheetBehavior;

    public SideSheetDelegate(SideSheetBehavior<? extends View> sideSheetBehavior) {
        this.sheetBehavior = sideSheetBehavior;
    }

    @Override // app.SheetEdgeDelegate
    public final int getParentEdge(CoordinatorLayout coordinatorLayout) {
        return coordinatorLayout.getRight();
    }

    @Override // app.SheetEdgeDelegate
    final int getSheetEdge() {
        return 0;
    }

    @Override // app.SheetEdgeDelegate
    final int getHiddenOffset() {
        return this.sheetBehavior.MediaBrowserCompatItemReceiver;
    }

    @Override // app.SheetEdgeDelegate
    final int getExpandedOffset() {
        // Subtracts RemoteActionCompatParcelizer and MediaBrowserCompatSearchResultReceiver from
        // the hidden offset and clamps at zero, so the expanded position never goes left of the
        // parent.
        return Math.max(0, this.sheetBehavior.MediaBrowserCompatItemReceiver - this.sheetBehavior.RemoteActionCompatParcelizer - this.sheetBehavior.MediaBrowserCompatSearchResultReceiver);
    }

    @Override // app.SheetEdgeDelegate
    final int getMinPosition() {
        return getExpandedOffset();
    }

    @Override // app.SheetEdgeDelegate
    final int getMaxPosition() {
        return this.sheetBehavior.MediaBrowserCompatItemReceiver;
    }

    @Override // app.SheetEdgeDelegate
    final float calculateSlideOffset(int i) {
        float f = (float) this.sheetBehavior.MediaBrowserCompatItemReceiver;
        // Maps a left position to 0 when hidden and 1 when expanded; with hidden 1000 and expanded
        // 700, position 850 gives (1000 - 850) / 300 = 0.5.
        return (f - ((float) i)) / (f - ((float) getExpandedOffset()));
    }

    @Override // app.SheetEdgeDelegate
    final boolean isCloserToHiddenOffset(View view) {
        // Compares the view's left with the midpoint of the hidden and expanded offsets; with 1000
        // and 700, a left of 851 counts as closer to hidden.
        return view.getLeft() > (this.sheetBehavior.MediaBrowserCompatItemReceiver + getExpandedOffset()) / 2;
    }

    @Override // app.SheetEdgeDelegate
    final boolean isSwipeSignificant(float f, float f2) {
        // A swipe counts only when horizontal velocity outweighs vertical velocity and exceeds 500
        // in magnitude.
        return Math.abs(f) > Math.abs(f2) && Math.abs(f) > 500.0f;
    }

    @Override // app.SheetEdgeDelegate
    final boolean isExpandingOutwards(float f) {
        // Negative horizontal velocity moves leftwards, which for a right-anchored sheet means
        // opening further.
        return f < 0.0f;
    }

    @Override // app.SheetEdgeDelegate
    final boolean shouldHide(View view, float f) {
        // Projects the right edge forward by velocity times the behavior's write_3 factor and
        // tests the result against 0.5.
        return Math.abs(((float) view.getRight()) + (f * this.sheetBehavior.write_3)) > 0.5f;
    }

    @Override // app.SheetEdgeDelegate
    final <V extends View> int getOuterEdge(V v) {
        return v.getLeft() - this.sheetBehavior.MediaBrowserCompatSearchResultReceiver;
    }

    @Override // app.SheetEdgeDelegate
    final int getTopMargin(ViewGroup.MarginLayoutParams marginLayoutParams) {
        // For this right-anchored sheet the right margin is what both the top and bottom margin
        // accessors read and write.
        return marginLayoutParams.rightMargin;
    }

    @Override // app.SheetEdgeDelegate
    final void setTopMargin(ViewGroup.MarginLayoutParams marginLayoutParams, int i) {
        marginLayoutParams.rightMargin = i;
    }

    @Override // app.SheetEdgeDelegate
    final void setMargins(ViewGroup.MarginLayoutParams marginLayoutParams, int i, int i2) {
        int i3 = this.sheetBehavior.MediaBrowserCompatItemReceiver;
        // The right margin is set to hidden offset minus i only when i does not exceed the hidden
        // offset; with 1000 and 700 it becomes 300, otherwise the margins stay unchanged.
        if (i <= i3) {
            marginLayoutParams.rightMargin = i3 - i;
        }
    }

    @Override // app.SheetEdgeDelegate
    final int getBottomMargin(ViewGroup.MarginLayoutParams marginLayoutParams) {
        return marginLayoutParams.rightMargin;
    }
}
