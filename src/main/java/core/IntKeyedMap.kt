/*
 * An open-addressing hash map from Int keys to values. A metadata word array gives one byte per
 * slot, and parallel keys and values arrays are indexed by slot. Lookups probe eight slots at a
 * time and compare the low 7 hash bits held in metadata before checking the real key, and a byte
 * below 128 marks an occupied slot. hashCode, equals and toString all walk the metadata words in
 * order to visit occupied slots. equals uses the private findValue to look up each entry in the
 * other map.
 */
package core

public sealed class IntKeyedMap<V> {
    @JvmField
    public var mask: Int = 0
    @JvmField
    public var size: Int = 0
    @JvmField
    public var metadata: LongArray = EmptyGroups.EMPTY_GROUP
    @JvmField
    public var keys: IntArray = IntArrays.empty()
    @JvmField
    public var values: Array<Any?> = (ObjectArrays.EMPTY as Array<Any?>)

    @Suppress("UNCHECKED_CAST")
    private fun findValue(key: Int): V? {
        // Scrambles the key, whose hashCode is the Int itself. The bits above the low 7 pick the
        // start slot, and the low 7 are compared against metadata bytes.
        var hash = key.hashCode() * -862048943
        var h = hash xor (hash shl 16)
        var index = (h ushr 7) and mask
        var p = 0
        while (true) {
            // Reads the 8 metadata bytes of the probed group, starting at index
            val wordIndex = index shr 3
            val bitOffset = (index and 7) shl 3
            // When bitOffset is 0 the sign-mask term is zero. This matters because a Long shift by
            // 64 acts as a shift by 0 and would otherwise OR in the whole next word.
            val group = ((metadata[wordIndex + 1] shl (64 - bitOffset)) and (-bitOffset.toLong() shr 63)) or (metadata[wordIndex] ushr bitOffset)
            val combinedWord = (h and 127).toLong() * 72340172838076673 xor group
            // Sets candidate bits for bytes that may hold the key's 7 hash bits. Candidates can be
            // false positives, so each one is confirmed against keys below.
            var matchMask = ((combinedWord - 72340172838076673) and combinedWord.inv()) and -9187201950435737472
            while (matchMask != 0L) {
                // The position of the lowest candidate bit, divided by 8, gives the slot offset
                // within the group, wrapped by mask.
                val absIdx = ((matchMask.countTrailingZeroBits() shr 3) + index) and mask
                if (keys[absIdx] == key) {
                    return (if (absIdx >= 0) values[absIdx] else null) as V?
                }
                // Clears the lowest candidate bit to move on to the next candidate.
                matchMask = matchMask and (matchMask - 1)
            }
            // An empty slot in the group ends the probe sequence
            if ((group and (group.inv() shl 6) and -9187201950435737472) != 0L) {
                return null
            }
            p += 8
            // The step grows by 8 each round, so groups start 8, 24 and then 48 slots past the
            // first one.
            index = (index + p) and mask
        }
    }

    public override fun hashCode(): Int {
        // Sums key hash xor value hash over all entries, so the result does not depend on slot
        // order. A null value adds through Kotlin's null-safe hashCode, which is 0.
        var result = 0
        var keys = this.keys
        var value = values
        var meta = metadata
        // Words 0 through end are scanned, so the final metadata word is never read as slot bytes.
        var end = metadata.size - 2
        if (end >= 0) {
            var i = 0
            while (true) {
                var word = meta[i]
                var tmp = (word.inv() shl 7) and word
                // When every byte passes this test none of them is occupied, and the word is
                // skipped. Otherwise its bytes are checked one by one.
                if ((tmp and -9187201950435737472) != -9187201950435737472) {
                    // Gives 8 for words before end and 7 for the word at end, because (i -
                    // end).inv() turns negative only once i reaches end. For example, with 3
                    // metadata words, word 0 gives 8 slots and word 1 gives 7, for 15 in all.
                    tmp = 8 - ((i - end).inv() ushr 31)
                    for (j in 0 until tmp) {
                        // A clear high bit marks an occupied slot, whose index is word * 8 + byte.
                        if ((word and 255).toInt() < 128) {
                            var idx = (i shl 3) + j
                            result += keys[idx].hashCode() xor value[idx].hashCode()
                        }
                        word = word shr 8
                    }
                    // Only the shortened last word gives a count below 8, so the scan ends there.
                    if (tmp != 8) {
                        break
                    }
                }
                // Also ends the scan when the last word was skipped by the test above.
                if (i == end) {
                    break
                }
                i += 1
            }
        }
        return result
    }

    public override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        @Suppress("UNCHECKED_CAST")
        var o = other as? IntKeyedMap<V?> ?: return false
        // Equal sizes, plus every key here being found in the other map, mean the key sets match,
        // so only this map has to be walked.
        if (o.size != size) {
            return false
        }
        var keys = this.keys
        var value = values
        var meta = metadata
        var end = metadata.size - 2
        if (end >= 0) {
            var i = 0
            while (true) {
                var word = meta[i]
                var tmp = (word.inv() shl 7) and word
                if ((tmp and -9187201950435737472) != -9187201950435737472) {
                    tmp = 8 - ((i - end).inv() ushr 31)
                    for (j in 0 until tmp) {
                        if ((word and 255).toInt() < 128) {
                            var idx = (i shl 3) + j
                            var key = keys[idx]
                            if (value[idx] == null) {
                                // findValue returns null both for a missing key and for a null
                                // value. A non-null result therefore already proves a mismatch,
                                // while a null result needs the presence probe below.
                                if (o.findValue(key) != null) {
                                    return false
                                }
                                // A null value only matches when the other map holds the key as well
                                val keyHash = key.hashCode() * -862048943
                                val keyH = keyHash xor (keyHash shl 16)
                                val otherMask = o.mask
                                var probeIndex = (keyH ushr 7) and otherMask
                                var probeOffset = 0
                                search@ while (true) {
                                    val otherMeta = o.metadata
                                    val wordIndex = probeIndex shr 3
                                    val bitOffset = (probeIndex and 7) shl 3
                                    // Runs the same probe as findValue on the other map's arrays,
                                    // stopping at the first slot whose key matches.
                                    val group = ((-bitOffset.toLong() shr 63) and (otherMeta[wordIndex + 1] shl (64 - bitOffset))) or (otherMeta[wordIndex] ushr bitOffset)
                                    val match = (keyH and 127).toLong() * 72340172838076673 xor group
                                    var candidates = match.inv() and (match - 72340172838076673) and -9187201950435737472
                                    while (candidates != 0L) {
                                        val slot = ((candidates.countTrailingZeroBits() shr 3) + probeIndex) and otherMask
                                        if (o.keys[slot] == key) {
                                            if (slot >= 0) {
                                                break@search
                                            }
                                            return false
                                        }
                                        candidates = candidates and (candidates - 1)
                                    }
                                    // Reaching an empty slot without finding the key means the key
                                    // is absent there, so the maps differ.
                                    if ((group and (group.inv() shl 6) and -9187201950435737472) != 0L) {
                                        return false
                                    }
                                    probeOffset += 8
                                    probeIndex = (probeIndex + probeOffset) and otherMask
                                }
                            } else if (value[idx] != o.findValue(key)) {
                                return false
                            }
                        }
                        word = word shr 8
                    }
                    if (tmp != 8) {
                        break
                    }
                }
                if (i == end) {
                    break
                }
                i += 1
            }
        }
        return true
    }

    /**
     * Writes entries in slot order as key=value pairs, for example {3=a, 1=b}.
     */
    public override fun toString(): String {
        if (size == 0) {
            return "{}"
        }
        var sb = StringBuilder()
        sb.append('{')
        var count = 0
        if (metadata.size - 2 >= 0) {
            var meta = metadata
            var end = metadata.size - 2
            var i = 0
            while (true) {
                var comparison = meta[i]
                var tmp = (comparison.inv() shl 7) and comparison
                if ((tmp and -9187201950435737472) != -9187201950435737472) {
                    tmp = 8 - ((i - end).inv() ushr 31)
                    for (j in 0 until tmp) {
                        if ((comparison and 255).toInt() < 128) {
                            var idx = (i shl 3) + j
                            var key = keys[idx]
                            var value = values[idx]
                            sb.append(key)
                            sb.append("=")
                            // A value that is this map prints as (this), which avoids endless
                            // recursion.
                            sb.append(if (value === this) "(this)" else value)
                            count++
                            if (count < size) {
                                sb.append(", ")
                            }
                        }
                        comparison = comparison shr 8
                    }
                    if (tmp != 8) {
                        break
                    }
                }
                if (i == end) {
                    break
                }
                i += 1
            }
        }
        sb.append('}')
        return sb.toString()
    }
}
