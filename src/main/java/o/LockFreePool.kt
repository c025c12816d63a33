/*
 * Keeps reusable instances in a table of atomic slots that are linked into a lock-free stack.
 * release hashes a value into a free slot and pushes that slot, and borrow pops the most recently
 * pushed slot or falls back to createInstance. Slot 0 is never filled, so index 0 in top means an
 * empty stack, and next links each slot to the one below it. A value that finds no free slot goes
 * to dispose.
 */
package o

import java.util.concurrent.atomic.AtomicLongFieldUpdater
import java.util.concurrent.atomic.AtomicReferenceArray

abstract class LockFreePool<T: Any>(@JvmField var capacity: Int) : InstancePool<T> {

    private val size: Int
    private val shift: Int
    private val slots: AtomicReferenceArray<T?>
    private val next: IntArray
    // upper 32 bits: version counter against ABA, lower 32 bits: index of the top slot
    @Volatile
    private var top: Long = 0L

    init {
        if (capacity <= 0) {
            throw IllegalArgumentException("capacity should be positive but it is $capacity")
        }
        if (capacity > 0x1fffffff) {
            throw IllegalArgumentException("capacity should be less or equal to ${0x1fffffff} but it is $capacity")
        }
        // Rounds four times the capacity up to a power of two. Capacity 3 gives highestOneBit(11)
        // = 8, shifted to 16 slots, and shift becomes 27 + 1 = 28, so a hash shifted right by 28
        // falls in 0..15 and the +1 maps it to slots 1..16.
        this.size = Integer.highestOneBit((capacity shl 2) - 1) shl 1
        this.shift = Integer.numberOfLeadingZeros(this.size) + 1
        this.slots = AtomicReferenceArray(this.size + 1)
        this.next = IntArray(this.size + 1)
    }

    final override fun borrow(): T {
        val t: T? = popTop()
        return t?.let { onAcquire(it) }?: createInstance()
    }

    final override fun release(value: T) {
        onRelease(value)
        // Each probe tries to claim an empty slot. If the slot is non-null, the loop moves one
        // slot down, wrapping from 1 to size, and after 8 occupied slots the value is disposed.
        var index = (System.identityHashCode(value) * -0x61c88647 ushr this.shift) + 1
        // probe up to 8 slots downward from the hashed index
        for (i in 0 until 8) {
            while (true) {
                if (this.slots.compareAndSet(index, null, value)) {
                    pushTop(index)
                    return
                }
                if (this.slots.get(index) != null) {
                    break
                }
            }
            index = (index - 1).let {
                when (it) {
                    0 -> this.size
                    else -> it
                }
            }
        }
        dispose(value)
    }

    final override fun drain() {
        while (true) {
            popTop()?.let { dispose(it) }?: return
        }
    }

    private inline fun pushTop(index: Int) {
        require(index > 0) { "index should be positive" }
        while (true) {
            val top: Long = this.top
            this.next[index] = top.and(0xffffffff).toInt()
            val tag = top shr 0x20
            val newTop = index.toLong() and 0xffffffff or (1 + tag and 0xffffffff shl 0x20)
            if (updater.compareAndSet(this, top, newTop)) {
                return
            }
        }
    }

    private inline fun popTop(): T? {
        while (true) {
            val top: Long = this.top
            val nIndex = top.and(0xffffffff).toInt()
            if (nIndex == 0) {
                return null
            }
            // The counter in the upper half changes on every successful swap, so the
            // compare-and-set fails if the top was popped and pushed back in between.
            val nextIndex = this.next[nIndex]
            val tag = top shr 0x20
            val newTop =  nextIndex.toLong() and 0xffffffff or (1 + tag and 0xffffffff shl 0x20)
            if (updater.compareAndSet(this, top, newTop)) {
                return this.slots.getAndSet(nIndex, null)
            }
        }
    }

    override fun close() = drain()

    open fun onRelease(value: T) {}

    open fun dispose(value: T) {}

    open fun onAcquire(value: T) = value

    protected abstract fun createInstance(): T

    companion object {
        @JvmStatic
        private val updater: AtomicLongFieldUpdater<LockFreePool<*>> = AtomicLongFieldUpdater.newUpdater(LockFreePool::class.java, LockFreePool<*>::top.name)
    }
}
