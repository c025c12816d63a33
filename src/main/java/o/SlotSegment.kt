/*
 * A segment of a linked list whose atomic int stores a pointer count above bit 16 and, in the low
 * bits, a count compared with slotCount. When the whole int equals slotCount, meaning no pointers
 * remain, a segment that is not last is removed and tryIncrement fails.
 */
package o

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import kotlin.coroutines.CoroutineContext

public abstract class SlotSegment<S : SlotSegment<S>>(@JvmField val id: Long, prev: S?, pointers: Int) : LinkedNode<S>(prev), SegmentHandle {

    // The pointer count lives above the lower 16 bits.
    @Volatile
    private var cleanedAndPointers = pointers shl 16

    final override fun isRemoved(): Boolean = updater[this] == slotCount() && !isLast()

    fun tryIncrement(): Boolean {
        while (true) {
            val cur = updater.get(this)
            if (cur == slotCount() && !isLast()) return false
            // Adding 65536 raises the pointer count by one; for example, 2 pointers with 3 in the
            // low bits is stored as 131075.
            if (updater.compareAndSet(this, cur, cur + 65536)) return true
        }
    }

    abstract fun slotCount(): Int

    abstract fun onSlotCancelled(index: Int, context: CoroutineContext)

    companion object {
        @JvmField
        val updater: AtomicIntegerFieldUpdater<SlotSegment<*>> = AtomicIntegerFieldUpdater.newUpdater(SlotSegment::class.java, "cleanedAndPointers")
    }
}
