/*
 * Implements an open-addressing set of ints. Each slot has one control byte, packed eight to a
 * Long in controlBytes, and the elements sit in the parallel slots array. A control byte below 128
 * marks a filled slot. hashCode, equals and toString each walk the groups in order and visit only
 * filled slots; equals also looks up each element in the other set by probing that set's table
 * with the element's hash.
 */
package app

sealed class IntHashSet {
    @JvmField
    public var size = 0

    /**
     * Probe positions are ANDed with this so they wrap around the table; equals reads the other
     * set's mask.
     */
    @JvmField
    public var capacityMask: Int = 0

    @JvmField
    public var controlBytes: LongArray = GroupDefaults.emptyGroup

    @JvmField
    public var slots: IntArray = IntArrays.empty()

    public override fun hashCode(): Int {
        val slots = slots
        val controlBytes = controlBytes
        // Groups 0 through controlBytes.size - 2 are scanned; with fewer than two longs nothing is
        // scanned and the result stays 0.
        val index = controlBytes.size - 2
        // Summing element hash codes makes the result independent of slot positions, so equal sets
        // hash alike.
        var hash = 0
        if (index >= 0) {
            var c = 0
            while (true) {
                val entry = controlBytes[c]
                // A group whose control bytes are all empty or deleted holds no element
                var switch = (entry.inv() shl 7) and (entry and -9187201950435737472L) == -9187201950435737472L
                if (!switch) {
                    var i = 0
                    // (c - index).inv() is negative only when c == index, so _shift is 8 for every
                    // group but the last, where it is 7; with index 1, group 0 scans 8 bytes and
                    // group 1 scans 7.
                    val _shift = 8 - (c - index).inv().ushr(31)
                    val _end = _shift
                    var shift = entry
                    while (i < _end) {
                        if ((255L and shift) < 128L) {
                            // A filled slot's element sits at group * 8 + byte position.
                            hash += slots[(c shl 3) + i].hashCode()
                        }
                        shift = shift shr 8
                        i++
                    }
                    if (_shift != 8) return hash
                }
                if (c == index) return hash
                c++
            }
        }
        return hash
    }

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is IntHashSet) return false
        // Once the sizes match, finding every element of this set in other is enough for equality.
        val size = other.size
        if (size != this.size) return false
        val slots = slots
        val controlBytes = controlBytes
        var result = true
        val index = controlBytes.size - 2
        if (index >= 0) {
            var c = 0
            while (true) {
                val entry = controlBytes[c]
                var switch = (entry.inv() shl 7) and (entry and -9187201950435737472L) == -9187201950435737472L
                if (!switch) {
                    var i = 0
                    val _shift = 8 - (c - index).inv().ushr(31)
                    val _end = _shift
                    var shift = entry
                    while (i < _end) {
                        if ((255L and shift) < 128L) {
                            val element = slots[(c shl 3) + i]
                            // The low 7 bits of hash2 are matched against control bytes; the bits
                            // above them pick the first probe position.
                            val hash = (-862048943 * element.hashCode())
                            val hash2 = hash xor (hash shl 16)
                            val capacityMask = other.capacityMask
                            var probeIndex = hash2 ushr 7 and capacityMask
                            var probeOffset = 0
                            // Probe the other set's table group by group until the element is found
                            // or a group with an empty slot ends the search
                            _start2@ while (true) {
                                val bytesL2 = other.controlBytes
                                val index2 = probeIndex shr 3
                                val bitCount2 = probeIndex and 7 shl 3
                                val slot2 = bytesL2[index2]
                                // This reads the eight control bytes starting at probeIndex, which
                                // may span two longs: probeIndex 10 joins word 1 shifted right 16
                                // bits with the low 16 bits of word 2. When bitCount2 is 0 the
                                // mask drops word 2, because a Long shift by 64 acts as a shift by
                                // 0.
                                val output2 =
                                    slot2 ushr bitCount2 or (bytesL2[index2 + 1] shl 64 - bitCount2 and (-bitCount2.toLong() shr 63))
                                // Copying the 7-bit hash into every byte and XORing leaves a zero
                                // byte wherever the control byte matches.
                                val offsetsIndex = (hash2 and 127) * 72340172838076673L
                                val outputList = output2 xor offsetsIndex
                                val invertedList = outputList.inv()
                                // This sets the top bit of each zero byte but can also flag a
                                // non-matching byte, so each candidate is checked against the
                                // stored element.
                                var foundIndices = (outputList - 72340172838076673L) and invertedList
                                var indicesByBitCount = -9187201950435737472L
                                while (true) {
                                    // The first pass keeps only each byte's top bit; later passes
                                    // AND with the previous value minus one, which clears the
                                    // candidate just rejected.
                                    foundIndices = foundIndices and indicesByBitCount
                                    if (foundIndices == 0L) {
                                        val unoccupied =
                                            (output2 and (output2.inv() shl 6)) and -9187201950435737472L
                                        if (unoccupied != 0L) {
                                            return false
                                        }
                                        // The step grows by one group each round, giving positions
                                        // p, p+8, p+24, p+48, all wrapped by capacityMask.
                                        probeOffset += 8
                                        probeIndex = probeIndex + probeOffset and capacityMask
                                        break
                                    }
                                    // The lowest flagged bit's index divided by 8 is the byte's
                                    // offset from probeIndex.
                                    val found = (foundIndices.countTrailingZeroBits() shr 3) + probeIndex and capacityMask
                                    if (other.slots[found] != element) {
                                        indicesByBitCount = foundIndices - 1L
                                        continue
                                    }
                                    if (found >= 0) break@_start2
                                    return false
                                }
                            }
                        }
                        shift = shift shr 8
                        i++
                    }
                    if (_shift != 8) return result
                }
                if (c == index) return result
                c++
            }
        }
        return result
    }

    /**
     * Elements are listed in slot order between brackets, separated by ", ", as in [3, 7].
     */
    public override fun toString(): String {
        val sb = StringBuilder()
        sb.append("[")
        val slots = slots
        val controlBytes = controlBytes
        var count = 0
        val index = controlBytes.size - 2
        if (index >= 0) {
            var c = 0
            while (true) {
                val entry = controlBytes[c]
                var switch = (entry.inv() shl 7) and (entry and -9187201950435737472L) == -9187201950435737472L
                if (!switch) {
                    var i = 0
                    val _shift = 8 - (c - index).inv().ushr(31)
                    val _end = _shift
                    var shift = entry
                    while (i < _end) {
                        if ((255L and shift) < 128L) {
                            val element = slots[(c shl 3) + i]
                            if (count == -1) {
                                sb.append("...")
                                return sb.toString()
                            }
                            if (count != 0) {
                                sb.append(", ")
                            }
                            sb.append(element)
                            count++
                        }
                        shift = shift shr 8
                        i++
                    }
                    // This stops after the last group, the only one scanned with 7 bytes instead
                    // of 8.
                    if (_shift != 8) break
                }
                if (c == index) break
                c++
            }
        }
        sb.append("]")

        return sb.toString()
    }
}
