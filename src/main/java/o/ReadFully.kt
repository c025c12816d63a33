package o

/**
 * Copies [byteCount] bytes from this reader into [sink] starting at [offset],
 * one segment at a time, and releases the reader afterwards.
 */
fun SegmentReader.readFully(sink: ByteArray, offset: Int, byteCount: Int) {
    var offset = offset
    var byteCount = byteCount
    var current = SegmentHeads.prepareRead(this, 1, null)
    try {
        while (true) {
            val segment = current as ByteSegment
            // Copies no more than the current segment holds, e.g. byteCount 10 with pos 2 and
            // limit 8 copies 6 and leaves 4.
            val toCopy = minOf(byteCount, segment.limit - segment.pos)
            SegmentCopier.copy(segment, sink, offset, toCopy)

            offset += toCopy
            byteCount -= toCopy
            if (byteCount <= 0) return
            current = SegmentHeads.prepareRead(this, 1, current)
        }
    } finally {
        // Runs on the normal return and when a copy throws.
        this.finish()
    }
}
