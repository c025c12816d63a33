/*
 * Presents a ListScrollState through the SemanticScrollState interface. The offset, first index
 * and forward-scroll check read straight from the owner, while animated scrolling and jump-to-item
 * hand off to suspending helpers. Both suspending methods pass COROUTINE_SUSPENDED back unchanged
 * so the coroutine can resume later, and otherwise return Unit.
 */
package app;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ListSemantics$StateAdapter implements SemanticScrollState {
    final ListScrollState owner;
    final boolean vertical;

    ListSemantics$StateAdapter(ListScrollState state, boolean vertical) {
        this.owner = state;
        this.vertical = vertical;
    }

    @Override
    public final int scrollOffset() {
        return this.owner.scrollPosition.offset();
    }

    @Override
    public final int firstIndex() {
        return this.owner.scrollPosition.index();
    }

    @Override
    public final boolean canScrollForward() {
        return this.owner.canScrollForward();
    }

    @Override
    public final java.lang.Object animateScrollBy(float f, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) throws Throwable {
        // The scroll is animated by f on the owner, using the spring spec built from zeros, null
        // and 7.
        java.lang.Object result = ScrollAnimations.animateScrollBy((ScrollTarget) this.owner, f, (MotionSpec) SpringSpecs.springDefault(0.0F, 0.0F, null, 7), (kotlin.coroutines.Continuation<? super kotlin.Unit>) continuation);
        if (result == CoroutineIntrinsics.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final java.lang.Object scrollToItem(int i, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        java.lang.Object result = ListScrollState.scrollToItem(this.owner, i, continuation);
        if (result == CoroutineIntrinsics.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final GridExtent gridExtent() {
        // The two values swap with orientation: vertical gives (-1, 1) and horizontal gives (1,
        // -1).
        if (this.vertical) {
            return new GridExtent(-1, 1);
        }
        return new GridExtent(1, -1);
    }
}
