package app

class MutableIntHashSet @JvmOverloads constructor(
    initialCapacity: Int = 6
) : IntSetBase() {
    // Number of insertions left before the table has to grow.
    private var growthLimit: Int

    init {
        require(initialCapacity >= 0) { "Capacity must be a positive value." }
        val unloaded = HashTableMath.unloadedCapacity(initialCapacity)
        val newCapacity = if (unloaded > 0) {
            // Capacities below 7 are raised to 7.
            maxOf(7, HashTableMath.normalizeCapacity(unloaded))
        } else {
            0
        }
        capacity = newCapacity
        val newMetadata: LongArray
        if (newCapacity == 0) {
            newMetadata = HashTableMath.emptyGroup
        } else {
            // One byte per slot plus a cloned group, rounded up to whole longs.
            val groupCount = ((newCapacity + 15) and 7.inv()) shr 3
            newMetadata = LongArray(groupCount)
            // Marks every slot as empty.
            newMetadata.fill(-9187201950435737472L, 0, groupCount)
        }
        metadata = newMetadata
        // Writes the sentinel byte right after the last slot.
        val index = newCapacity shr 3
        // For capacity 7 the sentinel falls in long 0, shifted by 56 bits into its top byte.
        val sentinel = 255L shl ((newCapacity and 7) shl 3)
        metadata[index] = (metadata[index] and sentinel.inv()) or sentinel
        growthLimit = HashTableMath.loadedCapacity(capacity) - count
        elements = IntArray(newCapacity)
    }
}
