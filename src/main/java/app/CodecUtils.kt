/*
 * Encodes character ranges into chained write heads of a ByteOutput and decodes byte input into
 * strings, leaving the per-chunk charset work to CharsetCoding. encodeRange takes heads from
 * OutputHeads.prepareHead until the range is used up, then drain flushes whatever the encoder
 * still holds. Both count bytes written from how much free space each head loses. encode runs this
 * against a fresh PacketBuilder, and decode sizes its StringBuilder from the input's remaining
 * bytes.
 */
package app

import java.nio.charset.CharsetDecoder
import java.nio.charset.CharsetEncoder
import kotlin.math.max

object CodecUtils {
    @JvmStatic
    fun encode(encoder: CharsetEncoder, sequence: CharSequence, start: Int, end: Int): BytePacket {
        val out = PacketBuilder()
        try {
            encodeRange(encoder, out, sequence, start, end)
            return out.build()
        } catch (e: Throwable) {
            // On failure the unfinished builder is passed to ByteOutput.dispatch before the error
            // is rethrown.
            ByteOutput.dispatch(arrayOf<Any?>(out), -1140128690, 1140128691, System.identityHashCode(out))
            throw e
        }
    }

    @JvmStatic
    fun decode(
        decoder: CharsetDecoder,
        headers: ByteInput,
        maxChars: Int
    ): String {
        // The estimate is capped at Int.MAX_VALUE so the Long converts to Int without overflow.
        val sb = StringBuilder(minOf(Int.MAX_VALUE.toLong(), estimateSize(headers)).toInt())
        CharsetCoding.decodeInto(decoder, headers, sb, maxChars)
        return sb.toString()
    }

    private fun estimateSize(headers: ByteInput): Long {
        // For example, a BytePacket with 5 bytes left gets 5, and any other input with 5 bytes
        // left gets 16.
        val remaining = headers.headEnd - headers.headPosition + headers.tailRemaining
        // a complete packet knows its exact size, other inputs get at least 16
        return if (headers is BytePacket) remaining else max(remaining, 16L)
    }

    private fun drain(encoder: CharsetEncoder, output: ByteOutput): Int {
        var byteCount = 0
        var sizeHint = 1
        var lastChunk = OutputHeads.prepareHead(output, 1, null)
        try {
            while (true) {
                val buffer = lastChunk as WriteBuffer
                val prevIn = buffer.limit
                val prevOut = buffer.writePosition

                if (CharsetCoding.encodeComplete(encoder, buffer)) {
                    sizeHint = 0
                } else {
                    // An incomplete flush keeps looping with a fresh head, and only a complete one
                    // ends the loop.
                    sizeHint++
                }

                // Bytes written equal the drop in free space: limit 100 with position 40 before
                // and 52 after gives 60 - 48 = 12.
                byteCount += prevIn - prevOut - (buffer.limit - buffer.writePosition)

                if (sizeHint <= 0) {
                    break
                }
                lastChunk = OutputHeads.prepareHead(output, 1, lastChunk)
            }
            return byteCount
        } finally {
            // Commits the last head whether the loop ends normally or throws.
            output.afterHeadWrite()
        }
    }

    /**
     * @return Byte count
     */
    @JvmStatic
    fun encodeRange(
        encoder: CharsetEncoder,
        headers: ByteOutput, sequence: CharSequence,
        start: Int,
        end: Int
    ): Int {
        // An empty or reversed range returns 0 without flushing the encoder.
        if (start >= end) return 0
        var byteCount = 0
        var lastChunk = OutputHeads.prepareHead(headers, 1, null)
        var cur = start

        try {
            while (true) {
                val buffer = lastChunk as WriteBuffer
                val prevIn = buffer.limit
                val prevOut = buffer.writePosition
                val size = CharsetCoding.encodeChunk(encoder, sequence, cur, end, buffer)

                // A negative count from encodeChunk fails here with IllegalStateException.
                check(size >= 0)

                cur += size
                byteCount += prevIn - prevOut - (buffer.limit - buffer.writePosition)

                // ask for more room when nothing could be written into the current head
                val sizeHint = if (cur >= end) 0 else if (size == 0) 8 else 1
                if (sizeHint <= 0) break
                lastChunk = OutputHeads.prepareHead(headers, sizeHint, lastChunk)
            }
        } finally {
            headers.afterHeadWrite()
        }

        // The flush runs after the range's heads are committed, and its bytes are added to the
        // total.
        return byteCount + drain(encoder, headers)
    }

}
