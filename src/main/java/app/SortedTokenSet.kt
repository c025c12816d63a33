/*
 * A linked segment of channel cells stored in one atomic array, with each element at an even index
 * and its state at the next odd index. The cancellation handler read(index, context) marks a
 * waiting slot as interrupted with compare-and-set and then clears its element. It also counts the
 * slot as cleaned for the segment, notifies the channel for receive slots, and hands buffered
 * elements to the channel's undelivered-element callback.
 */
package app

import java.util.concurrent.atomic.AtomicReferenceArray
import kotlin.coroutines.CoroutineContext

/**
 * Segment of channel cells; every slot keeps an element and its state side by side in [cells].
 */
class SortedTokenSet<E>(
    deviceID: Long,
    prev: SortedTokenSet<E>?,
    channel: ElementChannel<E>?,
    i: Int
) : LinkedSegment<SortedTokenSet<E>>(deviceID, prev, i) {
    val channel: ElementChannel<E>? = channel

    /**
     * Slot i uses cell 2i for the element and cell 2i+1 for its state; for example, a segmentSize
     * of 32 gives 64 entries.
     */
    val cells = AtomicReferenceArray<Any?>(ChannelSymbols.segmentSize shl 1)

    override fun read(): Int {
        return ChannelSymbols.segmentSize
    }

    @Suppress("UNCHECKED_CAST")
    override fun read(index: Int, context: CoroutineContext) {
        // Indices from the slot count upward address the same slots, shifted by the slot count.
        val isBuffer = index >= ChannelSymbols.segmentSize
        val indexNew = if (isBuffer) index - ChannelSymbols.segmentSize else index

        val element = cells.get(indexNew * 2)
        loop@ while (true) {
            val state = cells[indexNew * 2 + 1]
            when {
                state is CellWaiter || state is ExpansionWaiter -> {
                    val waiter = if (isBuffer) ChannelSymbols.interruptedSend() else ChannelSymbols.interruptedReceive()
                    // The compare-and-set fails if another party changed the state first, and in
                    // that case the loop reads the state again.
                    if (cells.compareAndSet(indexNew * 2 + 1, state, waiter)) {
                        cells.lazySet(indexNew * 2, null)

                        if (!isBuffer) {
                            // Passes the global cell index, which is the segment id times
                            // segmentSize plus index.
                            channel!!.read(id * ChannelSymbols.segmentSize + index)
                        }
                        // When the cleaned count reaches the slot count returned by read(), every
                        // slot in the segment has been cleaned and onAllSlotsCleaned runs.
                        if (LinkedSegment.cleanedCounter.incrementAndGet(this) == read()) {
                            onAllSlotsCleaned()
                        }
                        if (isBuffer) {
                            channel!!.read?.let {
                                val cause = UndeliveredCallbacks.invokeSafely(it, element as E, null)
                                if (cause != null) {
                                    ExceptionHandling.handle(context, cause)
                                }
                            }
                        }
                        break@loop
                    }
                }

                state === ChannelSymbols.interruptedSend()
                        || state === ChannelSymbols.interruptedReceive() -> {
                    cells.lazySet(indexNew * 2, null)
                    if (isBuffer) {
                        channel!!.read?.let {
                            val cause = UndeliveredCallbacks.invokeSafely(it, element as E, null)
                            if (cause != null) {
                                ExceptionHandling.handle(context, cause)
                            }
                        }
                    }
                    break@loop
                }

                state === ChannelSymbols.resumingByExpansion()
                        || state === ChannelSymbols.resumingByReceive() -> {
                    // another party is changing the cell; read its state again
                    continue@loop
                }

                // Poisoned or done slots need no cleanup, so the method returns at once.
                state === ChannelSymbols.poisoned()
                        || state === ChannelSymbols.doneReceive -> {
                    return
                }

                state === ChannelSymbols.closed() -> return
                else -> error("unexpected state: $state")
            }
        }
    }
}
