package o

import java.nio.ByteBuffer
import kotlin.math.min

/**
 * Encode a portion of a UTF-8 encoded string into the given [buffer] at the specified [offset],
 * capped to [maxOffset], with the first character in the [CharSequence] to be encoded at
 * [startIndex] up to [endIndex] exclusive
 *
 * @throws IllegalArgumentException if a 4-byte codepoint is calculated to be outside of the
 * defined Unicode range, in other words, greater than 0x10FFFF (1114111)
 *
 * @return the number of characters consumed in the high 16 bits and the number of bytes
 * written in the low 16 bits.
 */
fun encodeUtf8(buffer: ByteBuffer, chars: CharSequence, startIndex: Int, endIndex: Int, offset: Int, maxOffset: Int): Int {
    // Don't ever process more than 64k characters
    val endIn = min(endIndex, startIndex + 0xffff)
    // The output is capped at 0xffff bytes past offset so the byte count fits in the low 16 bits of the result.
    var endOut = maxOffset
    if (endOut - offset > 0xffff) endOut = offset + 0xffff

    var i = startIndex
    var j = offset
    while (j < endOut && i < endIn) {
        val c = chars[i++].toInt() and 0xffff
        // Any char above 0x7F moves to the slow path, which restarts at that char (i - 1) with the
        // bytes already written kept.
        if ((c and 0xff80) != 0) {
            // It is no longer possible for this function to take the fast path.
            return encodeUtf8Slow(buffer, chars, i - 1, endIn, startIndex, j, endOut, offset)
        }
        buffer.put(j++, c.toByte())
    }
    // The result packs both counts, e.g. 3 chars into 3 bytes gives 0x00030003.
    val nextIn = (i - startIndex).toUShort()
    val nextOut = (j - offset).toUShort()
    return (nextIn.toInt() shl 16) or nextOut.toInt()
}

private fun encodeUtf8Slow(buffer: ByteBuffer, chars: CharSequence, startIn: Int, endIn: Int, startIndex: Int, offset: Int, endOut: Int, offsetStart: Int): Int {
    var currIn = startIn
    var currOut = offset
    // The loop needs at least 4 free bytes before each character, so even a 4-byte sequence needs
    // no space check.
    val endSafe = endOut - 3
    while (endSafe - currOut > 0 && currIn < endIn) {
        var codePoint = chars[currIn++].toInt()

        if (Character.isHighSurrogate(codePoint.toChar())) {
            if (currIn == endIn || !Character.isLowSurrogate(chars[currIn])) {
                // An unpaired high surrogate becomes '?'. A lone low surrogate falls through to
                // the 3-byte branch.
                codePoint = 0x3f
            } else {
                val lowSurrogate = chars[currIn++].toInt()
                // 0xd7c0 is 0xd800 - (0x10000 shr 10), which folds in the +0x10000. D83D DE00
                // gives (0x7D shl 10) or 0x200 = 0x1F600.
                codePoint = ((codePoint - 0xd7c0) shl 10) or (lowSurrogate - 0xdc00)
            }
        }

        when {
            (codePoint and 0xffffff80.toInt()) == 0 -> {
                buffer.put(currOut++, codePoint.toByte())
            }
            (codePoint and 0xfffff800.toInt()) == 0 -> {
                buffer.put(currOut++, (0xc0 or ((codePoint shr 6) and 0x1f)).toByte())
                buffer.put(currOut++, (0x80 or (codePoint and 0x3f)).toByte())
            }
            (codePoint and 0xffff0000.toInt()) == 0 -> {
                buffer.put(currOut++, (0xe0 or ((codePoint shr 12) and 0x0f)).toByte())
                buffer.put(currOut++, (0x80 or ((codePoint shr 6) and 0x3f)).toByte())
                buffer.put(currOut++, (0x80 or (codePoint and 0x3f)).toByte())
            }
            else -> {
                if (codePoint < 0x10000 || codePoint >= 0x110000) {
                    codePoint.malformedCodePoint()
                }

                // And the final 4 byte character
                buffer.put(currOut++, (0xf0 or ((codePoint shr 18) and 0x07)).toByte())
                buffer.put(currOut++, (0x80 or ((codePoint shr 12) and 0x3f)).toByte())
                buffer.put(currOut++, (0x80 or ((codePoint shr 6) and 0x3f)).toByte())
                buffer.put(currOut++, (0x80 or (codePoint and 0x3f)).toByte())
            }
        }
    }

    // Handoff happens when 3 or fewer output bytes remain. A shorter input ends the loop below
    // endSafe and returns here.
    if (currOut >= endSafe) {
        return encodeUtf8Tail(buffer, chars, currIn, endIn, startIndex, currOut, endOut, offsetStart)
    }

    // Both counts are relative to the caller's startIndex and offsetStart, so they include the
    // fast-path work.
    val nextIn = (currIn - startIndex).toUShort()
    val nextOut = (currOut - offsetStart).toUShort()
    return (nextIn.toInt() shl 16) or nextOut.toInt()
}

@Suppress("NAME_SHADOWING")
private fun encodeUtf8Tail(buffer: ByteBuffer, chars: CharSequence, startIn: Int, endIn: Int, startIndex: Int, offset: Int, endOut: Int, offsetStart: Int): Int {
    var currIn = startIn
    var currOut = offset
    while (endOut - currOut > 0 && currIn < endIn) {
        val charStart = currIn
        var codePoint = chars[currIn++].toInt()

        if (Character.isHighSurrogate(codePoint.toChar())) {
            if (currIn == endIn || !Character.isLowSurrogate(chars[currIn])) {
                codePoint = 0x3f
            } else {
                val lowSurrogate = chars[currIn++].toInt()
                codePoint = ((codePoint - 0xd7c0) shl 10) or (lowSurrogate - 0xdc00)
            }
        }

        // The length is worked out before writing, so a character that does not fit leaves no
        // partial bytes.
        val remainingLength = when {
            codePoint >= 0 && codePoint < 0x80 -> 1
            codePoint in 0x80..0x7ff -> 2
            codePoint in 0x800..0xffff -> 3
            codePoint in 0x10000..0x10ffff -> 4
            else -> codePoint.malformedCodePoint()
        }
        if (remainingLength > (endOut - currOut)) {
            // Leave the whole character unread when it does not fit
            currIn = charStart
            break
        }

        when {
            codePoint >= 0 && codePoint < 0x00000080 -> {
                buffer.put(currOut++, codePoint.toByte())
            }
            codePoint in 0x00000080..0x000007ff -> {
                buffer.put(currOut++, (0xc0 or ((codePoint shr 6) and 0x1f)).toByte())
                buffer.put(currOut++, (0x80 or (codePoint and 0x3f)).toByte())
            }
            codePoint in 0x00000800..0x0000ffff -> {
                buffer.put(currOut++, (0xe0 or ((codePoint shr 12) and 0x0f)).toByte())
                buffer.put(currOut++, (0x80 or ((codePoint shr 6) and 0x3f)).toByte())
                buffer.put(currOut++, (0x80 or (codePoint and 0x3f)).toByte())
            }
            codePoint in 0x00010000..0x0010FFFF -> {
                buffer.put(currOut++, (0xf0 or ((codePoint shr 18) and 0x07)).toByte())
                buffer.put(currOut++, (0x80 or ((codePoint shr 12) and 0x3f)).toByte())
                buffer.put(currOut++, (0x80 or ((codePoint shr 6) and 0x3f)).toByte())
                buffer.put(currOut++, (0x80 or (codePoint and 0x3f)).toByte())
            }
            else -> { // This can only happen if we mess up our logic above..
                codePoint.malformedCodePoint()
            }
        }
    }

    val nextIn = (currIn - startIndex).toUShort()
    val nextOut = (currOut - offsetStart).toUShort()
    return (nextIn.toInt() shl 16) or nextOut.toInt()
}

fun Int.malformedCodePoint(): Nothing =
    throw IllegalArgumentException("Malformed code-point $this found")
