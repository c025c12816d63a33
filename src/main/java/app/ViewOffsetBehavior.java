/*
 * CoordinatorLayout behavior that lays out its child normally and then reapplies a stored vertical
 * offset through a lazily created ViewOffsetUpdater. An offset set before the first layout has no
 * updater to receive it, so it waits in pendingOffset and is applied at the end of the next
 * onLayoutChild.
 */
package app;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class ViewOffsetBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {
    private int offsetCache = 0;
    private int pendingOffset = 0;
    private ViewOffsetUpdater viewOffsetHelper;

    public ViewOffsetBehavior() {
    }

    public ViewOffsetBehavior(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override // androidx.coordinatorlayout.widget.CoordinatorLayout.Behavior
    public boolean onLayoutChild(CoordinatorLayout coordinatorLayout, V v, int i) {
        layoutChild(coordinatorLayout, v, i);
        if (this.viewOffsetHelper == null) {
            this.viewOffsetHelper = new ViewOffsetUpdater(v);
        }
        ViewOffsetUpdater helper = this.viewOffsetHelper;
        // Records the freshly laid-out top and left as the base that the stored offsets are
        // applied relative to; without this step an offset would accumulate across layouts.
        helper.layoutTop = helper.view.getTop();
        helper.layoutLeft = helper.view.getLeft();
        helper.applyOffsets();
        int i2 = this.pendingOffset;
        // Zero means no pending offset, so a deferred request for offset 0 is never applied here.
        if (i2 == 0) {
            return true;
        }
        ViewOffsetUpdater offsetHelper = this.viewOffsetHelper;
        // The deferred offset is dropped without effect when vertical offsets are disabled, yet it
        // is still cleared below.
        if (offsetHelper.verticalOffsetEnabled && offsetHelper.offsetTop != i2) {
            offsetHelper.offsetTop = i2;
            offsetHelper.applyOffsets();
        }
        this.pendingOffset = 0;
        return true;
    }

    protected void layoutChild(CoordinatorLayout coordinatorLayout, V v, int i) {
        coordinatorLayout.onLayoutChild(v, i);
    }

    public boolean setTopAndBottomOffset(int i) {
        ViewOffsetUpdater helper = this.viewOffsetHelper;
        if (helper != null) {
            // Returns false, and leaves the view untouched, when vertical offsets are disabled or
            // the offset is already i; true only when the view actually moved.
            if (!helper.verticalOffsetEnabled || helper.offsetTop == i) {
                return false;
            }
            helper.offsetTop = i;
            helper.applyOffsets();
            return true;
        }
        // Before the first layout no updater exists, so the value is kept for onLayoutChild and
        // the call reports false.
        this.pendingOffset = i;
        return false;
    }

    public int getTopAndBottomOffset() {
        ViewOffsetUpdater helper = this.viewOffsetHelper;
        // Until the first layout this returns 0, even if a pending offset has been stored.
        if (helper != null) {
            return helper.offsetTop;
        }
        return 0;
    }
}
