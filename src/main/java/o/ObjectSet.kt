/*
 * Stores a hash set by open addressing, with one metadata byte per slot packed eight to a Long
 * beside a parallel elements array. Each operation scrambles the element's hash, keeps its low 7
 * bits as a tag, starts at a slot picked by the rest and scans eight metadata bytes per step. add
 * relies on findIndex, which finds the element or claims a free slot, rebuilding the table when
 * the growth budget runs out; removals leave deleted markers that later inserts reuse.
 */
package o

class ObjectSet<E>(initialCapacity: Int = 6) : ObjectSetBase<E>() {

    /**
     * Free slots still claimable before a rebuild; only claiming an empty slot lowers it.
     */
    private var m_growthLeft: Int = 0

    init {
        require(initialCapacity >= 0) { "Capacity must be a positive value." }
        allocate(ObjectSetSupport.capacityFor(initialCapacity))
    }

    private fun allocate(exp: Int) {
        val n = if (exp > 0) {
            maxOf(7, ObjectSetSupport.normalizeCapacity(exp))
        } else {
            0
        }
        capacity = n
        initMetadata(n)
        elements = arrayOfNulls<Any>(n)
    }

    // Metadata bytes: 0x80 empty, 0xFE deleted, 0xFF sentinel, otherwise the low 7 bits of the hash
    private fun initMetadata(capacity: Int) {
        metadata = if (capacity == 0) {
            ObjectSetSupport.EMPTY_METADATA
        } else {
            // For capacity 7 this gives 16 bytes in two Longs: slots 0 to 6, the marker at 7 and
            // mirrored copies of slots 0 to 6 at 8 to 14, so an 8-byte group read from any slot
            // stays inside the array.
            val words = (capacity + 15 and 7.inv()) shr 3
            LongArray(words).also { it.fill(0x8080808080808080UL.toLong(), 0, words) }
        }
        // The byte at index capacity becomes 0xFF, which neither the empty test nor the free-slot
        // test flags, so probes never stop at or claim it.
        metadata[capacity shr 3] =
            metadata[capacity shr 3] and
                    (0xFFL shl ((capacity and 7) shl 3)).inv() or
                    (0xFFL shl ((capacity and 7) shl 3))
        m_growthLeft = ObjectSetSupport.maxLoad(this.capacity) - size
    }

    /**
     * findIndex already raised size and tagged the slot when the element was new, so a changed
     * size means it was added.
     */
    fun add(element: E): Boolean {
        val oldSize = size
        val index = findIndex(element)
        elements[index] = element
        return size != oldSize
    }


    fun remove(element: E): Boolean {
        // Scrambled hash: the low 7 bits go into the metadata, the rest picks the first probe
        val rawHash = (element?.hashCode() ?: 0) * -862048943
        val hash = rawHash xor (rawHash shl 16)
        val m = capacity
        var i = (hash ushr 7) and m
        val hash2 = hash and 0x7f
        var step = 0
        while (true) {
            val base = i shr 3
            val shift = (i and 7) shl 3
            val m0 = metadata[base]
            val m1 = metadata[base + 1]
            // Joins the 8 bytes starting at slot i across two words; the shifted -shift is all
            // ones except when shift is 0, where it drops the m1 term, since a Long shift by 64
            // acts as a shift by 0.
            val g = m1 shl (64 - shift) and (-shift).toLong().shr(63) or (m0 ushr shift)
            val mask = (hash2.toLong() * 0x0101010101010101L) xor g
            // Sets the top bit of each byte equal to the tag; it can also flag a byte just above a
            // real match, which the equals check rejects.
            val mask2 = ((mask - 0x0101010101010101L) and mask.inv() and
                    (0x8080808080808080UL.toLong()))
            if (mask2 != 0L) {
                var iteratorMask = mask2
                while (iteratorMask != 0L) {
                    val nextBit = (iteratorMask.countTrailingZeroBits() shr 3)
                    val probableIndex = ((i + nextBit) and m)
                    if (elements[probableIndex] == element) {
                        removeAt(probableIndex)
                        return true
                    }
                    iteratorMask = iteratorMask and (iteratorMask - 1)
                }
            }

            // Flags bytes with bit 7 set and bit 1 clear, true for empty 0x80 but not deleted 0xFE
            // or the 0xFF marker; inserts fill the first free slot on this same path, so an empty
            // slot means the element is absent.
            val eqm = (g.inv() shl 6) and g and
                    (0x8080808080808080UL.toLong())
            if (eqm != 0L) {
                return false
            }
            step += 8
            i = (i + step) and m
        }
    }

    // Marks the slot and its mirrored metadata copy as deleted
    fun removeAt(index: Int) {
        // m_growthLeft is not given back, so the deleted slot keeps counting against it until
        // reused or rebuilt.
        size--
        metadata[index shr 3] =
            metadata[index shr 3] and
                    (0xFFL shl ((index and 7) shl 3)).inv() or (254L shl ((index and 7) shl 3))
        // Mirror position: with capacity 15, index 0 maps to 16 and index 10 to 10 itself, so only
        // slots 0 to 6 get a second copy.
        val i2 = (((index - 7) and capacity) + (capacity and 7))
        metadata[i2 shr 3] =
            metadata[i2 shr 3] and
                    (0xFFL shl ((i2 and 7) shl 3)).inv() or (254L shl ((i2 and 7) shl 3))
        elements[index] = null
    }

    fun clear() {
        size = 0
        if (metadata !== ObjectSetSupport.EMPTY_METADATA) {
            metadata.fill(0x8080808080808080UL.toLong(), 0, metadata.size)
            metadata[capacity shr 3] =
                metadata[capacity shr 3] and
                        (0xFFL shl ((capacity and 7) shl 3)).inv() or
                        (0xFFL shl ((capacity and 7) shl 3))
        }

        elements.fill(null, 0, capacity)
        m_growthLeft = ObjectSetSupport.maxLoad(capacity) - size
    }

    /**
     * Returns the slot of an equal element, or else claims one: size is raised and the tag
     * written, but the caller must still store the element, as add does.
     */
    fun findIndex(element: E): Int {
        val rawHash = (element?.hashCode() ?: 0) * -862048943
        val hash = rawHash xor (rawHash shl 16)
        val m = capacity
        var i = (hash ushr 7) and m
        val hash2 = (hash and 0x7f).toLong()
        var step = 0
        while (true) {
            val base = i shr 3
            val shift = (i and 7) shl 3
            val m0 = metadata[base]
            val m1 = metadata[base + 1]
            val g = m1 shl (64 - shift) and (-shift.toLong()).shr(63) or (m0 ushr shift)
            val mask = g xor (hash2 * 0x0101010101010101L)
            var iteratorMask = ((mask - 0x0101010101010101L) and (mask.inv() and
                    0x8080808080808080UL.toLong()))
            while (iteratorMask != 0L) {
                val nextBit =
                    (iteratorMask.countTrailingZeroBits() shr 3)
                val probableIndex = (i + nextBit) and m
                if (elements[probableIndex] == element) {
                    return probableIndex
                }
                iteratorMask = iteratorMask and (iteratorMask - 1)
            }

            val eqm = (g.inv() shl 6) and g and
                    0x8080808080808080UL.toLong()
            if (eqm != 0L) {
                var index = findEmptyIndex(hash ushr 7)
                // A rebuild is needed only when the budget is spent and the target is empty;
                // reusing a deleted slot (254) costs nothing.
                if (m_growthLeft == 0 && ((metadata[index shr 3] shr ((index and 7) shl 3)) and 0xFFL) != 254L) {
                    // Compares size times 32 with capacity times 25: at capacity 15, size 10 gives
                    // 320 <= 375 and rebuilds at 15 to drop deleted slots, while size 12 gives 384
                    // > 375 and grows.
                    val newCapacity = if (capacity > 8 && (size.toULong() shl 5) <= capacity.toULong() * 25UL) {
                        capacity
                    } else {
                        ObjectSetSupport.nextCapacity(capacity)
                    }

                    // No room left: rebuild the table (same size when mostly deleted slots, else
                    // larger) and reinsert every live element
                    val oldMetadata =
                        metadata
                    val oldElements =
                        elements
                    val oldCapacity = capacity
                    // size is not reset, so initMetadata sets the budget to maxLoad minus the live
                    // count about to be reinserted.
                    allocate(newCapacity)

                    val newElements =
                        elements
                    for (j in 0 until oldCapacity) {
                        val tag = ((oldMetadata[j shr 3] shr ((j and 7) shl 3)) and 0xFFL)
                        // Tags are 7-bit values, so only live slots read below 128; empty, deleted
                        // and marker bytes have bit 7 set.
                        if (tag < 128L) {
                            val k = oldElements[j]
                            val rawKeyHash = (k?.hashCode() ?: 0) * -862048943
                            val h = rawKeyHash xor (rawKeyHash shl 16)
                            val newIndex =
                                findEmptyIndex(h ushr 7)
                            val hh = (h and 0x7f).toLong()
                            val m2 = metadata
                            m2[newIndex shr 3] =
                                m2[newIndex shr 3] and
                                        (0xFFL shl ((newIndex and 7) shl 3)).inv() or
                                        (hh shl ((newIndex and 7) shl 3))
                            val i2 = (((newIndex - 7) and capacity) + (capacity and 7))
                            m2[i2 shr 3] =
                                (hh shl ((i2 and 7) shl 3)) or (m2[i2 shr 3] and
                                        ((0xFFL shl ((i2 and 7) shl 3)).inv()))
                            newElements[newIndex] = k
                        }
                    }

                    index = findEmptyIndex(hash ushr 7)
                }

                size++
                m_growthLeft = m_growthLeft - (if (((metadata[index shr 3] shr
                        ((index and 7) shl 3)) and 0xFFL) == 128L) 1 else 0)
                val m2 = metadata
                m2[index shr 3] =
                    (hash2 shl ((index and 7) shl 3)) or
                            (m2[index shr 3] and ((0xFFL shl ((index and 7) shl 3)).inv()))
                val i2 = (((index - 7) and capacity) + (capacity and 7))
                m2[i2 shr 3] =
                    ((hash2 shl ((i2 and 7) shl 3))) or
                            (m2[i2 shr 3] and
                                    ((0xFFL shl ((i2 and 7) shl 3)).inv()))
                return index
            }
            step += 8
            i = (i + step) and m
        }
    }

    // Probes groups of 8 metadata bytes for the first empty or deleted slot
    private fun findEmptyIndex(hash: Int): Int {
        var index = hash and capacity
        var step = 0
        while (true) {
            val base = index shr 3
            val shift = (index and 7) shl 3
            val m0 = metadata[base]
            val m1 = metadata[base + 1]
            val g = m1 shl (64 - shift) and (-shift.toLong()).shr(63) or (m0 ushr shift)
            // Flags bytes with bit 7 set and bit 0 clear, which covers 0x80 and 0xFE but not 0xFF
            // or live tags; trailing zeros divided by 8 give the byte offset.
            val g2 = g and (g.inv() shl 7) and 0x8080808080808080UL.toLong()
            if (g2 != 0L) {
                return (index + (g2.countTrailingZeroBits() shr 3)) and capacity
            }
            step += 8
            index = (index + step) and capacity
        }
    }


}
