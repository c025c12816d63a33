/*
 * Int-keyed hash table with nullable object values and the same control-byte layout as the int
 * map. allocate sizes the key, value and control arrays. initControl marks every slot empty, sets
 * the trailing sentinel and recomputes growthLeft. findSlot finds where a new key can be placed.
 */
package app

import kotlin.math.max

class MutableIntObjectTable<V>(initialCapacity: Int = 6) : IntObjectTable<V>() {
    /**
     * Inserts into empty slots still allowed before a resize; each allocate recomputes it from
     * count.
     */
    @JvmField
    var growthLeft = 0

    init {
        require(initialCapacity >= 0) { "Capacity must be a positive value." }
        allocate(HashTableMath.unloadedCapacity(initialCapacity))
    }

    fun allocate(requestedCapacity: Int) {
        val size = if (requestedCapacity > 0) max(7, HashTableMath.normalizeCapacity(requestedCapacity)) else 0
        capacity = size
        initControl(size)
        keys = IntArray(size)
        // Values start as null.
        values = arrayOfNulls(size)
    }

    private fun initControl(newCapacity: Int) {
        // every control byte starts out empty (0x80)
        metadata = if (newCapacity == 0) {
            HashTableMath.EMPTY_GROUP
        } else {
            val groups = (newCapacity + 15) and 7.inv() shr 3
            LongArray(groups).apply { fill(-9187201950435737472L, 0, groups) }
        }

        // mark the sentinel byte at the end of the table
        val sentinelIndex = newCapacity shr 3
        val sentinel = 255L shl ((newCapacity and 7) shl 3)
        metadata[sentinelIndex] = (metadata[sentinelIndex] and sentinel.inv()) or sentinel
        growthLeft = HashTableMath.loadedCapacity(capacity) - count
    }

    fun findSlot(hash: Int): Int {
        val mask = capacity
        var currentIndex = hash and mask
        var step = 0

        while (true) {
            val index8 = currentIndex shr 3
            val byteIndex = (currentIndex and 7) shl 3
            val group = ((metadata[index8 + 1] shl (64 - byteIndex)) and (-byteIndex.toLong() shr 63)) or (metadata[index8] ushr byteIndex)

            // Chooses the first empty or deleted byte in the group, never the sentinel; the loop
            // depends on some group holding one, or it never ends.
            val matchBit = group and (group.inv() shl 7) and -9187201950435737472L
            if (matchBit != 0L) {
                return (currentIndex + (matchBit.countTrailingZeroBits() shr 3)) and mask
            }

            // Growing the step by 8 gives offsets of 8, 24, 48, and so on, from the start.
            step += 8
            currentIndex = (currentIndex + step) and mask
        }
    }
}
