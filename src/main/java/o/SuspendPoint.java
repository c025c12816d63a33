/*
 * A flow slot that records the index at which a suspended collector should resume, plus its
 * continuation. The slot counts as taken while resumeIndex is non-negative, and -1 marks it free.
 */
package o;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class SuspendPoint extends FlowSlot {
    public Continuation<? super Unit> continuation;
    public long resumeIndex = -1;

    @Override
    public final boolean tryAllocate(Object resumeAt) {
        SlotOwner owner = (SlotOwner) resumeAt;
        // A slot that already holds an index cannot be taken again.
        if (this.resumeIndex >= 0) {
            return false;
        }
        long index = owner.currentIndex;
        // Keeps the owner's minimum at or below every allocated index. For example, if
        // currentIndex is 5 and minIndex is 7, minIndex becomes 5 and this slot records 5.
        if (index < owner.minIndex) {
            owner.minIndex = index;
        }
        this.resumeIndex = index;
        return true;
    }

    /**
     * Clears the slot before asking the owner which continuations to resume from the old index.
     * The freed slot can then be taken again right away.
     */
    @Override
    public final Continuation[] free(Object resumeWith) {
        SlotOwner owner = (SlotOwner) resumeWith;
        StateChecks.verify();
        long index = this.resumeIndex;
        this.resumeIndex = -1;
        this.continuation = null;
        return owner.resumeFrom(index);
    }
}
