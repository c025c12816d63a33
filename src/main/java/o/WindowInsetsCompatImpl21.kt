package o

/**
 * The set counterpart of WindowInsetsCompatImpl20: elements sit in open-addressed slots whose
 * control bytes are packed eight to a long in metadata, and a byte below 128 marks a full slot.
 * hashCode, equals and toString walk the groups of control bytes and read elements at the group
 * times eight plus the byte position. equals checks each element with the other set's contains,
 * which probes from the element's hash the same way findKeyIndex does in the map. capacity is the
 * index mask and size is the element count.
 */
sealed class WindowInsetsCompatImpl21<E> {
    @JvmField
    var size: Int = 0

    @JvmField
    var metadata: LongArray = WindowInsetsCompatImpl29.EMPTY_METADATA

    @JvmField
    var elements: Array<Any?> = EmptyArrays.OBJECTS

    @JvmField
    var capacity: Int = 0


    override fun hashCode(): Int {
        val elements = this.elements
        val metadata = this.metadata
        val lastIndex = metadata.size - 2
        var result = 0
        if (lastIndex >= 0) {
            var groupIndex = 0
            while (true) {
                var slot = metadata[groupIndex]
                // skip groups that hold no full slot
                if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
                    val bitCount = 8 - ((groupIndex - lastIndex).inv() ushr 31)
                    for (j in 0 until bitCount) {
                        if ((slot and 0xFFL) < 128L) {
                            val element = elements[(groupIndex shl 3) + j]
                            // Summing makes the hash independent of slot order. An empty set gives
                            // 0, and a null element adds 0.
                            result += element?.hashCode() ?: 0
                        }
                        slot = slot shr 8
                    }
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
        if (other !is WindowInsetsCompatImpl21<*>) return false
        // With equal sizes, finding every element of this set in the other is enough for equality.
        if (other.size != size) return false

        @Suppress("UNCHECKED_CAST")
        val otherSet = other as WindowInsetsCompatImpl21<Any?>
        val elements = this.elements
        val metadata = this.metadata
        val lastIndex = metadata.size - 2
        if (lastIndex >= 0) {
            var groupIndex = 0
            while (true) {
                var slot = metadata[groupIndex]
                if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
                    val bitCount = 8 - ((groupIndex - lastIndex).inv() ushr 31)
                    for (j in 0 until bitCount) {
                        // Slots whose control byte is 128 or more fail the first test, so contains
                        // runs only for stored elements.
                        if ((slot and 0xFFL) < 128L && !otherSet.contains(elements[(groupIndex shl 3) + j])) {
                            return false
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
        val prefix: CharSequence = "["
        val postfix: CharSequence = "]"
        // An element that is the set itself prints as "(this)" rather than recursing.
        val transform: (E) -> CharSequence = { element -> if (element === this) "(this)" else element.toString() }
        val separator: CharSequence = ", "
        val truncated: CharSequence = "..."
        val sb = StringBuilder()
        sb.append(prefix)
        val elements = this.elements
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
                            @Suppress("UNCHECKED_CAST")
                            val element = elements[(groupIndex shl 3) + j] as E
                            // a limit of -1 means no limit, so this never truncates
                            if (count == -1) {
                                sb.append(truncated)
                                return sb.toString()
                            }
                            // The separator goes before every element but the first, giving output
                            // like [a, b, c].
                            if (count != 0) {
                                sb.append(separator)
                            }
                            sb.append(transform(element))
                            count++
                        }
                        slot = slot shr 8
                    }
                    // Only the last group scans fewer than eight slots, so the walk stops after
                    // it.
                    if (bitCount != 8) break
                }
                if (groupIndex == lastIndex) break
                groupIndex++
            }
        }
        sb.append(postfix)
        return sb.toString()
    }


    fun contains(element: E): Boolean {
        // Uses the same mixing as findKeyIndex: the low 7 bits are matched against control bytes
        // and the higher bits pick the start slot. A null element counts as 0.
        var hash = (element?.hashCode() ?: 0) * -862048943
        hash = hash xor (hash shl 16)
        val mask = capacity
        var index = (hash ushr 7) and mask
        var probeOffset = 0
        while (true) {
            val metadata = this.metadata
            val slot = index shr 3
            // This is the bit offset of the slot's byte in its long, so index 13 gives long 1 and
            // offset 40. At offset 0 the next long would be shifted by 0, because only six bits of
            // the count are used. The (-bytePos) shr 63 term is zero in that case and removes it.
            val bytePos = (index and 7) shl 3
            // the 8 control bytes starting at index, which may span two longs
            val value = ((metadata[slot + 1] shl (64 - bytePos)) and ((-bytePos.toLong()) shr 63)) or
                (metadata[slot] ushr bytePos)
            // Bytes of this XOR are zero where a control byte equals the hash's low 7 bits. The
            // next line turns each such zero byte into a set top bit.
            val result = (hash and 0x7F).toLong() * 72340172838076673L xor value
            var matches = result.inv() and (result - 72340172838076673L) and -9187201950435737472L
            while (matches != 0L) {
                val probeIndex = ((matches.countTrailingZeroBits() shr 3) + index) and mask
                // A candidate counts only when equals confirms it. Others are cleared one bit at a
                // time below.
                if (elements[probeIndex] == element) return probeIndex >= 0
                matches = matches and (matches - 1L)
            }
            // an empty slot in the group ends the probe sequence
            if (((value.inv() shl 6) and value and -9187201950435737472L) != 0L) return false
            probeOffset += 8
            // Unlike the map's probe, the index is masked right here. Offsets grow by eight each
            // round, so a start of 2 visits 2, 10, 26, 50, each wrapped by the mask.
            index = (index + probeOffset) and mask
        }
    }
}
