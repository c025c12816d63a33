/*
 * Open-addressing int-to-int map that keeps one control byte per slot, packed eight to a Long, and
 * probes eight slots per step. put hashes the key into a probe start (the high bits) and a 7-bit
 * tag kept in the control byte, and scans groups for bytes with a matching tag. On a miss it asks
 * findSlot for an empty or deleted slot. When the growth budget is spent, it reallocates at the
 * next capacity and reinserts every full slot. capacity also serves as the probe mask, so
 * allocate, initControl and growthLeft must be kept in step.
 */
package app

import kotlin.math.max

class MutableIntIntTable(initialCapacity: Int = 6) : IntIntTable() {
    private var growthLeft = 0

    init {
        require(initialCapacity >= 0) { "Capacity must be a positive value." }
        allocate(HashTableMath.unloadedCapacity(initialCapacity))
    }

    private fun allocate(requestedCapacity: Int) {
        val size = if (requestedCapacity > 0) max(7, HashTableMath.normalizeCapacity(requestedCapacity)) else 0
        capacity = size
        initControl(size)
        keys = IntArray(size)
        values = IntArray(size)
    }

    private fun initControl(newCapacity: Int) {
        // every control byte starts out empty (0x80)
        metadata = if (newCapacity == 0) {
            HashTableMath.EMPTY_GROUP
        } else {
            // Sizes the control array to fit the slots, the sentinel and seven mirrored bytes,
            // rounded up to whole Longs; e.g. capacity 15 gives (30 and 7.inv()) shr 3 = 3 Longs,
            // 24 bytes covering slots 0–14, sentinel 15 and clones 16–22.
            val groups = (newCapacity + 15) and 7.inv() shr 3
            LongArray(groups).apply { fill(-9187201950435737472L, 0, groups) }
        }

        // mark the sentinel byte at the end of the table
        val sentinelIndex = newCapacity shr 3
        val sentinel = 255L shl ((newCapacity and 7) shl 3)
        metadata[sentinelIndex] = (metadata[sentinelIndex] and sentinel.inv()) or sentinel
        // Budget of inserts into empty slots before a resize; because existing entries are
        // subtracted, a rehash leaves exactly the room still free at the new capacity.
        growthLeft = HashTableMath.loadedCapacity(capacity) - count
    }

    fun put(key: Int, value: Int) {
        val hash1 = key.hashCode() * -862048943
        val hash2 = hash1 xor (hash1 shl 16)
        val index = hash2 ushr 7
        val mask = capacity
        // capacity is the mask, so it must be one less than a power of two for this and every
        // probe step to wrap correctly.
        var slot = index and mask
        var step = 0

        restart@ while (true) {
            val slot8 = slot shr 3
            val byteIndex = (slot and 7) shl 3
            // Reads eight control bytes that start at slot and may span two Longs; at byteIndex 0
            // a shift by 64 would act as a shift by 0, so the sign mask zeroes the second word.
            // E.g. slot 10 takes bytes 2–7 of Long 1 and bytes 0–1 of Long 2.
            val currentByte = ((-byteIndex.toLong() shr 63) and (metadata[slot8 + 1] shl (64 - byteIndex))) or (metadata[slot8] ushr byteIndex)
            val hash2Lower = (hash2 and 127).toLong()
            val matchBit = currentByte xor (hash2Lower * 72340172838076673L)
            // Sets the high bit of each byte lane whose control byte equals the 7-bit tag; these
            // are only candidates, so each key is still compared below.
            var maskedMatch = matchBit.inv() and (matchBit - 72340172838076673L) and -9187201950435737472L

            while (true) {
                var current: Int
                if (maskedMatch != 0L) {
                    current = ((maskedMatch.countTrailingZeroBits() shr 3) + slot) and mask
                    if (keys[current] != key) {
                        maskedMatch = maskedMatch and (maskedMatch - 1L)
                        continue
                    }
                } else {
                    // no empty byte in this group: probe the next one
                    if (((currentByte.inv() shl 6) and currentByte and -9187201950435737472L) == 0L) {
                        // step grows by 8 on each miss, so the offsets from the start are 8, 24,
                        // 48, and so on.
                        step += 8
                        slot = (slot + step) and mask
                        continue@restart
                    }

                    // Returns the first empty or deleted slot along the same probe path, which may
                    // lie before the group that proved the key absent.
                    var targetSlot = findSlot(index)

                    // out of room and the slot is not a deleted one: grow and rehash
                    if (growthLeft == 0 && ((metadata[targetSlot shr 3] shr ((targetSlot and 7) shl 3)) and 255L) != 254L) {
                        if (capacity > 8) {
                            // the result is unused; the table grows either way
                            (count.toULong() shl 5).compareTo(capacity.toULong() * 25UL)
                        }

                        val newCapacity = HashTableMath.nextCapacity(capacity)
                        val oldMetadata = metadata
                        val oldKeys = keys
                        val oldValues = values
                        val oldCapacity = capacity
                        allocate(newCapacity)

                        val newKeys = keys
                        val newValues = values

                        for (i in 0 until oldCapacity) {
                            // Bytes below 128 are full slots; empty, deleted and sentinel bytes
                            // have the high bit set and are skipped, so deleted markers are
                            // dropped by the rehash.
                            if (((oldMetadata[i shr 3] shr ((i and 7) shl 3)) and 255L) < 128L) {
                                val oldKey = oldKeys[i]
                                val hash3 = oldKey.hashCode() * -862048943
                                val hash4 = hash3 xor (hash3 shl 16)
                                // The new table has no deleted bytes and no duplicate keys, so the
                                // first free slot is taken without any tag check.
                                val fallbackIndex = findSlot(hash4 ushr 7)

                                val metadataH2 = (hash4 and 127).toLong()
                                val table = metadata
                                val group = fallbackIndex shr 3
                                val shift = (fallbackIndex and 7) shl 3
                                table[group] = (table[group] and (255L shl shift).inv()) or (metadataH2 shl shift)
                                val currentCapacity = capacity
                                // Mirrors the first seven slots' bytes after the sentinel, so
                                // group reads near the end need no wrap; e.g. with capacity 15,
                                // slot 3 maps to (-4 and 15) + 7 = 19, while slot 10 maps to
                                // itself and only rewrites its own byte.
                                val cloned = ((fallbackIndex - 7) and currentCapacity) + (currentCapacity and 7)
                                val clonedGroup = cloned shr 3
                                val clonedShift = (cloned and 7) shl 3
                                table[clonedGroup] = (table[clonedGroup] and (255L shl clonedShift).inv()) or (metadataH2 shl clonedShift)

                                newKeys[fallbackIndex] = oldKey
                                newValues[fallbackIndex] = oldValues[i]
                            }
                        }

                        // The slot found before resizing belongs to the old layout, so the search
                        // runs again with index under the new mask.
                        targetSlot = findSlot(index)
                    }

                    count++
                    val existingMetadataGroup = targetSlot shr 3
                    val existingMetadataShift = (targetSlot and 7) shl 3
                    // Only an empty slot (128) uses up growth budget; reusing a deleted one (254)
                    // does not.
                    growthLeft -= if (((metadata[existingMetadataGroup] shr existingMetadataShift) and 255L) == 128L) 1 else 0
                    metadata[existingMetadataGroup] = (hash2Lower shl existingMetadataShift) or (metadata[existingMetadataGroup] and (255L shl existingMetadataShift).inv())
                    val currentCapacity = capacity
                    val cloned = ((targetSlot - 7) and currentCapacity) + (currentCapacity and 7)
                    val clonedGroup = cloned shr 3
                    val clonedShift = (cloned and 7) shl 3
                    metadata[clonedGroup] = ((255L shl clonedShift).inv() and metadata[clonedGroup]) or (hash2Lower shl clonedShift)

                    // Inverting marks a fresh insert; both paths then share the store below.
                    current = targetSlot.inv()
                }

                // A non-negative value came from a tag match, so the existing key keeps its slot
                // and gets the new value.
                if (current < 0) {
                    current = current.inv()
                }

                keys[current] = key
                values[current] = value
                return
            }
        }
    }

    private fun findSlot(hash: Int): Int {
        val mask = capacity
        var index = hash and mask
        var step = 0

        while (true) {
            val index8 = index shr 3
            val byteIndex = (index and 7) shl 3
            val group = ((metadata[index8 + 1] shl (64 - byteIndex)) and (-byteIndex.toLong() shr 63)) or (metadata[index8] ushr byteIndex)

            // Flags bytes with bit 7 set and bit 0 clear: empty (128) and deleted (254) qualify,
            // the sentinel (255) does not.
            val maskedMatch = group and (group.inv() shl 7) and -9187201950435737472L
            if (maskedMatch != 0L) {
                return (index + (maskedMatch.countTrailingZeroBits() shr 3)) and mask
            }
            step += 8
            index = (index + step) and mask
        }
    }
}
