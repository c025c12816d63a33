/*
 * Adapts a ListScrollState to AnimatedScrollScope so animated scrolling can read the list's layout
 * and move it. First index and offset come from the state's scroll position, while visible items
 * and item count come from the current layout info snapshot. snapToItem jumps straight to a
 * position and resets cached placement, and calculateDistanceTo estimates a pixel distance even to
 * items off screen.
 */
package o;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class StaggeredGridLayoutManager implements AnimatedScrollScope {
    private final ListScrollState state;

    public StaggeredGridLayoutManager(ListScrollState listScrollState) {
        this.state = listScrollState;
    }

    @Override // app.AnimatedScrollScope
    public final int getFirstVisibleItemIndex() {
        return this.state.scrollPosition.getIndex();
    }

    @Override // app.AnimatedScrollScope
    public final int getFirstVisibleItemScrollOffset() {
        return this.state.scrollPosition.getScrollOffset();
    }

    @Override // app.AnimatedScrollScope
    public final int getLastVisibleItemIndex() {
        // Returns 0 when no item is visible, the same value as for the first item.
        CircleImageView lastItem = DrawableCrossFadeTransition.lastOrNull(this.state.layoutInfoState.getValue().getVisibleItems());
        if (lastItem != null) {
            return lastItem.getIndex();
        }
        return 0;
    }

    @Override // app.AnimatedScrollScope
    public final int getItemCount() {
        return this.state.layoutInfoState.getValue().getTotalItemCount();
    }

    @Override // app.AnimatedScrollScope
    public final int getTargetItemOffset(int i) {
        CircleImageView circleImageView;
        // Linear search over visible items only; a target index that is not on screen yields
        // offset 0.
        Iterator<CircleImageView> it = this.state.layoutInfoState.getValue().getVisibleItems().iterator();
        while (true) {
            if (!it.hasNext()) {
                circleImageView = null;
                break;
            }
            circleImageView = it.next();
            if (circleImageView.getIndex() == i) {
                break;
            }
        }
        if (circleImageView == null) {
            return 0;
        }
        return circleImageView.getOffset();
    }

    @Override // app.AnimatedScrollScope
    public final void snapToItem(int i, int i2) {
        ListScrollState listScrollState = this.state;
        listScrollState.scrollPosition.requestPosition(i, i2);
        // Dropping the stored key and the tracker's keys, placement and first index keeps cached
        // placement from the old position from being reused.
        listScrollState.scrollPosition.lastKnownItemKey = null;
        ItemPlacementTracker tracker = listScrollState.placementTracker;
        tracker.keys.clear();
        tracker.placement = (PlacementState) PlacementState.EMPTY;
        tracker.firstIndex = -1;
        RemeasureHandle remeasureHandle = listScrollState.remeasureHandle;
        // The remeasure is skipped when no handle is attached.
        if (remeasureHandle != null) {
            remeasureHandle.forceRemeasure();
        }
    }

    @Override // app.AnimatedScrollScope
    public final float calculateDistanceTo(int i, int i2) {
        ListLayoutInfo layoutInfo = this.state.layoutInfoState.getValue();
        Iterator<CircleImageView> it = layoutInfo.getVisibleItems().iterator();
        // Total pixel size of the visible items, averaged below.
        int i3 = 0;
        while (it.hasNext()) {
            i3 += it.next().getSize();
        }
        // average visible item size plus the spacing between items
        int averageItemSize = (i3 / layoutInfo.getVisibleItems().size()) + layoutInfo.getItemSpacing();
        int firstIndex = this.state.scrollPosition.getIndex();
        int min = Math.min(Math.abs(i2), averageItemSize);
        // Example: average 100, first index 3 with offset 20, target 5 with offset -30 gives 100*2
        // - 30 - 20 = 150; the target offset is clamped to one average item, so 250 counts as 100.
        return (float) (averageItemSize * (i - firstIndex)) + (i2 < 0 ? -min : min) - this.state.scrollPosition.getScrollOffset();
    }

    @Override // app.AnimatedScrollScope
    public final Object scroll(Function2<? super ScrollingScope, ? super Continuation<? super Unit>, ? extends Object> function2, Continuation<? super Unit> continuation) {
        // Runs the caller's block through the state's shared scroll; the suspended marker is
        // passed back unchanged so the coroutine can suspend, and otherwise Unit is returned.
        Object result = ScrollableTarget.scroll((ScrollableTarget) this.state, function2, continuation);
        if (result == TypeAdapterRuntimeTypeWrapper.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
