/*
 * Position math for a side sheet anchored to the parent's left edge. The hidden offset is
 * negative, the expanded offset is clamped at zero, and the fractional position, hide decisions
 * and margin placement all come from fields of the shared SideSheetBehavior. Each method reads
 * those fields at call time and caches nothing, so changes to the behavior take effect on the next
 * call.
 */
package app;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class LeftEdgeSheetDelegate extends SheetEdgeDelegate {

    private com.google.android.material.sidesheet.SideSheetBehavior<? extends View> sheetBehavior;

    public LeftEdgeSheetDelegate(com.google.android.material.sidesheet.SideSheetBehavior<? extends View> sheetBehavior) {
        this.sheetBehavior = sheetBehavior;
    }

    @Override
    final int getHiddenOffset() {
        // Negated sum of two behavior fields, which puts the hidden position left of zero. For
        // example, fields 300 and 16 give -316.
        return -sheetBehavior.RemoteActionCompatParcelizer - sheetBehavior.MediaBrowserCompatSearchResultReceiver;
    }

    @Override
    final int read() {
        // Clamped at 0, so a negative sum never gives an expanded offset left of the parent.
        return Math.max(0, sheetBehavior.MediaMetadataCompat + sheetBehavior.MediaBrowserCompatSearchResultReceiver);
    }

    @Override
    final boolean read(View view) {
        // True when the view's right edge is below half the span from the hidden offset to the
        // expanded offset. For example, expanded 0 and hidden -316 give a threshold of (0 + 316) /
        // 2 = 158.
        return view.getRight() < (Math.max(0, sheetBehavior.MediaMetadataCompat + sheetBehavior.MediaBrowserCompatSearchResultReceiver) - getHiddenOffset()) / 2;
    }

    @Override
    final boolean isSignificantSwipe(float f, float f1) {
        // Horizontal velocity must be larger than vertical velocity and above 500 in magnitude.
        // For example, (600, 200) qualifies and (600, 700) does not.
        return Math.abs(f) > Math.abs(f1) && Math.abs(f) > 500F;
    }

    @Override
    final boolean shouldHide(View view, float f) {
        // Projects the left edge by velocity times a behavior field and checks whether the result
        // is more than 0.5 away from zero. For example, left -100 with velocity 0 gives 100, so it
        // returns true.
        return Math.abs((float)view.getLeft() + f * (float)sheetBehavior.write_3) > 0.5F;
    }

    @Override
    final <V extends View> int getOuterEdge(V v) {
        // The right edge plus the same field that is subtracted in the hidden offset.
        return v.getRight() + sheetBehavior.MediaBrowserCompatSearchResultReceiver;
    }

    @Override
    final void setMargins(ViewGroup.MarginLayoutParams marginlayoutparams, int i, int j) {
        // The left margin changes only while i is at most the behavior field; otherwise the params
        // are left untouched.
        if (i <= sheetBehavior.MediaBrowserCompatItemReceiver) {
            marginlayoutparams.leftMargin = j;
        }
    }

    @Override
    final void setTopMargin(ViewGroup.MarginLayoutParams marginlayoutparams, int i) {
        // On a left-edge sheet, the top and bottom margin accessors all read or write leftMargin.
        marginlayoutparams.leftMargin = i;
    }

    @Override
    final int getBottomMargin(ViewGroup.MarginLayoutParams marginlayoutparams) {
        return marginlayoutparams.leftMargin;
    }

    @Override
    public final int getParentInnerEdge(CoordinatorLayout coordinatorlayout) {
        return coordinatorlayout.getLeft();
    }

    @Override
    final int getTopMargin(ViewGroup.MarginLayoutParams marginlayoutparams) {
        return marginlayoutparams.leftMargin;
    }

    @Override
    final int write() {
        return -sheetBehavior.RemoteActionCompatParcelizer;
    }

    @Override
    final int getInnerMargin() {
        return sheetBehavior.MediaBrowserCompatSearchResultReceiver;
    }

    @Override
    final float write(int i) {
        float f = -sheetBehavior.RemoteActionCompatParcelizer - sheetBehavior.MediaBrowserCompatSearchResultReceiver;
        // Linear fraction of i between the hidden offset (0) and the expanded offset (1). For
        // example, hidden -316, expanded 0 and i -158 give 0.5. A zero span divides by zero in
        // float and yields NaN or infinity.
        return ((float)i - f) / ((float)(Math.max(0, sheetBehavior.MediaMetadataCompat + sheetBehavior.MediaBrowserCompatSearchResultReceiver)) - f);
    }

    @Override
    final int getSheetEdge() {
        return 1;
    }

    @Override
    final boolean read(float f) {
        return f > 0.0F;
    }
}
