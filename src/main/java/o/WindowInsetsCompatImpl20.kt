/*
 * A hash map from object keys to Int values, stored with open addressing. metadata packs one
 * control byte per slot, eight to a long, and keys and values share slot indices; a control byte
 * below 128 marks a full slot. hashCode, equals and toString walk the control bytes group by group
 * and read keys[index] and values[index] for full slots, while findKeyIndex probes from a key's
 * hash. equals relies on findKeyIndex of the other map, size counts entries and capacity serves as
 * the index mask.
 */
package o

sealed class WindowInsetsCompatImpl20<K> {
    @JvmField
    var size: Int = 0
    @JvmField
    var capacity: Int = 0
    @JvmField
    var metadata: LongArray = WindowInsetsCompatImpl29.EMPTY_METADATA
    /**
     * Indexed by slot number, in step with values and with the byte positions in metadata.
     */
    @JvmField
    var keys: Array<Any?> = EmptyArrays.OBJECTS
    @JvmField
    var values: IntArray = IntArrays.empty()


    override fun hashCode(): Int {
        val keys = this.keys
        val values = this.values
        val metadata = this.metadata
        // The final long is never scanned as a group, yet findKeyIndex reads metadata[slotIndex +
        // 1], so the array holds one long past the last group. An array of one long or fewer gives
        // a result of 0.
        val lastIndex = metadata.size - 2
        var result = 0
        if (lastIndex >= 0) {
            var groupIndex = 0
            while (true) {
                var slot = metadata[groupIndex]
                // skip groups that hold no full slot
                if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
                    // Each group scans eight slots except the last, which scans seven. With 3
                    // longs, lastIndex is 1: group 0 gives 8 - 0 = 8 and group 1 gives 8 - 1 = 7.
                    // This works because the inv of a negative difference has a clear sign bit and
                    // the inv of 0 does not.
                    val bitCount = 8 - ((groupIndex - lastIndex).inv() ushr 31)
                    for (j in 0 until bitCount) {
                        if ((slot and 0xFFL) < 128L) {
                            // The slot number is the group times eight plus the byte position, so
                            // group 2, byte 3 gives slot 19.
                            val index = (groupIndex shl 3) + j
                            val key = keys[index]
                            val value = values[index]
                            // Summing makes the hash independent of slot order. An Int hashes to
                            // itself, so key hash 5 with value 3 adds 6.
                            result += value.hashCode() xor (key?.hashCode() ?: 0)
                        }
                        // Brings the next control byte into the low eight bits tested above.
                        slot = slot shr 8
                    }
                    // Only the last group has a bitCount of 7, so the walk ends there.
                    if (bitCount != 8) return result
                }
                if (groupIndex == lastIndex) return result
                groupIndex++
            }
        }
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is WindowInsetsCompatImpl20<*>) return false
        // With equal sizes, every key of this map found in the other with the same value means
        // both hold the same entries.
        if (other.size != size) return false

        @Suppress("UNCHECKED_CAST")
        val otherMap = other as WindowInsetsCompatImpl20<Any?>
        val keys = this.keys
        val values = this.values
        val metadata = this.metadata
        val lastIndex = metadata.size - 2
        if (lastIndex >= 0) {
            var groupIndex = 0
            while (true) {
                var slot = metadata[groupIndex]
                if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
                    val bitCount = 8 - ((groupIndex - lastIndex).inv() ushr 31)
                    for (j in 0 until bitCount) {
                        if ((slot and 0xFFL) < 128L) {
                            val index = (groupIndex shl 3) + j
                            val key = keys[index]
                            val value = values[index]
                            /*
                             * Keys are stored in an open addressed table and can sit at different indices
                             * in another map, so each key is looked up there.
                             */
                            val otherIndex = otherMap.findKeyIndex(key)
                            if (otherIndex < 0) return false
                            if (value != otherMap.values[otherIndex]) return false
                        }
                        slot = slot shr 8
                    }
                    if (bitCount != 8) return true
                }
                if (groupIndex == lastIndex) return true
                groupIndex++
            }
        }
        return true
    }

    override fun toString(): String {
        if (size == 0) return "{}"
        val sb = StringBuilder("{")
        val keys = this.keys
        val values = this.values
        val metadata = this.metadata
        val lastIndex = metadata.size - 2
        if (lastIndex >= 0) {
            var groupIndex = 0
            var count = 0
            while (true) {
                var slot = metadata[groupIndex]
                if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
                    val bitCount = 8 - ((groupIndex - lastIndex).inv() ushr 31)
                    for (j in 0 until bitCount) {
                        if ((slot and 0xFFL) < 128L) {
                            val index = (groupIndex shl 3) + j
                            var key = keys[index]
                            val value = values[index]
                            // A map holding itself as a key prints "(this)" instead of recursing
                            // into its own toString.
                            if (key === this) {
                                key = "(this)"
                            }
                            sb.append(key)
                            sb.append("=")
                            sb.append(value)
                            count++
                            if (count < size) {
                                sb.append(", ")
                            }
                        }
                        slot = slot shr 8
                    }
                    if (bitCount != 8) break
                }
                if (groupIndex == lastIndex) break
                groupIndex++
            }
        }
        return sb.append('}').toString()
    }

    fun findKeyIndex(key: K): Int {
        var probeOffset = 0
        // The low 7 bits of the mixed hash are matched against control bytes, and the bits above
        // them pick the first slot. A null key hashes as 0.
        var hash = (key?.hashCode() ?: 0) * -862048943
        hash = hash xor (hash shl 16)
        val mask = capacity
        var probeIndex = hash ushr 7
        while (true) {
            val index = probeIndex and mask
            val metadata = this.metadata
            val slotIndex = index shr 3
            // This is the bit offset of the slot's control byte within its long, so index 11 gives
            // long 1 and offset 24. At offset 0, shl (64 - 0) shifts by 0, because Kotlin uses
            // only the low six bits of a Long shift count. The (-bitOffset) shr 63 term is zero
            // then and all ones otherwise, which keeps the next long out at offset 0.
            val bitOffset = (index and 7) shl 3
            // the 8 control bytes starting at index, which may span two longs
            val group = ((metadata[slotIndex + 1] shl (64 - bitOffset)) and ((-bitOffset.toLong()) shr 63)) or
                (metadata[slotIndex] ushr bitOffset)
            // Copies the 7-bit hash into every byte and XORs it with the group, so a byte becomes
            // zero wherever its control byte equals those bits.
            val candidates = (hash and 0x7F).toLong() * 72340172838076673L xor group
            // Sets the top bit of each zero byte to mark candidates. Each candidate is then
            // confirmed with equals on the key, because different keys can share the same 7 hash
            // bits.
            var matches = (candidates - 72340172838076673L) and candidates.inv() and -9187201950435737472L
            while (matches != 0L) {
                // Trailing zeros divided by eight give the byte position in the group, which is
                // added to the start index and wrapped by the mask.
                val found = ((matches.countTrailingZeroBits() shr 3) + index) and mask
                if (keys[found] == key) return found
                // Clears the lowest set bit to move on to the next candidate.
                matches = matches and (matches - 1L)
            }
            // an empty slot in the group ends the probe sequence
            if ((group and (group.inv() shl 6) and -9187201950435737472L) != 0L) return -1
            // The step grows by eight each round, so a probe starting at slot 5 visits 5, 13, 29,
            // 53, each wrapped by the mask.
            probeOffset += 8
            probeIndex = index + probeOffset
        }
    }
}
