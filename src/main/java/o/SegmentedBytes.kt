/*
 * Presents bytes spread across several arrays as one ByteString, using directory to map each
 * logical index to an array and a position in it. Text, search and toString methods flatten
 * everything through toByteArray and delegate to a contiguous ByteString. digest, hashCode,
 * internalGet, rangeEquals and write walk the segments in place, deriving each segment's length
 * from consecutive cumulative ends. substring and write share the underlying arrays, and because
 * both fields are transient, serialization goes through writeReplace.
 */
package o

import java.security.MessageDigest
import kotlin.math.min

/**
 * Byte string backed by several segments. For each segment `s`, `directory[s]` holds the cumulative
 * end offset of that segment and `directory[segments.size + s]` its start position in `segments[s]`.
 */
class SegmentedBytes(
    @JvmField @kotlin.jvm.Transient val segments: Array<ByteArray>,
    @JvmField @kotlin.jvm.Transient val directory: IntArray
) : ByteString(ByteString.EMPTY.data) {

    /**
     * Each of these conversions first allocates a full contiguous copy of the bytes.
     */
    override fun hex(): String = ByteString(toByteArray()).hex()

    override fun base64(): String = ByteString(toByteArray()).base64()

    override fun getBaseUrl(): ByteString = ByteString(toByteArray()).getBaseUrl()

    /**
     * Feeds each segment's slice straight into the digest without flattening. For directory [3, 5,
     * 2, 0], it feeds 3 bytes of segments[0] from index 2, then 2 bytes of segments[1] from index
     * 0.
     */
    override fun digest(algorithm: String): ByteString {
        val digest = MessageDigest.getInstance(algorithm)

        var segmentOffset = 0
        segments.forEachIndexed { s, bytes ->
            val segmentPos = directory[segments.size + s]
            val nextSegmentOffset = directory[s]
            digest.update(bytes, segmentPos, nextSegmentOffset - segmentOffset)
            segmentOffset = nextSegmentOffset
        }

        return ByteString(digest.digest())
    }

    override fun indexOf(bytes: ByteArray, fromIndex: Int): Int = ByteString(toByteArray()).indexOf(bytes, fromIndex)

    override fun lastIndexOf(bytes: ByteArray, fromIndex: Int): Int = ByteString(toByteArray()).lastIndexOf(bytes, fromIndex)

    override fun internalArray(): ByteArray = toByteArray()

    override fun toString(): String = ByteString(toByteArray()).toString()

    // Serialize Segmented Bytes with a compatible form
    @Suppress("unused")
    private fun writeReplace(): Any = ByteString(toByteArray())

    override fun substring(beginIndex: Int, endIndex: Int): ByteString {
        var beginIndex = beginIndex
        var endIndex = endIndex
        val none = ByteString.EMPTY

        endIndex = ByteUtils.resolveEndIndex(this, endIndex)
        // Bad bounds throw IllegalArgumentException instead of being clamped.
        if (beginIndex < 0) throw IllegalArgumentException("beginIndex=$beginIndex < 0")
        if (endIndex > size()) {
            throw IllegalArgumentException("endIndex=$endIndex > length(${size()})")
        }

        val subLen = endIndex - beginIndex
        if (subLen < 0) throw IllegalArgumentException("endIndex=$endIndex < beginIndex=$beginIndex")

        // A full range returns this instance and an empty range returns the shared EMPTY, so
        // neither builds a new directory.
        if (beginIndex == 0 && endIndex == size()) return this
        if (beginIndex == endIndex) {
            return none
        }

        val beginSegment = SegmentLookup.segment(this, beginIndex)
        // endIndex is exclusive, so the last segment is the one holding byte endIndex - 1.
        val endSegment = SegmentLookup.segment(this, endIndex - 1)

        // copyOfRange copies only the array references, so the substring shares the original
        // segment arrays.
        val subSegments = segments.copyOfRange(beginSegment, endSegment + 1)
        val subDirectory = IntArray(subSegments.size * 2)

        var s = beginSegment
        var i = 0
        while (s <= endSegment) {
            // Cumulative ends are rebased to beginIndex and capped at subLen, so the last segment
            // stops exactly at the substring's end.
            subDirectory[i] = min(directory[s] - beginIndex, subLen)
            subDirectory[subSegments.size + i] = directory[segments.size + s]
            s++
            i++
        }

        // Moves the first segment's start forward by how far beginIndex lies into it. Example:
        // with directory [3, 5, 2, 0], substring(1, 4) over segments 0 and 1 gives ends [2, 3] and
        // positions [2, 0]. Position 0 then becomes 3, which covers original bytes 1 to 3.
        val segmentOffset = if (beginSegment == 0) 0 else directory[(beginSegment - 1)]
        subDirectory[subSegments.size] += beginIndex - segmentOffset

        return SegmentedBytes(subSegments, subDirectory)
    }

    override fun internalGet(index: Int): Byte {
        ByteUtils.checkOffsetAndCount(
            directory[segments.size - 1].toLong(),
            index.toLong(),
            1L,
        )

        val s = SegmentLookup.segment(this, index)
        val segmentOffset = if (s == 0) 0 else directory[s - 1]
        val segmentPos = directory[segments.size + s]

        // Subtracting the segment's starting offset and adding its start position gives the array
        // index. With directory [3, 5, 2, 0], index 4 reads segments[1][1].
        return segments[s][index - segmentOffset + segmentPos]
    }

    override fun size(): Int = directory[segments.size - 1]

    override fun toByteArray(): ByteArray {
        val result = ByteArray(size())
        var resultOffset = 0
        // resultOffset and segmentOffset advance together, so each slice lands right after the
        // previous one.
        var segmentOffset = 0

        segments.forEachIndexed { s, _ ->
            val segmentPos = directory[segments.size + s]
            val nextSegmentOffset = directory[s]
            val byteCount = nextSegmentOffset - segmentOffset
            System.arraycopy(
                segments[s],
                segmentPos,
                result,
                resultOffset,
                byteCount,
            )
            resultOffset += byteCount
            segmentOffset = nextSegmentOffset
        }

        return result
    }

    /**
     * Appends the range to buffer as new Segment objects that reference the existing arrays rather
     * than copying bytes. Each piece runs from pos to the lesser of endIndex and the current
     * segment's end.
     */
    override fun write(buffer: Buffer, startIndex: Int, endIndex: Int) {
        val s = SegmentLookup.segment(this, startIndex)

        run {
            var pos = startIndex
            var index = s
            while (pos < endIndex) {
                val segmentOffset = if (index == 0) 0 else directory[index - 1]
                val segmentSize = directory[index] - segmentOffset
                val segmentPos = directory[segments.size + index]

                val byteCount = min(endIndex, segmentSize + segmentOffset) - pos
                val segmentStart = segmentPos + (pos - segmentOffset)
                val newSegment = Segment(segments[index], segmentStart, segmentStart + byteCount, true, false)

                // An empty buffer gets a one-element circular list in which prev and next point to
                // the new segment; otherwise the segment is pushed after the tail, head.prev.
                if (buffer.head == null) {
                    newSegment.prev = newSegment
                    newSegment.next = newSegment.prev
                    buffer.head = newSegment.next
                } else {
                    val head = buffer.head.takeUnless { head -> head == null }!!
                    val tail = head.prev.takeUnless { tail -> tail == null }!!
                    tail.push(newSegment)
                }

                pos += byteCount
                index++
            }
        }

        // The buffer size is increased once, for the whole range, after every piece is linked.
        buffer.size += (endIndex - startIndex).toLong()
    }

    /**
     * Returns true if the bytes at `[offset..offset+byteCount)` in this byte string equal the bytes of
     * `other` starting at 0.
     */
    override fun rangeEquals(offset: Int, other: ByteString, byteCount: Int): Boolean {
        // An out-of-range request returns false instead of throwing. Each chunk of this string is
        // passed to other.rangeEquals as an array slice, and the loop stops at the first mismatch.
        if (offset < 0 || offset > size() - byteCount) return false

        var result = true
        val limit = offset + byteCount
        var otherOffset = 0
        var pos = offset
        var s = SegmentLookup.segment(this, offset)
        while (pos < limit) {
            val segmentOffset = if (s == 0) 0 else directory[s - 1]
            val segmentSize = directory[s] - segmentOffset
            val segmentPos = directory[segments.size + s]

            val byteCount = min(limit, segmentSize + segmentOffset) - pos
            if (!other.rangeEquals(
                    otherOffset,
                    segments[s],
                    segmentPos + (pos - segmentOffset),
                    byteCount,
                )
            ) {
                result = false
                break
            }
            otherOffset += byteCount
            pos += byteCount
            s++
        }
        return result
    }

    /**
     * Returns true if the bytes at `[offset..offset+byteCount)` in this byte string equal `bytes` starting at
     * `bytesOffset`.
     */
    override fun rangeEquals(offset: Int, bytes: ByteArray, bytesOffset: Int, byteCount: Int): Boolean {
        if (offset < 0 || offset > size() - byteCount) return false
        if (bytesOffset < 0 || bytesOffset > bytes.size - byteCount) return false

        var result = true
        val limit = offset + byteCount
        var bytesOffset = bytesOffset
        var pos = offset
        var s = SegmentLookup.segment(this, offset)
        while (pos < limit) {
            val segmentOffset = if (s == 0) 0 else directory[s - 1]
            val segmentSize = directory[s] - segmentOffset
            val segmentPos = directory[segments.size + s]

            // Each step compares at most the rest of the current segment, then advances
            // bytesOffset by the same count.
            val byteCount = min(limit, segmentSize + segmentOffset) - pos
            if (!ByteUtils.arrayRangeEquals(
                    segments[s],
                    segmentPos + (pos - segmentOffset),
                    bytes,
                    bytesOffset,
                    byteCount,
                )
            ) {
                result = false
                break
            }
            bytesOffset += byteCount
            pos += byteCount
            s++
        }
        return result
    }

    /**
     * Equal to any ByteString with the same size and bytes, however either one is split into
     * segments.
     */
    override fun equals(other: Any?): Boolean =
        when {
            other === this -> true
            other is ByteString -> (
                other.size() == size() &&
                    rangeEquals(0, other, size())
            )

            else -> false
        }

    override fun hashCode(): Int {
        var result = cachedHashCode()
        // Zero means not yet computed, so a string whose hash is 0 recomputes it on every call.
        if (result == 0) {
            result = 1
            var segmentOffset = 0
            segments.forEachIndexed { s, data ->
                val segmentPos = directory[segments.size + s]
                val nextSegmentOffset = directory[s]
                // Starts from 1 and multiplies by 31 for each byte of each segment's slice, in
                // order.
                for (i in segmentPos until nextSegmentOffset - segmentOffset + segmentPos) {
                    result = 31 * result + data[i]
                }
                segmentOffset = nextSegmentOffset
            }
            setCachedHashCode(result)
        }
        return result
    }
}
